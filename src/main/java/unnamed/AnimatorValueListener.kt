/*
 * Animation update listener dispatched on mode. Mode 0 forwards each frame, together with the
 * target, to the static onCollapseAnimationUpdate of the collapse-icon callback. Any other mode
 * treats the target as a PaintingPictureCropFragment and refreshes its crop preview.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Bitmap
import com.vallenix.zebra.live.module.large.videomic.oneone.view.`LiveOneOneVideoMicModuleView$collapseIconAbstract$1`
import dormera.art.littlepainter.crop.PaintingPictureCropFragment
import zquality.shared.ImagePressUtils

class AnimatorValueListener(target: Any, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    val target = target

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode) {
            0 -> `LiveOneOneVideoMicModuleView$collapseIconAbstract$1`.onCollapseAnimationUpdate(
                    target as `LiveOneOneVideoMicModuleView$collapseIconAbstract$1`, animation)
            else -> (target as PaintingPictureCropFragment).run {
                // The animated value must be an Int here, or the cast throws. Each frame builds a
                // new bitmap from cropSource and replaces the content of ivCrop with it.
                val bitmap: Bitmap = ImagePressUtils.transformBitmap(cropSource, animation.animatedValue as Int)
                getViewBinding().ivCrop.setImageBitmap(bitmap)
            }
        }
    }
}
