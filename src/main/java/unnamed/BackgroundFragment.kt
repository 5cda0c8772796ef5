/*
 * Supplies a fragment whose whole view is an empty FrameLayout that fills its parent and is
 * painted with the bg_041 drawable.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zebra.android.common.base.BaseFragment
import org.jetbrains.anko.backgroundResource

class BackgroundFragment : BaseFragment() {

    /**
     * The container argument is ignored, so layout params are set here explicitly.
     */
    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FrameLayout(inflater.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.backgroundResource = R.drawable.bg_041
        return view
    }
}
