/*
 * Fills one path with one paint: every bounds change rebuilds the path through applyBounds, and
 * draw only fills the last path built, so nothing shows before bounds are set or while they are
 * empty. Alpha and the colour filter both go to that shared paint.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.zebra.android.ui.difficulty.DifficultyBadgeVariant

/**
 * The background of a difficulty badge on the HD cards: a light pill, flat on the left and round
 * on the right, over the badge's whole bounds.
 */
class DifficultyBadgeBackgroundDrawable(var variant: DifficultyBadgeVariant) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // White with alpha 0xF2, so the pill lets a little of what lies beneath show through.
        color = 0xF2FFFFFF.toInt()
        style = Paint.Style.FILL
    }
    private val path = Path()
    private val arc = RectF()

    /** Rebuilds the outline for [bounds]. */
    fun applyBounds(bounds: Rect) {
        path.reset()
        // The path was just reset, so empty bounds leave it empty and draw paints nothing.
        if (bounds.isEmpty) return
        val radius = bounds.height() / 2f
        // A square as tall as the bounds, set against the right edge; for bounds (0, 0, 100, 40)
        // the radius is 20 and the square runs from x 60 to 100, with centerX 80.
        arc.set(bounds.right - radius * 2f, bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat())
        path.moveTo(bounds.left.toFloat(), bounds.top.toFloat())
        // In that example the top edge runs from (0, 0) to (80, 0), and the half-turn from -90
        // degrees ends at (80, 40).
        path.lineTo(arc.centerX(), bounds.top.toFloat())
        path.arcTo(arc, -90f, 180f)
        path.lineTo(bounds.left.toFloat(), bounds.bottom.toFloat())
        path.close()
    }

    override fun onBoundsChange(bounds: Rect) {
        applyBounds(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        // This replaces the alpha of the base colour (0xF2) and does not scale it.
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent because the fill colour is not fully opaque.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
