/*
 * Integer keyframe animation: it returns the value at progress f between a keyframe's start and
 * end integers, but a value callback gets the first chance to supply the result.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class IntKeyframeAnimation extends af4 {
    @Override
    public final Object g(ye4 keyframe, float f) {
        return Integer.valueOf(getIntValue(keyframe, f));
    }

    public final int getIntValue(ye4<Integer> keyframe, float f) {
        // Both endpoints are required; a keyframe missing either one throws instead of
        // interpolating.
        if (keyframe.b == null || keyframe.c == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        mx4<Integer> valueCallback = this.e;
        if (valueCallback != null) {
            Object startValue = keyframe.b;
            keyframe.f.getClass();
            Object endValue = keyframe.c;
            e();
            Integer callbackValue = (Integer) valueCallback.b(startValue, endValue);
            // A non-null callback result wins; a null result falls through to plain interpolation.
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        // 784923401 marks an int value that has not been cached yet
        if (keyframe.i == 784923401) {
            keyframe.i = keyframe.b.intValue();
        }
        int startInt = keyframe.i;
        if (keyframe.j == 784923401) {
            keyframe.j = keyframe.c.intValue();
        }
        int endInt = keyframe.j;
        PointF pointF = nc5.a;
        // Linear interpolation truncated toward zero: start 10, end 20 and f 0.25 give 12.5,
        // returned as 12.
        return (int) ((f * (endInt - startInt)) + startInt);
    }

    public IntKeyframeAnimation(List list) {
        super(list);
    }
}
