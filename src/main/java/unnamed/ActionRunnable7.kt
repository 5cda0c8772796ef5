/*
 * Runs one deferred action on an untyped target, chosen by actionType: 0 lays out a top bar, 1
 * invokes a function, 2 hands a view to RollCallSpeakingModuleView.runPosted, and any other value
 * replies success(true) to a Flutter result.
 */
package unnamed

import android.widget.RelativeLayout
import com.vallenix.android.zebraenglish.view.TopBarHost
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingModuleView
import io.flutter.plugin.common.MethodChannel

class ActionRunnable7(val target: Any, val actionType: Int) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> {
                target as TopBarHost
                val position = IntArray(2)
                target.getTopBarView().getLocationOnScreen(position)
                // A bar whose screen y is 0 sits under the status bar, so it is pushed down by
                // that height; otherwise the margin is reset to 0.
                val statusBarHeight = if (position[1] == 0) ScreenUtils.getStatusBarHeight() else 0
                val lp = target.getTopBarView().layoutParams as RelativeLayout.LayoutParams
                lp.topMargin = statusBarHeight
                target.getTopBarView().layoutParams = lp
                target.getTopBarView().setPadding(
                    ScreenUtils.dp2px(40),
                    ScreenUtils.dp2px(8),
                    ScreenUtils.dp2px(15),
                    ScreenUtils.dp2px(3)
                )
            }

            1 -> (target as Function0<*>).invoke()
            2 -> RollCallSpeakingModuleView.runPosted(target as RollCallSpeakingModuleView)
            else -> (target as MethodChannel.Result).success(true)
        }
    }
}
