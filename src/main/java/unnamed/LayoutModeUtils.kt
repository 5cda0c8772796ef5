package unnamed

import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity

/** How the screen holding a page lays itself out. */
object LayoutModeUtils {

    /** Whether the page's screen draws full screen, under the system bars. */
    @JvmStatic
    fun isFullScreen(fragment: Fragment): Boolean = (fragment.activity as? ZBBaseActivity)?.isFullScreen() == true
}
