/*
 * Holds a named, possibly hidden shape model with position keyframes and an animatable point. For
 * a drawable and layer it builds an EllipseShapeContent and passes itself in as the model.
 */
package unnamed;

import android.graphics.PointF;

public final class FillContentFactory implements ContentSource {
    public final boolean hidden;
    public final String name;
    public final AnimatablePoint shape;
    public final AnimatableKeyframes<PointF, PointF> positionKeyframes;

    public FillContentFactory(String name, AnimatableKeyframes<PointF, PointF> positionKeyframes, AnimatablePoint shape, boolean hidden) {
        this.name = name;
        this.positionKeyframes = positionKeyframes;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override // ContentSource
    public final LayerContent createContent(AnimatedDrawable drawable, com.airbnb.lottie.model.layer.a layer) {
        return new EllipseShapeContent(drawable, layer, this);
    }
}
