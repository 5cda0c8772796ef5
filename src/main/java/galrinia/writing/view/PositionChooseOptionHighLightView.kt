/*
 * View that highlights one rectangle by filling bounds with fillColor and then outlining it as a
 * rounded rectangle in strokeColor, with stroke width and corner radius of 6 raw pixels on pads
 * and 4 otherwise.
 */
package galrinia.writing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.zebra.android.common.util.DisplayUtils

class PositionChooseOptionHighLightView(context: Context?, private val bounds: RectF, val paint: Paint, val strokeColor: Int, private val fillColor: Int) : View(context) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The paint passed in is mutated on every draw and is left in stroke style with
        // strokeColor afterwards.
        paint.style = Paint.Style.FILL
        paint.color = fillColor
        canvas.drawRect(bounds, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = (if (DisplayUtils.isPad()) 6 else 4).toFloat()
        paint.color = strokeColor
        canvas.drawRoundRect(bounds, (if (DisplayUtils.isPad()) 6 else 4).toFloat(), (if (DisplayUtils.isPad()) 6 else 4).toFloat(), paint)
    }

}
