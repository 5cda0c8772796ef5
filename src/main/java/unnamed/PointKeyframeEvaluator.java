/*
 * Interpolates a two-dimensional size between a keyframe's start and end values at a given
 * progress, letting an installed value callback supply the result instead. Width and height are
 * each interpolated separately with Interpolation.lerp.
 */
package unnamed;

import java.util.List;

public final class PointKeyframeEvaluator extends KeyframeValueAnimation {

    /**
     * Because this instance is overwritten on every getValue call, callers that need to keep a
     * value must copy it before the next call.
     */
    public final Size2D reusedValue = new Size2D();

    public PointKeyframeEvaluator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(KeyframeData keyframe, float f) {
        Object endValue;
        Object startValue = keyframe.startValue;
        // A keyframe missing either its start or its end value throws IllegalStateException before
        // any callback runs.
        if (startValue == null || (endValue = keyframe.endValue) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Size2D size2D = (Size2D) startValue;
        Size2D size2D2 = (Size2D) endValue;
        ValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            keyframe.endFrame.getClass();
            getLinearProgress();
            Object callbackValue = valueCallback.getValue(size2D, size2D2);
            // A null callback result falls through to the interpolated value.
            if (callbackValue != null) {
                return (Size2D) callbackValue;
            }
        }
        float f3 = Interpolation.lerp(size2D.width, size2D2.width, f);
        float f5 = Interpolation.lerp(size2D.height, size2D2.height, f);
        // The same instance is reused for every frame.
        Size2D size2D3 = this.reusedValue;
        size2D3.width = f3;
        size2D3.height = f5;
        return size2D3;
    }
}
