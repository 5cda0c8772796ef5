/*
 * When a rotate animation starts, turns each corner's gap between the crop view's crop points and
 * its full-image crop points into an offset. It publishes the four offsets through the shared Ref
 * and only then flags the crop view as rotating; the other callbacks do nothing.
 */
package unnamed

import android.animation.Animator
import android.graphics.Point

import kotlin.jvm.internal.Ref

import dormera.art.littlepainter.crop.PaintingPictureCropFragment

class CropRotateAnimatorListener(
    @JvmField val fragment: PaintingPictureCropFragment,
    @JvmField val rotatePoints: Ref.ObjectRef<Array<Point?>>
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
        val pointArr = arrayOfNulls<Point>(4)
        val fragment = this.fragment
        val fullImgCropPoints = fragment.requireBinding().ivCrop.fullImgCropPoints
        val cropPoints = fragment.requireBinding().ivCrop.cropPoints
        val point = cropPoints[1]
        val point2 = fullImgCropPoints[1]
        // Slot i uses corner (i + 1) mod 4, and the gap crop − full = (dx, dy) is stored as (dy,
        // −dx): crop (10, 20) against full (4, 5) gives (15, −6).
        pointArr[0] = Point(point.y - point2.y, point2.x - point.x)
        val point3 = cropPoints[2]
        val point4 = fullImgCropPoints[2]
        pointArr[1] = Point(point3.y - point4.y, point4.x - point3.x)
        val point5 = cropPoints[3]
        val point6 = fullImgCropPoints[3]
        pointArr[2] = Point(point5.y - point6.y, point6.x - point5.x)
        val point7 = cropPoints[0]
        val point8 = fullImgCropPoints[0]
        pointArr[3] = Point(point7.y - point8.y, point8.x - point7.x)
        rotatePoints.element = pointArr
        fragment.requireBinding().ivCrop.setIsRotating(true)
    }
}
