/*
 * Produces Size2 values between two keyframes for KeyframeAnimation. A value from the optional
 * callback is preferred. Otherwise width and height are each passed through MathUtils.lerp with
 * the given progress.
 */
package unnamed;

import java.util.List;

public final class PointKeyframeAnimation extends KeyframeAnimation {
    @Override
    public final Object getValue(KeyframeValues keyframeValues, float progress) {
        Object startValue = keyframeValues.startValue;
        if (startValue != null) {
            Object endValue = keyframeValues.endValue;
            if (endValue != null) {
                Size2 start = (Size2) startValue;
                Size2 end = (Size2) endValue;
                ValueCallback2<Size2> valueCallback2 = this.valueCallback;
                Size2 value = null;
                if (valueCallback2 != null) {
                    keyframeValues.endFrame.getClass();
                    getInterpolatedProgress();
                    value = (Size2) valueCallback2.compute(start, end);
                }
                // A callback that returns null also falls back to the lerp result.
                if (value == null) {
                    value = new Size2(MathUtils.lerp(start.width, end.width, progress), MathUtils.lerp(start.height, end.height, progress));
                }
                return value;
            }
        }
        // Reached when either keyframe value is null; both must be present.
        throw new IllegalStateException("Missing values for keyframe.");
    }

    public PointKeyframeAnimation(List list) {
        super(list);
    }
}
