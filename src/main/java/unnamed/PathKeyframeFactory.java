/*
 * Wraps a keyframe list and turns it into a ShapeAnimation, which animates ShapeInfo keyframes
 * into Path values.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class PathKeyframeFactory extends AnimatableValueBase {
    public PathKeyframeFactory(List list) {
        super(list);
    }

    @Override
    public final KeyframeAnimation<ShapeInfo, Path> createShape() {
        return new ShapeAnimation((List) this.keyframes);
    }
}
