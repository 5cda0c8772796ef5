/*
 * Animates the banner's progress layout downward from its resting position by its own height plus
 * its bottom margin, over the given duration.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoControlView

class ProgressSlideInRunnable(
    private val bannerView: BannerVideoControlView,
    private val durationMillis: Long
) : Runnable {

    override fun run() {
        val binding = bannerView.binding
        val progressLayout = binding.layoutProgress

        val translationProperty = View.TRANSLATION_Y
        val startValue = 0.0f
        // Height and margin are read when run executes, so the layout must already be measured;
        // for example, height 40 with bottom margin 12 gives an end translation of 52.
        val layoutHeight = binding.layoutProgress.height
        val marginBottom = (binding.layoutProgress.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        val endValue = (layoutHeight + marginBottom).toFloat()
        val translationValues = floatArrayOf(startValue, endValue)

        ObjectAnimator.ofFloat(progressLayout, translationProperty, *translationValues)
            .setDuration(durationMillis)
            .start()
    }
}
