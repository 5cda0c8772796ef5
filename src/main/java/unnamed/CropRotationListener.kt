/*
 * When a crop rotation animation starts, stores each crop point's offset from its full-image crop
 * point, rotated a quarter turn and moved one slot, into the shared ref. It then flags the crop
 * view as rotating, and cancel, end and repeat do nothing.
 */
package unnamed

import android.animation.Animator
import android.graphics.Point
import kotlin.jvm.internal.Ref
import dormera.art.littlepainter.crop.PaintingPictureCropFragment

class CropRotationListener(
    private val fragment: PaintingPictureCropFragment,
    private val pointsRef: Ref.ObjectRef<Array<Point?>>
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        val pointArr = arrayOfNulls<Point>(4)
        val fullImgCropPoints = fragment.getBinding().ivCrop.getFullImgCropPoints()
        val cropPoints = fragment.getBinding().ivCrop.getCropPoints()
        // An offset (dx, dy) of crop minus full becomes (dy, -dx): crop (30, 50) against full (10,
        // 20) puts (30, -20) in slot 0. Slot i reads corner i+1, and corner 0 wraps into slot 3.
        pointArr[0] = Point(cropPoints[1].y - fullImgCropPoints[1].y, fullImgCropPoints[1].x - cropPoints[1].x)
        pointArr[1] = Point(cropPoints[2].y - fullImgCropPoints[2].y, fullImgCropPoints[2].x - cropPoints[2].x)
        pointArr[2] = Point(cropPoints[3].y - fullImgCropPoints[3].y, fullImgCropPoints[3].x - cropPoints[3].x)
        pointArr[3] = Point(cropPoints[0].y - fullImgCropPoints[0].y, fullImgCropPoints[0].x - cropPoints[0].x)
        pointsRef.element = pointArr
        fragment.getBinding().ivCrop.setIsRotating(true)
    }
}
