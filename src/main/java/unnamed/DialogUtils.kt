package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zebra.android.common.base.YtkActivity

/** Shows a dialog fragment on a page with its arguments. */
object DialogUtils {
    @JvmStatic
    fun showDialog(
        activity: YtkActivity,
        clazz: Class<out DialogFragment>,
        vararg args: Pair<String, Any?>,
    ): DialogFragment? = activity.contextDelegate.showDialog(clazz, bundleOf(*args))
}
