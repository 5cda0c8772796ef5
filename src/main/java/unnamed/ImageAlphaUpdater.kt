/*
 * Animator listener that copies each animated value onto the optional ImageView's alpha.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.ImageView

class ImageAlphaUpdater(private val mImageView: ImageView?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Float values; any other type makes this cast throw.
        val value = valueAnimator.getAnimatedValue() as Float
        mImageView?.setAlpha(value)
    }

}
