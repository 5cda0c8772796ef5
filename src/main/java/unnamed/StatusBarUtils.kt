/*
 * Helpers that size views around the status bar and set its colour and icon style. The bar height
 * is read from the platform status_bar_height dimen and is 0 when that resource is missing. The
 * padding and layout-height helpers add this height to a view, and the layout helper waits for a
 * completed layout when one is pending. The colour helper defers the change to a started lifecycle
 * when edge-to-edge is on; otherwise it applies the colour at once with system bar backgrounds
 * enabled.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted

import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeHelper

import kotlinx.coroutines.launch

object StatusBarUtils {
    fun applyStatusBarPaddingWhenLaidOut(context: Context, target: View) {
        // A laid-out view with no pending request has settled layout params, so its height is
        // adjusted at once. Otherwise a one-shot listener does it after the next layout pass.
        if (ViewCompat.isLaidOut(target) && !target.isLayoutRequested) {
            addStatusBarHeightToLayout(context, target)
        } else {
            target.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it fire once. Otherwise every later layout
                    // would add the height again.
                    target.removeOnLayoutChangeListener(this)
                    addStatusBarHeightToLayout(context, target)
                }
            })
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    fun getStatusBarHeightDp(context: Context): Int {
        val statusBarPx = getStatusBarHeight(context)
        val density = context.resources.displayMetrics.density
        // Rounds to the nearest dp: 63px at density 2.625 is 24.0, giving 24. 25px at density 2.0
        // is 12.5, and adding 0.5 gives 13.
        return (statusBarPx.toFloat() / density + 0.5).toInt()
    }

    fun addStatusBarPaddingTop(context: Context, target: View) {
        val left = target.paddingLeft
        val top = target.paddingTop
        val right = target.paddingRight
        val bottom = target.paddingBottom
        // Adds to the existing top padding, so calling this twice adds the height twice.
        target.setPadding(left, top + getStatusBarHeight(context), right, bottom)
    }

    fun addStatusBarHeightToLayout(context: Context, target: View) {
        val layoutParams = target.layoutParams
        val statusBarHeight = getStatusBarHeight(context)
        // With no status bar height, a 0-height child of a ConstraintLayout is set to 1px instead.
        // In ConstraintLayout a height of 0 means match constraint, and adding 0 would leave it
        // that way.
        if (statusBarHeight == 0 && layoutParams.height == 0 && target.parent is ConstraintLayout) {
            layoutParams.height = 1
        } else {
            // Adds to the current height: 100px plus a 63px bar gives 163px.
            layoutParams.height += statusBarHeight
        }
        target.requestLayout()
    }

    fun disableFitsSystemWindows(activity: Activity) {
        // disable fitsSystemWindows mode
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Only the first child of the content frame is changed.
        if (contentView.childCount > 0) {
            (contentView.getChildAt(0) as ViewGroup?)?.fitsSystemWindows = false
        }
    }

    fun setStatusBarColor(activity: Activity, statusBarColor: Int) {
        // Non-edge-to-edge windows need FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for statusBarColor to
        // take effect, so it is added before the colour is set.
        if (EdgeToEdgeHelper.isEdgeToEdgeEnabled(activity)) {
            if (EdgeToEdgeHelper.isEdgeToEdgeEnabled(activity)) {
                val contentRoot = activity.window?.decorView as? ViewGroup
                if (contentRoot != null) {
                    val action = {
                        activity.window.statusBarColor = statusBarColor
                    }
                    // run once the owner is started, or post to the view when there is no owner
                    val lifecycleOwner = contentRoot.findViewTreeLifecycleOwner()
                    if (lifecycleOwner != null) {
                        lifecycleOwner.lifecycleScope.launch {
                            lifecycleOwner.whenStarted { action() }
                        }
                    } else {
                        contentRoot.post(action)
                    }
                }
            }
        } else {
            activity.window.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.statusBarColor = statusBarColor
            }
        }
    }

    fun setLightStatusBar(activity: Activity, lightStatusBar: Boolean) {
        val decor = activity.window.decorView ?: return
        // Only the light-status-bar bit is toggled and all other visibility flags are kept;
        // turning it off ANDs with the bit's inverse.
        var vis = decor.systemUiVisibility
        vis = if (lightStatusBar) {
            vis or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            vis and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
        // Writes back only when the flags actually changed, avoiding a redundant visibility
        // update.
        if (decor.systemUiVisibility != vis) {
            decor.systemUiVisibility = vis
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun setTransparentStatusBar(activity: Activity) {
        activity.window.run {
            // Assigns rather than ORs, so any visibility flags set earlier are replaced. The
            // layout flags let content draw under the now transparent status bar.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor =  Color.TRANSPARENT
        }
    }
}
