/*
 * Animates a point along a path. For each path keyframe, the value is the position at the given
 * progress along that keyframe's path, unless the keyframe has no path or a value callback
 * supplies a point.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeAnimation extends KeyframeAnimation {
    /**
     * The same object is returned from every path-based getValue call, so a caller that keeps the
     * point sees it change on the next call.
     */
    public final PointF tempPoint = new PointF();
    public final float[] pathPoints = new float[2];
    public final PathMeasure pathMeasure;
    public PathKeyframe lastKeyframe;

    public PathKeyframeAnimation(ArrayList list) {
        super(list);
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        FrameValueCallback<PointF> callback = this.valueCallback;
        if (callback != null) {
            Object endValue = pathKeyframe.endValue;
            getLinearProgress();
            PointF pointF = (PointF) callback.getValue(pathKeyframe.startValue, endValue);
            if (pointF != null) {
                return pointF;
            }
        }
        // The path is measured again only when the keyframe changes.
        if (this.lastKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }
        PathMeasure measure = this.pathMeasure;
        // Example: a path of length 200 at progress 0.25 gives the point 50 along it.
        measure.getPosTan(progress * measure.getLength(), this.pathPoints, null);
        this.tempPoint.set(this.pathPoints[0], this.pathPoints[1]);
        return this.tempPoint;
    }
}
