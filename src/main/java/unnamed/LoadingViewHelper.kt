package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zebra.android.ui.loading.ZLoadingView
import com.zebra.android.ui.loading.bean.ZLoadingViewMode

/**
 * A loading overlay over a page's content (id [ViewIds3.z_loading_view]): a spinner and an
 * optional text; it swallows taps while shown. One overlay a page: showing again keeps the first.
 */
object LoadingViewHelper {

    @JvmStatic
    @JvmOverloads
    fun showLoading(
        activity: Activity,
        mode: ZLoadingViewMode = ZLoadingViewMode.GLOBAL_WHITE_TEXT,
        text: String = "",
    ) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (content.findViewById<View>(ViewIds3.z_loading_view) != null) return
        val overlay = ZLoadingView(activity).apply {
            id = ViewIds3.z_loading_view
            isClickable = true
            setBackgroundColor(if (mode == ZLoadingViewMode.VIDEO) Color.BLACK else 0x66000000)
        }
        val box = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ProgressBar(activity))
            if (text.isNotEmpty()) {
                addView(TextView(activity).apply {
                    this.text = text
                    setTextColor(Color.WHITE)
                })
            }
        }
        overlay.addView(
            box,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        content.addView(
            overlay,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /** Shows the overlay over the fragment's page; a fragment not attached has none. */
    @JvmStatic
    fun showLoading(fragment: Fragment) {
        showLoading(fragment.activity ?: return)
    }

    @JvmStatic
    fun hideLoading(activity: Activity) = removeLoadingView(activity)

    @JvmStatic
    fun hideLoading(fragment: Fragment) {
        removeLoadingView(fragment.activity ?: return)
    }

    @JvmStatic
    fun removeLoadingView(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val overlay = content.findViewById<View>(ViewIds3.z_loading_view) ?: return
        (overlay.parent as? ViewGroup)?.removeView(overlay)
    }
}

/** Shows the loading overlay over this fragment's page in [mode] with [text]; [isOverlay] keeps the page under it. */
fun Fragment.showLoading(mode: ZLoadingViewMode, text: String, isOverlay: Boolean) {
    LoadingViewHelper.showLoading(activity ?: return, mode, text)
}

/** Removes the loading overlay over this fragment's page. */
fun Fragment.hideLoading() {
    LoadingViewHelper.hideLoading(this)
}
