/*
 * Runnable that picks one action by kind and applies it to target, after casting target to the
 * type that kind expects. Kinds 0 to 4 drive a fade-out, a scroll to the bottom, a roll-call
 * refresh, a screen-flash completion and a warm-up refresh. Every other kind calls target as a
 * no-argument function. A target that does not match its kind throws ClassCastException when run.
 */
package unnamed

import android.view.View
import android.widget.ScrollView
import androidx.camera.core.ImageCapture
import com.vallenix.android.zebraenglish.util.FadeOutController
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingPresenter
import com.vallenix.zebra.live.module.oral.warmup.WarmupModuleView

class DispatchRunnable4(
    private val target: Any,
    private val kind: Int
) : Runnable {

    /**
     * Wraps a plain function with kind 5, which falls to the else branch and invokes it.
     */
    constructor(function: () -> Unit) : this(function, 5)

    override fun run() {
        when (kind) {
            0 -> {

                val controller = target as FadeOutController

                controller.frontView?.animate()?.alpha(0f)?.setDuration(300)
                controller.secondView?.animate()?.alpha(0f)?.setDuration(300)

                // Posts a PostedDispatchRunnable with kind 2 on the front view after 300 ms, the
                // same length as the fades, so it runs once both alphas reach 0. Nothing is posted
                // if frontView is null.
                controller.frontView?.postDelayed(PostedDispatchRunnable(controller, 2), 300)
            }
            1 -> {
                (target as ScrollView).fullScroll(View.FOCUS_DOWN)
            }
            2 -> {
                (target as RollCallSpeakingPresenter).refreshSpeaking()
            }
            3 -> {
                (target as ImageCapture.ScreenFlashListener).onCompleted()
            }
            4 -> {
                (target as WarmupModuleView).refresh()
            }
            else -> {
                (target as () -> Unit)()
            }
        }
    }
}
