package zcc.richtext

import android.graphics.Paint
import android.text.TextPaint

/**
 * Width of [text] drawn with [paint] slanted by [skewX]: measured on a copy of the paint with the
 * same skew that the italic span draws with, so the caller's paint is left unchanged.
 */
fun measureWidth(skewX: Float, text: String, paint: Paint): Float {
    val skewed = TextPaint(paint)
    skewed.textSkewX = skewX
    return skewed.measureText(text)
}
