/*
 * Turns incoming points into a dashed outline for lasso selection. appendPoint scales each point
 * into drawing coordinates and extends innerPath, and refinePaint makes the dashed stroke pen used
 * to draw that path.
 */
package com.vallenix.zebra.live.data.stroke;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import unnamed.ScreenInfo;

public class LassoPathComposer extends InnerPathComposer {

    private static final int LASSO_STROKE_WIDTH = ScreenInfo.toPixels(2.0F);
    private static final float[] DASH_INTERVALS = {ScreenInfo.toPixels(6.0F), ScreenInfo.toPixels(6.0F)};

    @Override
    public void appendPoint(@NonNull IPoint source) {
        IPoint pt = new WidthPoint(
                source.getX() * getScaleWidth(),
                source.getY() * getScaleHeight(),
                source.getWidth() * 1.75f
        );
        // lastPoint is set only for the first point, so it just marks that the path has started.
        // Every later point is joined with a straight lineTo segment.
        if (lastPoint == null) {
            innerPath.moveTo(pt.getX(), pt.getY());
            lastPoint = pt;
        } else {
            innerPath.lineTo(pt.getX(), pt.getY());
        }
    }

    @Override
    public Paint refinePaint(Paint pen) {
        // Copies pen so the caller's Paint keeps its own style, effect and width. The dash runs at
        // the same length on and off, starting at phase 0.
        Paint lassoPen = new Paint(pen);
        lassoPen.setStyle(Paint.Style.STROKE);
        lassoPen.setPathEffect(new DashPathEffect(DASH_INTERVALS, 0f));
        lassoPen.setStrokeWidth(LASSO_STROKE_WIDTH);
        return lassoPen;
    }
}
