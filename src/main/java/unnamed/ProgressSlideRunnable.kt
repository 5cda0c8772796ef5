/*
 * Runs one of two deferred actions chosen by type on an untyped target, which must match that type
 * or the cast throws. Type 0 slides a player control's node container vertically over
 * animDuration.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.camera.video.internal.encoder.EncoderImpl
import com.zebra.video.player.features.control.DefaultControlView

class ProgressSlideRunnable(val target: Any, val animDuration: Long, val type: Int) : Runnable {

    @Suppress("DEPRECATION")
    override fun run() {
        when (type) {
            0 -> {
                val defaultControlView = target as DefaultControlView
                val featureDefaultControlViewBinding = defaultControlView.binding
                val nodeContainer = featureDefaultControlViewBinding.nodeContainer
                // The container moves from the progress bar's bottom margin to the sum of the
                // container height, the bar height and that margin. With margin 20, container 100
                // and bar 8, it animates from 20 to 128.
                val fArr = floatArrayOf(
                    (featureDefaultControlViewBinding.progressView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin.toFloat(),
                    (featureDefaultControlViewBinding.nodeContainer.height + featureDefaultControlViewBinding.progressView.height + (featureDefaultControlViewBinding.progressView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin).toFloat()
                )
                ObjectAnimator.ofFloat(nodeContainer, View.TRANSLATION_Y, *fArr).setDuration(animDuration).start()
            }
            else -> EncoderImpl.e(target as EncoderImpl, animDuration)
        }
    }
}
