/*
 * Float keyframe animation on top of gf4. The g hook and getCurrentValue both go through
 * interpolateValue. A non-null result from the e field's b takes precedence; otherwise the
 * keyframe's start and end floats are combined through gc5.d with the given progress.
 */
package unnamed;

import java.util.List;

public final class KeyframeFloatAnimation extends gf4 {

    public KeyframeFloatAnimation() {
        super(null);
        throw null;
    }

    public KeyframeFloatAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object g(ef4 keyframe, float progress) {
        return this.interpolateValue(keyframe, progress);
    }

    /**
     * Passes the base class's b() and d() into interpolateValue and returns a primitive float,
     * whereas g returns the same result boxed.
     */
    public final float getCurrentValue() {
        return this.interpolateValue(this.b(), this.d());
    }

    /**
     * Throws IllegalStateException when either end value of the keyframe is null. The start and
     * end floats are copied into the keyframe's g and h the first time, so later calls reuse them.
     */
    public final float interpolateValue(ef4<Float> keyframe, float interpolatedValue) {
        Float startValue = keyframe.b;
        Float endValue = keyframe.c;

        if (startValue != null && endValue != null) {
            ox4<Float> valueCallback = this.e;

            if (valueCallback != null) {
                e();
                Float value = (Float) valueCallback.b(startValue, endValue);
                if (value != null) {
                    return value;
                }
            }

            // -3.9876458E6f marks a cached value that has not been filled in yet.
            if (keyframe.g == -3.9876458E6f) {
                keyframe.g = startValue;
            }

            float startFloat = keyframe.g;
            if (keyframe.h == -3.9876458E6f) {
                keyframe.h = endValue.floatValue();
            }

            float endFloat = keyframe.h;
            return gc5.d(startFloat, endFloat, interpolatedValue);
        } else {
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
