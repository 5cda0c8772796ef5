/*
 * Stroke content that takes its line settings from a ShapeStroke and its color from an animation.
 * The constructor gives cap, join and other stroke fields to o20, then builds the color animation,
 * passes this to it and adds it to the layer. g swaps in value callbacks, and b applies the
 * current color and any filter to the paint before the superclass draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeStroke;

public final class ShapeStrokeContent extends o20 {
    public final String name;
    public final com.airbnb.lottie.model.layer.a layer;
    public final v61 colorAnimation;
    @Nullable
    public ay8 colorFilterAnimation;

    public ShapeStrokeContent(ow4 drawable, com.airbnb.lottie.model.layer.a layer, ShapeStroke stroke) {
        super(drawable, layer, stroke.g.toPaintCap(), stroke.h.toPaintJoin(), stroke.i, stroke.e, stroke.f, stroke.c, stroke.b);
        this.layer = layer;
        this.name = stroke.a_5;
        v61 colorAnimation = (v61) stroke.d.a();
        this.colorAnimation = colorAnimation;
        colorAnimation.a(this);
        layer.a(colorAnimation);
    }

    @Override
    public final void g(Object property, @Nullable px4 callback) {
        super.g(property, callback);
        // the key is compared by reference against the cached boxed 2
        Integer strokeColor = 2;
        if (property == strokeColor) {
            this.colorAnimation.e = callback;
        } else if (property == dx4.t) {
            ay8 colorFilterAnimation = new ay8<>(callback);
            this.colorFilterAnimation = colorFilterAnimation;
            colorFilterAnimation.a(this);
            this.layer.a(this.colorAnimation);
        }
    }

    @Override
    public final void b(Canvas canvas, Matrix matrix, int i) {
        // Color and filter go onto the inherited paint i right before super.b draws, so each draw
        // uses the animation's current value.
        Paint paint = this.i;
        paint.setColor(((Integer) this.colorAnimation.e()).intValue());
        // Once g has set a filter animation it stays set, so every later draw applies it.
        ay8 colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.e());
        }
        super.b(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
