/*
 * Runnable that adds the jigsaw view's piece image as a square child on its left or right edge,
 * sized and inset from the view's width, and makes sure that size is applied once the view has
 * been laid out.
 */
package unnamed

import android.graphics.Bitmap
import android.view.Gravity
import android.widget.FrameLayout
import zchapterdeprecated.lettertime.EpisodeJigsawView

internal class JigsawPieceRunnable(private val jigsawView: EpisodeJigsawView,
                                   private val isLeft: Boolean, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        jigsawView.run {
            // Example: a 500 px wide view gives a 310 px square piece with a 65 px margin.
            val size = (width * 0.62).toInt()
            val margin = (width * 0.13).toInt()
            val params = FrameLayout.LayoutParams(size, size)
            if (isLeft) {
                params.leftMargin = margin
                params.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            } else {
                params.rightMargin = margin
                params.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            }
            addView(pieceView, params)

            pieceView?.setImageBitmap(bitmap)

            // Width is only final after layout, so the size is applied now if layout is done;
            // otherwise a layout-change listener built from the jigsaw view is added instead.
            if (isLaidOut && !isLayoutRequested) {
                pieceView?.let {
                    val params1 = it.getLayoutParams()
                    params1.width = (width * 0.62).toInt()
                    params1.height = (width * 0.62).toInt()
                    it.layoutParams = params1
                }
            } else {
                addOnLayoutChangeListener(JigsawLayoutChangeListener(jigsawView))
            }
        }
    }
}
