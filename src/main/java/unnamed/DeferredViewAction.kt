/*
 * Runnable that performs one of two view tasks on its target, chosen by mode. Mode 0 treats target
 * as an Activity. It inflates a new floating monitor view, moves it into that activity's root view
 * and binds its fps, cpu and memory TextViews into ApmMonitorViews. Any other mode treats target
 * as SlidingScaleTabLayout and scrolls it toward the neighbours of its current tab.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.flyco.tablayout.SlidingScaleTabLayout
import com.imuxuan.floatingview.FloatingMagnetView
import com.yuanfudao.android.apm.databinding.YfdApmFloatingViewBinding
import java.lang.ref.WeakReference

class DeferredViewAction(
    val target: KeyEvent.Callback,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val activity = target as Activity
                val floatViewWrapper = FloatingViewManager.getInstance()
                val oldView: View? = floatViewWrapper.view
                val view: FloatingMagnetView =
                    LayoutInflater.from(activity).inflate(R.layout.yfd_apm_floating_view, null) as FloatingMagnetView
                // The new view replaces the manager's view before it is attached, while oldView
                // keeps the previous one so it can be removed from its container below.
                floatViewWrapper.view = view
                //size
                floatViewWrapper.view?.let {
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = Gravity.BOTTOM or Gravity.START
                    // Margins are raw pixels: 13 from the start edge and 500 above the bottom. The
                    // top and right margins keep their defaults.
                    params.setMargins(
                        13, //x-offset
                        params.topMargin,
                        params.rightMargin,
                        500 // y-offset
                    )
                    it.layoutParams = params
                }
                //root view
                val parent: ViewGroup? = FloatingViewManager.getRootView(activity)
                val child: View? = floatViewWrapper.view
                if (parent == null || child == null) {
                    // With no root view or no view, only the weak parent reference is updated and
                    // nothing is attached.
                    floatViewWrapper.parentRef = WeakReference<ViewGroup>(parent)
                } else {
                    // if this view is not added to current parent
                    if (child.parent != parent) {
                        // remove from old host
                        if (floatViewWrapper.getContainer() != null && oldView != null && oldView.parent ==
                            floatViewWrapper.getContainer()
                        ) {
                            floatViewWrapper.getContainer().removeView(oldView)
                        }
                        // set new host
                        floatViewWrapper.parentRef = WeakReference<ViewGroup>(parent)
                        parent.addView(floatViewWrapper.view)
                    }
                }
                val bind = YfdApmFloatingViewBinding.bind(floatViewWrapper.view)
                ApmMonitorViews.fpsTextView = bind.fpsTextView
                ApmMonitorViews.cpuTextView = bind.cpuTextView
                ApmMonitorViews.memTextView = bind.memTextView
            }
            else -> {
                val tab = (target as SlidingScaleTabLayout)
                if (tab.h > 0) {
                    // adjust position
                    val tabStrip = tab.d //all content holder
                    val currPos: Int = tab.f
                    // Neighbour indexes are clamped: at position 0 the left index stays 0, and at
                    // h - 1 or beyond the right index stays at the current position.
                    val leftPos = if (currPos > 0) currPos - 1 else currPos
                    val rightPos = if (currPos < tab.h - 1) currPos + 1 else currPos
                    val leftView = tabStrip.getChildAt(leftPos)
                    val rightView = tabStrip.getChildAt(rightPos)
                    val tabPos = IntArray(2)
                    tab.getLocationInWindow(tabPos)
                    val leftRect = IntArray(2)
                    leftView.getLocationInWindow(leftRect)
                    val rightRect = IntArray(2)
                    rightView.getLocationInWindow(rightRect)
                    // A step of zero or less scrolls left by the left neighbour's offset from the
                    // tab's edge. A positive offset is replaced by the right neighbour's overflow
                    // past the right edge, or 0. Example: a tab at x 0 with width 1000, a left
                    // neighbour at x 30 and a right neighbour at x 900 with width 200 give 900 +
                    // 200 - 1000 = 100, so the tab scrolls right by 100.
                    var step = leftRect[0] - tabPos[0]
                    if (step > 0) {
                        step = if (rightRect[0] + rightView.width - tabPos[0] > tab.width) {
                            rightRect[0] + rightView.width - tabPos[0] - tab.width
                        } else {
                            0
                        }
                    }
                    if (step != 0) {
                        tab.smoothScrollBy(step, 0)
                    }
                }
            }
        }
    }

}
