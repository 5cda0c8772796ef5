/*
 * Carries a name and three values for a shape, and hands itself to each gg7 that a() creates from
 * a drawable and a layer.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ShapeContentFactory implements vf1 {
    public final String name;
    public final ai_2 firstValue;
    public final ai_2 secondValue;
    public final vi extraValue;

    public ShapeContentFactory(String str, ai_2 firstValue, ai_2 secondValue, vi extraValue) {
        this.name = str;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.extraValue = extraValue;
    }

    @Override
    @Nullable
    public final ef1 a(ow4 drawable, com.airbnb.lottie.model.layer.a layer) {
        // This returns a new object on every call, never null.
        return new gg7(drawable, layer, this);
    }
}
