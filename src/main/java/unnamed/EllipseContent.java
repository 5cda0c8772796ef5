/*
 * Draws an animated ellipse for a shape layer. Size and position come from two keyframe
 * animations, and getPath turns their current values into a closed path of four curves. The path
 * is cached behind isPathValid, which onValueChanged clears whenever either animation or an
 * attached trim path changes; the drawable is then invalidated so it redraws. A simultaneous trim
 * path is applied only after setContents has run.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathProvider, AnimationBase.Listener, KeyPathElement {
    public final String name;
    public final AnimatedDrawable drawable;
    public final PointAnimation sizeAnimation;
    public final AnimationBase<?, PointF> positionAnimation;

    /**
     * Set only when a simultaneous trim path precedes this shape; otherwise null.
     */
    @Nullable
    public TrimPath trimPath;
    public final Path path = new Path();
    public final EllipseShape shape;
    /**
     * True while path matches the current animation values; cleared on any value change.
     */
    public boolean isPathValid;

    public EllipseContent(AnimatedDrawable drawable, BaseLayer layer, EllipseShape shape) {
        this.name = shape.name;
        this.drawable = drawable;
        AnimationBase<PointF, PointF> sizeAnim = shape.size.createAnimation();
        this.sizeAnimation = (PointAnimation) sizeAnim;
        AnimationBase<?, PointF> positionAnim = shape.position.createAnimation();
        this.positionAnimation = positionAnim;
        this.shape = shape;
        // Adding the animations to the layer ties them to the layer's progress, and the listeners
        // then clear the cached path on each change.
        layer.addAnimation(sizeAnim);
        layer.addAnimation(positionAnim);
        sizeAnim.addListener(this);
        positionAnim.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.isPathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = contentsBefore.get(i);
            // Only contents before this shape count. When several simultaneous trim paths precede
            // it, the last one wins; other trim types are ignored here.
            if ((content instanceof TrimPath) && ((TrimPath) content).type == ShapeTrimPath.Type.Simultaneously) {
                this.trimPath = (TrimPath) content;
                this.trimPath.addListener(this);
            }
        }
    }

    @Override
    public final void resolveKeyPath(PropertyPath keyPath, int depth, ArrayList accumulator, PropertyPath currentPartialKeyPath) {
        KeyPathUtils.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(ColorFilter property, @Nullable ValueCallback callback) {
        // Properties other than ellipse size and position are ignored, and the constants are
        // compared by identity.
        if (property == AnimatedProperties.ELLIPSE_SIZE) {
            this.sizeAnimation.valueCallback = callback;
        } else if (property == AnimatedProperties.POSITION) {
            this.positionAnimation.valueCallback = callback;
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        PointF size = (PointF) this.sizeAnimation.getValue();
        // Example: a size of 100 by 60 gives half sizes of 50 and 30 and control offsets of about
        // 27.6 and 16.6.
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        // Control-point factor for approximating a quarter ellipse with a cubic curve.
        float controlX = halfWidth * 0.55228f;
        float controlY = 0.55228f * halfHeight;
        this.path.reset();
        // Both branches start and end at the top point. The reversed one goes through the left
        // side first and the other through the right side, which flips the winding direction.
        if (this.shape.reversed) {
            float top = -halfHeight;
            this.path.moveTo(0.0f, top);
            float leftControl = 0.0f - controlX;
            float left = -halfWidth;
            float topControl = 0.0f - controlY;
            this.path.cubicTo(leftControl, top, left, topControl, left, 0.0f);
            float bottomControl = controlY + 0.0f;
            this.path.cubicTo(left, bottomControl, leftControl, halfHeight, 0.0f, halfHeight);
            float rightControl = controlX + 0.0f;
            this.path.cubicTo(rightControl, halfHeight, halfWidth, bottomControl, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, topControl, rightControl, top, 0.0f, top);
        } else {
            float top = -halfHeight;
            this.path.moveTo(0.0f, top);
            float rightControl = controlX + 0.0f;
            float topControl = 0.0f - controlY;
            this.path.cubicTo(rightControl, top, halfWidth, topControl, halfWidth, 0.0f);
            float bottomControl = controlY + 0.0f;
            this.path.cubicTo(halfWidth, bottomControl, rightControl, halfHeight, 0.0f, halfHeight);
            float leftControl = 0.0f - controlX;
            float left = -halfWidth;
            this.path.cubicTo(leftControl, halfHeight, left, bottomControl, left, 0.0f);
            this.path.cubicTo(left, topControl, leftControl, top, 0.0f, top);
        }
        // The curves are built around the origin, so the offset moves the center to the animated
        // position.
        PointF position = this.positionAnimation.getValue();
        this.path.offset(position.x, position.y);
        this.path.close();
        // Trimming runs on the finished path, after close, so it sees the whole outline.
        PathTrimmer.apply(this.path, this.trimPath);
        this.isPathValid = true;
        return this.path;
    }
}
