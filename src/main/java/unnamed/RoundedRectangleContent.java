/*
 * Builds a rounded-rectangle path for Lottie drawing from animated size, position and corner
 * radius. The three animations and any simultaneous trim paths call onValueChanged, which clears
 * the cache flag and invalidates the drawable. The next getPath rebuilds the shared path, applies
 * the collected trim paths and marks it current until the next change.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.yuanfudao.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectangleContent implements BaseAnimation.Listener, KeyPathContent, PathProvider {

    /**
     * Returned to every caller and reset before each rebuild, so callers see later changes in
     * place.
     */
    public final Path path = new Path();

    public final RectF rect = new RectF();

    /**
     * Fed by the shape's size animation, not its position.
     */
    public final PointAnimation positionValue;

    public final BaseAnimation<?, PointF> positionAnimation;

    public final KeyframeFloatAnimation cornerRadius;

    public final AnimationHost lottieDrawable;

    public final String name;

    public final boolean hidden;

    /**
     * True means the cached path is current. onValueChanged clears it and getPath sets it.
     */
    public boolean dirty;

    public final ReviewMissionCallbacks trimPathsMerger = new ReviewMissionCallbacks();

    @Override
    public void onValueChanged() {
        dirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Only the contents before this one are checked, and contentsAfter is ignored.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = contentsBefore.get(i);

            if (content instanceof TrimPathContent
                    && ((TrimPathContent) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                trimPathsMerger.trimPaths.add(trimPath);
                // Listening makes trim changes rebuild this path too.
                trimPath.addListener(this);
            }
        }
    }

    public RoundedRectangleContent(AnimationHost lottieDrawable,
                                   com.yuanfudao.lottie.model.layer.a layer,
                                   RoundedRectangleShape roundedRectangle) {
        name = roundedRectangle.name;
        hidden = roundedRectangle.hidden;
        this.lottieDrawable = lottieDrawable;
        positionAnimation = roundedRectangle.position.createAnimation();
        positionValue = (PointAnimation) roundedRectangle.size.createAnimation();
        cornerRadius = (KeyframeFloatAnimation) roundedRectangle.cornerRadius.createAnimation();

        layer.a(positionAnimation);
        layer.a(positionValue);
        layer.a(cornerRadius);

        // Any change in size, position or radius invalidates the cached path.
        positionAnimation.addUpdateListener(this);
        positionValue.addUpdateListener(this);
        cornerRadius.addUpdateListener(this);
    }

    @Override
    public void resolveKeyPath(KeyPathRef keyPath, int depth, ArrayList accumulator, KeyPathRef currentPartialKeyPath) {
        KeyPathUtils.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void addValueCallback(@Nullable ValueCallback callback, Object property) {
        // Properties are matched by identity, and unknown properties are ignored without error.
        if (property == AnimProperty.RECTANGLE_SIZE) {
            positionValue.setValueCallback(callback);
        } else if (property == AnimProperty.POSITION) {
            positionAnimation.setValueCallback(callback);
        } else if (property == AnimProperty.CORNER_RADIUS) {
            cornerRadius.setValueCallback(callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (dirty) {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty path that is still marked current.
        if (hidden) {
            dirty = true;
            return path;
        }
        PointF size = positionValue.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float radius = cornerRadius == null ? 0f : cornerRadius.getCurrentValue();
        float maxRadius = Math.min(halfWidth, halfHeight);
        // The radius is clamped to half the shorter side. A size of 100 by 40 gives halves of 50
        // and 20, so a radius of 30 becomes 20 and the short sides turn fully round.
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        PointF position = positionAnimation.getValue();
        // Starts on the right edge just below the top corner and runs clockwise on screen, with y
        // pointing down: right edge, bottom, left edge, top. With centre (0,0), size 100 by 40 and
        // radius 10, it starts at (50,-10).
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        // Arcs are skipped at radius 0, so the straight edges meet at sharp corners.
        if (radius > 0) {
            // In that example the arc box runs from (30,0) to (50,20) and is swept from 0 to 90
            // degrees, ending at (40,20).
            rect.set(position.x + halfWidth - 2 * radius,
                    position.y + halfHeight - 2 * radius,
                    position.x + halfWidth,
                    position.y + halfHeight);
            path.arcTo(rect, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius,
                    position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(position.x - halfWidth,
                    position.y - halfHeight,
                    position.x - halfWidth + 2 * radius,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius,
                    position.y - halfHeight,
                    position.x + halfWidth,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        path.close();
        // Trim paths apply only after closing, to the finished outline.
        trimPathsMerger.addVisiblePaths(path);
        // Marking it current makes later calls return the cached path until a value changes.
        dirty = true;
        return path;
    }
}
