package valnerel

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Overlay of the workbook camera preview that marks a tap-to-focus point: a square ring at
 * ([focusX], [focusY]) that shrinks a little and fades out as [progress] runs from 0 to 1.
 */
class WorkbookFocusIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    @JvmField var focusX = -1f
    @JvmField var focusY = -1f
    @JvmField var progress = 1f
    @JvmField var animator: ValueAnimator? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f * resources.displayMetrics.density
    }

    /** Stops the animation and clears the mark. */
    fun reset() {
        animator?.cancel()
        animator = null
        focusX = -1f
        focusY = -1f
        progress = 1f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (focusX < 0f || focusY < 0f || progress >= 1f) return
        val density = resources.displayMetrics.density
        val half = (40f - 8f * progress) * density
        paint.alpha = ((1f - progress) * 255).toInt()
        canvas.drawRect(focusX - half, focusY - half, focusX + half, focusY + half, paint)
    }
}
