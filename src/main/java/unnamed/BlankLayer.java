/*
 * Lottie layer subclass that is built like any base layer from a drawable and a Layer model, but
 * overrides the bounds and draw hooks so it takes no space and paints nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.Layer;

public final class BlankLayer extends com.airbnb.lottie.model.layer.a {
    // Reports empty bounds regardless of the base layer's result.
    @Override
    public final void e(RectF rectF, Matrix matrix) {
        // The base call still runs before the rectangle is cleared, so anything else it does still
        // happens.
        super.e(rectF, matrix);
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    // Draws nothing.
    @Override
    public final void j(Canvas canvas, Matrix matrix, int i) {
    }

    public BlankLayer(ow4 drawable, Layer layer) {
        super(drawable, layer);
    }
}
