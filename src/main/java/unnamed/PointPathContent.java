/*
 * Holds the animatable properties of a path-based shape as a ContentSource for Lottie layers.
 * These are position, path point, size, rotation, opacity and optional start and end offsets.
 * Every field is final and is set only through the full constructor.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

public final class PointPathContent implements ContentSource {

    public final PathPointValue position;
    public final AnimatedValue<PointF, PointF> path;
    public final ScaleValue size;
    public final FloatValue rotation;
    public final IntValue opacity;
    @Nullable
    public final FloatValue startOffset;
    @Nullable
    public final FloatValue endOffset;

    /**
     * Default form: each property gets a fresh value holder, size starts at 1 by 1, and both
     * offsets are non-null even though they are declared nullable.
     */
    public PointPathContent() {
        this(new PathPointValue(), new PathPointValue(), new ScaleValue(new Size2(1f,1f)), new FloatValue(), new IntValue(), new FloatValue(), new FloatValue());
    }

    public PointPathContent(PathPointValue position, AnimatedValue<PointF, PointF> path, ScaleValue size,
                              FloatValue rotation, IntValue opacity, @Nullable FloatValue startOffset, @Nullable FloatValue endOffset) {
        this.position = position;
        this.path = path;
        this.size = size;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Nullable
    @Override
    public DrawableContent createContent(AnimatedDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer) {
        return null;
    }
}
