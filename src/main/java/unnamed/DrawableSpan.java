/*
 * Draws a drawable resource in place of a run of text, scaled by a fixed factor. The scaled
 * drawable is cached behind a weak reference and rebuilt whenever it has been collected, so
 * getSize and draw can both call getDrawable at any time. getSize reports the scaled width and
 * sets line metrics around the drawable's height, and draw places it at the span's x.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrawableSpan extends ReplacementSpan {

    /**
     * Weak, so the cached drawable can be reclaimed under memory pressure; getDrawable rebuilds it
     * from the resource.
     */
    @Nullable
    public WeakReference<Drawable> drawableRef;

    @NotNull
    public final Context context;

    public final int drawableRes;

    public final int textColor;

    public int textWidth;
    public final float scale;

    public DrawableSpan(final Context context, final int drawableRes, final float scale, final int flags) {
        Intrinsics.checkNotNullParameter(context, "context");
        // bit 8 of the flags selects the default scale
        final float resolvedScale = (flags & 8) != 0 ? 1.0f : scale;
        this.context = context;
        this.drawableRes = drawableRes;
        this.textColor = 0;
        this.scale = resolvedScale;
    }

    public final Drawable getDrawable() {
        final WeakReference<Drawable> drawableRef = this.drawableRef;
        Drawable drawable = null;
        if (drawableRef != null) {
            drawable = drawableRef.get();
        }
        // Loads the drawable when nothing is cached or the cache was collected, and scales its
        // bounds; an intrinsic 40 by 20 drawable with scale 1.5 gets bounds of 60 by 30.
        if (drawable == null) {
            drawable = this.context.getResources().getDrawable(this.drawableRes);
            drawable.setBounds(0, 0, (int)(drawable.getIntrinsicWidth() * this.scale), (int)(drawable.getIntrinsicHeight() * this.scale));
            this.drawableRef = new WeakReference<Drawable>(drawable);
        }
        return drawable;
    }

    @Override
    public final void draw(@NotNull final Canvas canvas, @Nullable final CharSequence charSequence, final int start, final int end, final float x, final int top, final int y, final int bottom, @NotNull final Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        final Drawable drawable = this.getDrawable();
        canvas.save();
        float translateY;
        // Only at scale exactly 1.0 is the top offset computed by IntCenterMath from the line
        // height, the drawable height, 2 and top; any other scale draws from the line top.
        if (this.scale == 1.0f) {
            translateY = IntCenterMath.center(bottom - top, drawable.getBounds().bottom, 2, top);
        }
        else {
            translateY = (float)top;
        }
        // The translation is wrapped in save and restore so the canvas offset does not leak into
        // later drawing.
        canvas.translate(x, translateY);
        drawable.draw(canvas);
        canvas.restore();
        if (charSequence != null && this.textColor != 0) {
            final float measureText = paint.measureText(charSequence, start, end);
            final float offsetX = (this.textWidth - measureText) / 2.0f;
            paint.setColor(this.textColor);
            canvas.drawText(charSequence, start, end, offsetX + x - DensityUtils.dpToPx(1), (float)y, paint);
        }
    }

    @Override
    public final int getSize(@NotNull final Paint paint, @Nullable final CharSequence charSequence, final int start, final int end, @Nullable final Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        final Drawable drawable = this.getDrawable();
        final Rect bounds = drawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        // The span width is the right edge of the scaled bounds, which start at 0.
        this.textWidth = bounds.right;
        if (fontMetricsInt != null) {
            final Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            final int lineHeight = paintMetrics.bottom - paintMetrics.top;
            final int halfHeight = (bounds.bottom - bounds.top) / 2;
            final int quarterLine = lineHeight / 4;
            // Raises the line box by a quarter of the paint's line height relative to the
            // drawable's middle; a 30-pixel drawable in a 40-pixel line gives ascent and top of
            // -25 and descent and bottom of 5.
            fontMetricsInt.top = fontMetricsInt.ascent = -(halfHeight + quarterLine);
            fontMetricsInt.bottom = halfHeight - quarterLine;
            fontMetricsInt.descent = halfHeight - quarterLine;
        }
        return this.textWidth;
    }
}
