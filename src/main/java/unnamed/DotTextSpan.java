/*
 * Replaces a span of text with a fixed string drawn in the dot paint's colour, centred in its
 * measured width, with a small filled circle below it. getSize measures the string with the
 * layout's paint and copies that paint's font metrics, so the line height stays that of the
 * surrounding text. draw measures again with the paint it is given, and briefly recolours that
 * paint, restoring it before returning.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DotTextSpan extends ReplacementSpan {

    @NotNull
    public final Context context;

    @NotNull
    public final String text;

    @NotNull
    public final Paint dotPaint;

    /**
     * Width in pixels of the string as last measured, rewritten by the constructor, getSize and
     * draw.
     */
    public int textWidth;

    public int dotRadius;
    /**
     * Extra pixels between the font's bottom line and the dot's centre.
     */
    public final int dotOffset;

    /**
     * The passed dotPaint is changed in place here, so any other user of the same Paint object
     * sees anti-aliasing, the text_104 colour and a stroke width of 3.
     */
    public DotTextSpan(@NotNull final Context context, @NotNull final String mText, @NotNull final Paint dotPaint) {
        Intrinsics.checkNotNullParameter(mText, "mText");
        this.context = context;
        this.text = mText;
        this.dotPaint = dotPaint;
        this.textWidth = DensityUtils.dpToPx(2);
        this.dotRadius = DensityUtils.dpToPx(1.5f);
        this.dotOffset = DensityUtils.dpToPx(3);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(context.getResources().getColor(ColorIds.text_104));
        dotPaint.setStrokeWidth(3.0f);
        this.textWidth = (int) Math.ceil(dotPaint.measureText(this.text));
    }

    @Override
    public final void draw(@NonNull @NotNull final Canvas canvas, @NotNull final CharSequence text, final int start, final int end, final float x, final int top, final int baseline, final int bottom, @NonNull @NotNull final Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The paint passed to draw may differ from the one used when measuring, so the width is
        // taken again from the paint used to draw.
        this.textWidth = (int) Math.ceil(paint.measureText(this.text));
        // the dot sits just below the text's font bottom
        float dotY = (paint.getFontMetrics().bottom + baseline) - this.dotPaint.getStrokeWidth() + 1.5f + this.dotOffset;
        // The paint must be a TextPaint, or this cast throws ClassCastException.
        TextPaint textPaint = (TextPaint) paint;
        float availableWidth = this.textWidth;
        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        // Ellipsizing to exactly the width just measured normally leaves the string whole; it only
        // shortens text when the two measurements disagree.
        CharSequence ellipsizedText = TextUtils.ellipsize(this.text, textPaint, availableWidth, ellipsize);
        float measureText = paint.measureText(ellipsizedText, 0, ellipsizedText.length());
        // Centres the string in the span; with textWidth 40 and a measured 38, the text starts 1
        // pixel right of x.
        float offsetX = (this.textWidth - measureText) / 2;
        int color = textPaint.getColor();
        float strokeWidth = textPaint.getStrokeWidth();
        // The layout's paint is shared with the rest of the line, so its colour and stroke width
        // are swapped only inside this try, and the finally block puts them back even if drawing
        // throws.
        try {
            ((TextPaint) paint).setColor(this.dotPaint.getColor());
            ((TextPaint) paint).setStrokeWidth(this.dotPaint.getStrokeWidth());
            canvas.drawText(ellipsizedText, 0, ellipsizedText.length(), x + offsetX, baseline, paint);
            float radius = this.dotRadius;
            // The dot's horizontal position comes from FloatCenterMath using the span width, the
            // radius, the divisor 2 and the span's x.
            float centerX = FloatCenterMath.center(this.textWidth, radius, 2, x);
            canvas.drawCircle(centerX, dotY, radius, paint);
        } finally {
            textPaint.setColor(color);
            textPaint.setStrokeWidth(strokeWidth);
        }
    }

    @Override
    public final int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The metrics are only filled in when the layout asks for them by passing a non-null
        // holder, and the float values are truncated to ints.
        if (fm != null) {
            int ascent = (int) fontMetrics.ascent;
            fm.ascent = ascent;
            fm.bottom = (int) fontMetrics.bottom;
            fm.descent = (int) fontMetrics.descent;
            fm.leading = (int) fontMetrics.leading;
            fm.top = (int) fontMetrics.top;
        }
        // The span's width is the string's measured width rounded up, so 37.2 pixels reserves 38.
        int ceil = (int) Math.ceil(paint.measureText(this.text));
        this.textWidth = ceil;
        return this.textWidth;
    }
}
