/*
 * Replacement span that draws its text slanted by a fixed skew. It reports a width measured for
 * that skew, so the layout reserves room for the lean.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zcc.richtext.EnhanceItalicSpanKt;

/**
 * 通过 {@link TextPaint} 倾斜绘制文字的斜体 span
 */
public final class ItalicSpan extends ReplacementSpan {

    /**
     * A negative skew leans glyph tops to the right; the same value is used both to measure and to
     * draw.
     */
    public final float skewX = -0.25f;

    /**
     * Created once, on the first draw, as a copy of the paint passed then, and reused for every
     * later draw.
     */
    @Nullable
    public TextPaint textPaint;

    @Override
    public int getSize(@NotNull final Paint paint, @Nullable final CharSequence text, final int start, final int end, @Nullable final Paint.FontMetricsInt fm) {
        // Copies the paint's metrics into fm so the span keeps the line height of the surrounding
        // text.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        String segment;
        // Only the characters from start up to end are measured; null text is measured as an empty
        // string.
        if (text != null && (segment = text.toString()) != null) {
            segment = segment.substring(start, end);
        } else {
            segment = "";
        }
        // The measured float width is truncated to int.
        return (int) EnhanceItalicSpanKt.measureWidth(skewX, segment, paint);
    }

    @Override
    public void draw(@NotNull final Canvas canvas, @Nullable final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, @NotNull final Paint paint) {
        if (textPaint == null) {
            textPaint = new TextPaint(paint);
            textPaint.setTextSkewX(skewX);
        }
        if (textPaint != null) {
            String segment;
            // Draws the start-to-end slice at the baseline y; null text draws an empty string.
            if (text == null || (segment = text.subSequence(start, end).toString()) == null) {
                segment = "";
            }
            canvas.drawText(segment, x, y, textPaint);
        }
    }
}
