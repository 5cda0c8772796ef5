/*
 * A Runnable that performs one of three delayed view actions chosen by kind. Kinds 0 and 1 slide a
 * bottom bar down by animating translationY from 0 to its height plus its bottom margin over the
 * given duration. Any other kind hands the duration to RollCallSpeakingModuleView. The first
 * constructor always sets kind 2, and the second takes kind from the caller.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingModuleView
import com.zebra.video.player.features.control.DefaultControlView
import zquality.video.CatalogControlView

class SlideAnimationRunnable : Runnable {
    private val kind: Int
    private val duration: Long
    private val target: Any

    constructor(duration: Long, recyclerView: RollCallSpeakingModuleView) {
        kind = 2
        this.duration = duration
        target = recyclerView
    }

    /**
     * The target is typed RelativeLayout here but is cast in run to CatalogControlView for kind 0
     * or to DefaultControlView for kind 1, so it must be that class.
     */
    constructor(layout: RelativeLayout, duration: Long, kind: Int) {
        this.kind = kind
        target = layout
        this.duration = duration
    }

    override fun run() {
        when (kind) {
            0 -> {
                val catalogControlView = target as CatalogControlView
                val binding = catalogControlView.binding
                val layoutParams = binding.progressView.layoutParams as ViewGroup.MarginLayoutParams
                // For example, a 40 px bar with a 12 px bottom margin ends 52 px below its
                // laid-out position.
                val animator = ObjectAnimator.ofFloat(
                    binding.progressView, View.TRANSLATION_Y, 0.0f, (binding.progressView.getHeight() + layoutParams.bottomMargin).toFloat()
                )
                animator.setDuration(duration)
                animator.start()
            }

            1 -> {
                val defaultControlView = target as DefaultControlView
                val binding = defaultControlView.binding
                val layoutParams2 = binding.nodeContainer.layoutParams as ViewGroup.MarginLayoutParams
                val animator2 = ObjectAnimator.ofFloat(
                    binding.nodeContainer, View.TRANSLATION_Y, 0.0f, (binding.nodeContainer.getHeight() + layoutParams2.bottomMargin).toFloat()
                )
                animator2.setDuration(duration)
                animator2.start()
            }

            else -> {
                RollCallSpeakingModuleView.onDelayElapsed(duration, target as RollCallSpeakingModuleView)
            }
        }
    }
}
