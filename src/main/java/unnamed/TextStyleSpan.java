/*
 * A replacement span that draws its covered text itself and adds horizontal space after it.
 * getSize reports the width of the last character plus padding, and draw paints the whole covered
 * range after applying the character styles that do not change metrics. The first draw that finds
 * them empty caches the text and the style array. Later draws reuse them instead of reading the
 * passed sequence again.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextStyleSpan extends ReplacementSpan {
    // A padding of -1 is replaced by a sixth of the last character's width on first measure.
    public int padding;
    @Nullable
    public CharacterStyle[] styles;
    @Nullable
    public SpannableString text;

    public TextStyleSpan(final int padding) {
        this.padding = padding;
    }

    @Override
    public final void draw(@NotNull final Canvas canvas, @Nullable final CharSequence charSequence, int start, final int end, final float x, int top, int y, final int bottom, @NotNull final Paint paint) {
        if (charSequence == null) {
            return;
        }
        final CharSequence currentText = this.text;
        // The passed sequence is copied only while no non-empty text is cached, so later draws
        // keep the first copy even if the sequence changes.
        if (currentText == null || currentText.length() == 0) {
            this.text = SpannableString.valueOf(charSequence);
        }
        final CharacterStyle[] currentStyles = this.styles;
        if (currentStyles == null || currentStyles.length == 0) {
            final Spanned spanned = this.text;
            if (spanned != null) {
                // Styles are read over start..end of the cached text. An empty result is looked up
                // again on the next draw.
                this.styles = spanned.getSpans(start, end, CharacterStyle.class);
            }
        }
        final CharacterStyle[] styles = this.styles;
        if (styles != null) {
            for (final CharacterStyle style : styles) {
                if (style != null) {
                    // Metric-affecting styles are skipped, and updateDrawState needs a TextPaint,
                    // so a plain Paint gets no styles at all.
                    if (!(style instanceof MetricAffectingSpan) && paint instanceof TextPaint) {
                        style.updateDrawState((TextPaint)paint);
                    }
                }
            }
        }
        // The text is drawn from x without any offset, so the padding shows up as space to the
        // right of it.
        canvas.drawText(charSequence, start, end, x, (float)y, paint);
    }

    @Override
    public final int getSize(@NotNull final Paint paint, @Nullable final CharSequence charSequence, final int start, final int end, @Nullable final Paint.FontMetricsInt fontMetricsInt) {
        final Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
        if (fontMetricsInt != null) {
            // Copying the paint's own metrics gives the line the same height as unstyled text.
            fontMetricsInt.top = paintMetrics.top;
            fontMetricsInt.ascent = paintMetrics.ascent;
            fontMetricsInt.descent = paintMetrics.descent;
            fontMetricsInt.bottom = paintMetrics.bottom;
        }
        String s;
        // Only the character at end - 1 is measured, so end must be at least 1 when a sequence is
        // passed. A null sequence measures "", which has width 0.
        if (charSequence == null || (s = charSequence.subSequence(end - 1, end).toString()) == null) {
            s = "";
        }
        final int width = (int)paint.measureText(s);
        if (this.padding == -1) {
            // The padding is fixed on the first measure. For example, a last character 30 px wide
            // gives padding 5 and size 35, and later measures keep 5 whatever the character.
            this.padding = (int)(width * 0.16666667f);
        }
        return this.padding + width;
    }
}
