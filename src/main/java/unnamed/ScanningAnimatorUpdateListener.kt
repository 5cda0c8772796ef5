/*
 * Moves the reading-pen scanning image around a circle each frame. The animated value is an angle
 * in degrees, converted to radians, and the image is translated to (x + size·cos, y + size·sin).
 * For example, 90 degrees places it at about (x, y + size).
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.android.zebraenglish.readingpen.ReadingPenConnectActivity
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class ScanningAnimatorUpdateListener(
    private val x: Float,
    private val size: Int,
    private val y: Float,
    private val activity: ReadingPenConnectActivity,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.run {
            val angle = animation.animatedValue as Float
            val radian = angle * PI / 180
            val translateX =
                x + size * cos(radian)
            val translateY =
                y + size * sin(radian)
            binding.ivScanning.translationX = translateX.toFloat()
            binding.ivScanning.translationY = translateY.toFloat()
        }
    }
}
