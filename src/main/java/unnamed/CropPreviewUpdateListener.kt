/*
 * On each animation frame, compresses the fragment's original bitmap using the animated integer
 * and shows the result in the crop image view.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Bitmap

import dormera.art.littlepainter.crop.PaintingPictureCropFragment

import zquality.shared.ImagePressUtils

class CropPreviewUpdateListener(val fragment: PaintingPictureCropFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        // The animator must produce Int values, for example from ValueAnimator.ofInt; a Float
        // value makes this cast throw.
        val intValue = animatedValue as Int
        val bitmap: Bitmap? = ImagePressUtils.compressBitmap(fragment.originalBitmap, intValue)
        fragment.getBinding().ivCrop.setImageBitmap(bitmap)
    }
}
