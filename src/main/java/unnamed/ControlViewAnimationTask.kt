/*
 * Slides the bottom part of a player control view down by its own height over the given duration,
 * run as a Runnable. Mode 0 expects a CatalogControlView and moves its bottom container. Every
 * other mode expects a DefaultControlView and moves its progress view. If the view's type does not
 * match the mode, the cast throws ClassCastException.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zebra.video.player.features.control.DefaultControlView
import zquality.video.CatalogControlView

class ControlViewAnimationTask(
    private val view: RelativeLayout,
    private val duration: Long,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                (view as CatalogControlView).let { view ->
                    view.binding.bottomContainer.run {
                        // The animation always starts from 0, so any earlier translation jumps
                        // back before the slide begins.
                        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, height.toFloat())
                            .setDuration(duration)
                            .start()
                    }
                }
            }
            else -> {
                (view as DefaultControlView).let { view ->
                    view.binding.run {
                        progressView.run {
                            // The bottom margin is added to the height, so the progress view
                            // travels fully past its parent's edge.
                            ObjectAnimator.ofFloat(
                                this,
                                View.TRANSLATION_Y,
                                0f,
                                (height + (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin).toFloat()
                            )
                                .setDuration(duration)
                                .start()
                        }
                    }
                }
            }
        }
    }
}
