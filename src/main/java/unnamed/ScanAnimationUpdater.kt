/*
 * Moves the scanning icon around a circle as the animator runs, treating each animated value as an
 * angle in degrees.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.android.zebraenglish.readingpen.ReadingPenConnectActivity
import kotlin.math.PI
import kotlin.math.cos

class ScanAnimationUpdater(
    private val centerX: Float,
    private val radius: Int,
    private val centerY: Float,
    private val activity: ReadingPenConnectActivity,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue
        // Example: 90 degrees becomes PI/2 radians, so cos gives 0 and x equals centerX.
        val angle = (animatedValue as Float) * PI / 180
        val x = centerX + radius * cos(angle)
        val y = CircleMath.offsetY(angle, radius.toDouble(), centerY)
        activity.binding.ivScanning.setTranslationX(x.toFloat())
        activity.binding.ivScanning.setTranslationY(y.toFloat())
    }
}
