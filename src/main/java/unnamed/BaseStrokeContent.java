/*
 * Strokes groups of paths with one Paint whose alpha, width, dash pattern, dash offset and
 * optional color filter come from animations. Each animation is handed to the layer and has this
 * object as its listener, so a value change invalidates the host drawable. setContents sorts the
 * following path sources into groups, each tied to the individually applied trim path that governs
 * it, or to none. getBounds and draw then walk those groups in order. draw scales width and dashes
 * by the matrix scale, stops before drawing when the scaled width is not positive, and draws only
 * the trimmed window of each trimmed group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class BaseStrokeContent implements ValueAnimation.Listener, KeyPathTarget, DrawnContent {

    /**
     * Set only by addValueCallback for the color filter property; while it is null, draw never
     * touches the paint's color filter.
     */
    @Nullable
    public CallbackAnimation colorFilter;
    public final HostDrawable drawable;
    public final FloatAnimation width;
    /**
     * Opacity on a 0 to 100 scale: draw divides it by 100 to scale the incoming 0 to 255 alpha.
     */
    public final IntAnimation opacity;
    public final com.airbnb.lottie.model.layer.a layer;

    /**
     * Null when no offset value was passed in; draw then uses a dash offset of 0.
     */
    @Nullable
    public final FloatAnimation dashOffset;
    /**
     * One slot per dash animation, refilled on every dashed draw with clamped and scaled
     * intervals; even slots are dashes and odd slots are gaps.
     */
    public final float[] dashIntervals;

    /**
     * pathMeasure, path and tempPath are scratch objects shared by getBounds and draw, so each
     * call overwrites what the previous one left in them.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    public final Path tempPath = new Path();
    public final RectF bounds = new RectF();
    public final ArrayList dashes;
    /**
     * TrimPathGroup entries in the order setContents appends them; getBounds and draw visit them
     * in that order.
     */
    public final ArrayList trimPathGroups = new ArrayList();
    public final Paint paint = new Paint(1);

    /** Path contents that share one individually applied trim path. */
    public static final class TrimPathGroup {
        /**
         * PathSource items governed by this group's trim path, in reverse order of their position
         * in contentsAfter.
         */
        public final ArrayList contents = new ArrayList();

        @Nullable
        public final PathTrim trimPath;

        public TrimPathGroup(@Nullable PathTrim trimPath) {
            this.trimPath = trimPath;
        }
    }

    /**
     * dashPattern entries must be AnimatableFloat, and its size fixes the length of both dashes
     * and dashIntervals. Every created animation is passed to layer.a and then gets this object as
     * a listener, so each value change reaches invalidate.
     */
    public BaseStrokeContent(HostDrawable drawable, com.airbnb.lottie.model.layer.a layer, Paint.Cap cap, Paint.Join join, float miterLimit, AnimatableInt opacityValue, AnimatableFloat widthValue, ArrayList dashPattern, AnimatableFloat offsetValue) {
        this.drawable = drawable;
        this.layer = layer;
        // Style, cap, join and miter stay fixed for the life of this content; alpha, width, path
        // effect and color filter are set again on each draw.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        this.opacity = (IntAnimation) opacityValue.createAnimation();
        this.width = (FloatAnimation) widthValue.createAnimation();
        if (offsetValue == null) {
            this.dashOffset = null;
        } else {
            this.dashOffset = (FloatAnimation) offsetValue.createAnimation();
        }
        this.dashes = new ArrayList(dashPattern.size());
        this.dashIntervals = new float[dashPattern.size()];
        for (int i = 0; i < dashPattern.size(); i++) {
            this.dashes.add(((AnimatableFloat) dashPattern.get(i)).createAnimation());
        }
        layer.a(this.opacity);
        layer.a(this.width);
        for (int i2 = 0; i2 < this.dashes.size(); i2++) {
            layer.a((ValueAnimation) this.dashes.get(i2));
        }
        FloatAnimation offsetAnimation = this.dashOffset;
        if (offsetAnimation != null) {
            layer.a(offsetAnimation);
        }
        this.opacity.addListener(this);
        this.width.addListener(this);
        for (int i3 = 0; i3 < dashPattern.size(); i3++) {
            ((ValueAnimation) this.dashes.get(i3)).addListener(this);
        }
        ValueAnimation offsetListenerTarget = this.dashOffset;
        if (offsetListenerTarget != null) {
            offsetListenerTarget.addListener(this);
        }
    }

    /**
     * Listener callback for every registered animation and trim path; each change asks the host
     * drawable to redraw.
     */
    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        TrimPathGroup trimPathGroup = null;
        PathTrim trimPath = null;
        for (int size = contentsBefore.size() - 1; size >= 0; size--) {
            ContentItem content = contentsBefore.get(size);
            if ((content instanceof PathTrim) && ((PathTrim) content).type == ShapeTrimPath.Type.Individually) {
                trimPath = (PathTrim) content;
            }
        }
        if (trimPath != null) {
            trimPath.addListener(this);
        }
        for (int size2 = contentsAfter.size() - 1; size2 >= 0; size2--) {
            ContentItem contentAfter = contentsAfter.get(size2);
            if ((contentAfter instanceof PathTrim) && ((PathTrim) contentAfter).type == ShapeTrimPath.Type.Individually) {
                PathTrim groupTrimPath = (PathTrim) contentAfter;
                if (trimPathGroup != null) {
                    this.trimPathGroups.add(trimPathGroup);
                }
                trimPathGroup = new TrimPathGroup(groupTrimPath);
                groupTrimPath.addListener(this);
            } else if (contentAfter instanceof PathSource) {
                if (trimPathGroup == null) {
                    trimPathGroup = new TrimPathGroup(trimPath);
                }
                trimPathGroup.contents.add((PathSource) contentAfter);
            }
        }
        if (trimPathGroup != null) {
            this.trimPathGroups.add(trimPathGroup);
        }
    }

    @Override
    public final void resolveKeyPath(PathKey keyPath, int depth, ArrayList accumulator, PathKey currentPartialKeyPath) {
        SpineUtils2.addCandidate(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    @CallSuper
    public void addValueCallback(Object property, @Nullable ValueCallback callback) {
        PointF pointF = DrawingConstants.pointA;
        if (property == Integer.valueOf(4)) {
            this.opacity.valueCallback = callback;
            return;
        }
        if (property == DrawingConstants.floatTwo) {
            this.width.valueCallback = callback;
            return;
        }
        if (property == DrawingConstants.defaultColorFilter) {
            CallbackAnimation callbackAnimation = new CallbackAnimation<>(callback);
            this.colorFilter = callbackAnimation;
            callbackAnimation.addListener(this);
            this.layer.a(this.colorFilter);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix) {
        HashSet sections = TraceSections.sections;
        this.path.reset();
        for (int i = 0; i < this.trimPathGroups.size(); i++) {
            TrimPathGroup trimPathGroup = (TrimPathGroup) this.trimPathGroups.get(i);
            for (int i2 = 0; i2 < trimPathGroup.contents.size(); i2++) {
                this.path.addPath(((PathSource) trimPathGroup.contents.get(i2)).getPath(), matrix);
            }
        }
        this.path.computeBounds(this.bounds, false);
        float floatValue = ((Float) this.width.getValue()).floatValue();
        this.bounds.set(this.bounds.left - (floatValue / 2.0f), this.bounds.top - (floatValue / 2.0f), this.bounds.right + (floatValue / 2.0f), this.bounds.bottom + (floatValue / 2.0f));
        outBounds.set(this.bounds);
        float f = outBounds.left - 1.0f;
        float f2 = outBounds.top - 1.0f;
        float f3 = outBounds.right + 1.0f;
        float f4 = outBounds.bottom + 1.0f;
        outBounds.set(f, f2, f3, f4);
        TraceSections.endSection();
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i) {
        HashSet sections = TraceSections.sections;
        int i2 = (int) ((((i / 255.0f) * ((Integer) this.opacity.getValue()).intValue()) / 100.0f) * 255.0f);
        Paint paint = this.paint;
        paint.setAlpha(Math.max(0, Math.min(255, i2)));
        // Unlike getBounds, the width here is multiplied by PathUtils.getScale(matrix).
        paint.setStrokeWidth(((Float) this.width.getValue()).floatValue() * PathUtils.getScale(matrix));
        // A zero or negative scaled width returns before the dash effect, the color filter or any
        // path is applied.
        if (paint.getStrokeWidth() <= 0.0f) {
            TraceSections.endSection();
            return;
        }
        if (!this.dashes.isEmpty()) {
            float d = PathUtils.getScale(matrix);
            int i3 = 0;
            while (i3 < this.dashes.size()) {
                this.dashIntervals[i3] = ((Float) ((ValueAnimation) this.dashes.get(i3)).getValue()).floatValue();
                float[] intervals = this.dashIntervals;
                // Dashes are at least 1 and gaps at least 0.1 before scaling.
                if (i3 % 2 == 0) {
                    if (intervals[i3] < 1.0f) {
                        intervals[i3] = 1.0f;
                    }
                } else if (intervals[i3] < 0.1f) {
                    intervals[i3] = 0.1f;
                }
                // Clamping acts on the raw value and scaling comes after it. Example: dash 0.5 and
                // gap 0.05 at scale 2 become 1 and 0.1, then 2 and 0.2.
                this.dashIntervals[i3] = intervals[i3] * d;
                i3++;
            }
            ValueAnimation offsetAnimation = this.dashOffset;
            // A new DashPathEffect is built on every dashed draw; the offset is passed unscaled,
            // unlike the intervals.
            paint.setPathEffect(new DashPathEffect(this.dashIntervals, offsetAnimation == null ? 0.0f : ((Float) offsetAnimation.getValue()).floatValue()));
            TraceSections.endSection();
        } else {
            TraceSections.endSection();
        }
        CallbackAnimation filterAnimation = this.colorFilter;
        if (filterAnimation != null) {
            paint.setColorFilter((ColorFilter) filterAnimation.getValue());
        }
        // Each group is drawn with its own drawPath calls. Groups with a trim path draw only the
        // trimmed window; the others draw their combined path whole.
        for (int i4 = 0; i4 < this.trimPathGroups.size(); i4++) {
            TrimPathGroup trimPathGroup = (TrimPathGroup) this.trimPathGroups.get(i4);
            PathTrim trimPath = trimPathGroup.trimPath;
            Path path = this.path;
            ArrayList contents = trimPathGroup.contents;
            if (trimPath != null) {
                HashSet trimSections = TraceSections.sections;
                this.path.reset();
                for (int size = contents.size() - 1; size >= 0; size--) {
                    this.path.addPath(((PathSource) contents.get(size)).getPath(), matrix);
                }
                this.pathMeasure.setPath(this.path, false);
                // setPath positions the measure on the first contour, and each nextContour adds
                // the next one. The result is the total length of all paths in the group.
                float length = this.pathMeasure.getLength();
                while (this.pathMeasure.nextContour()) {
                    length += this.pathMeasure.getLength();
                }
                // The offset is in degrees of a full turn, while start and end are percentages of
                // the total length. Example: length 200, offset 90, start 10, end 60 give a shift
                // of 50, a start of 70 and an end of 170.
                float floatValue = (((Float) trimPathGroup.trimPath.offset.getValue()).floatValue() * length) / 360.0f;
                float floatValue2 = ((((Float) trimPathGroup.trimPath.start.getValue()).floatValue() * length) / 100.0f) + floatValue;
                float floatValue3 = ((((Float) trimPathGroup.trimPath.end.getValue()).floatValue() * length) / 100.0f) + floatValue;
                float f = 0.0f;
                // Each path is transformed the same way as in the combined path. f is the length
                // of the paths already visited, so this path covers f to f plus its own length on
                // the total scale.
                for (int size2 = contents.size() - 1; size2 >= 0; size2--) {
                    this.tempPath.set(((PathSource) contents.get(size2)).getPath());
                    this.tempPath.transform(matrix);
                    this.pathMeasure.setPath(this.tempPath, false);
                    float length2 = this.pathMeasure.getLength();
                    float f2;
                    // The trim end wraps past the total length into this segment.
                    if (floatValue3 > length && (f2 = floatValue3 - length) < f + length2 && f < f2) {
                        PathUtils.applyTrimPath(this.tempPath, floatValue2 > length ? (floatValue2 - length) / length2 : 0.0f, Math.min(f2 / length2, 1.0f), 0.0f);
                        canvas.drawPath(this.tempPath, paint);
                    } else {
                        // f3 is where this path ends on the total scale. A path ending before
                        // start or beginning after end draws nothing.
                        float f3 = f + length2;
                        if (!(f3 < floatValue2) && !(f > floatValue3)) {
                            // A path lying wholly inside the window is drawn untrimmed. The strict
                            // floatValue2 < f sends a path that begins exactly at start to the
                            // trim branch.
                            if (f3 <= floatValue3 && floatValue2 < f) {
                                canvas.drawPath(this.tempPath, paint);
                            } else {
                                // Start and end are converted to fractions of this path. Example:
                                // f 100, length 100, start 150, end 170 give 0.5 to 0.7.
                                PathUtils.applyTrimPath(this.tempPath, floatValue2 < f ? 0.0f : (floatValue2 - f) / length2, floatValue3 > f3 ? 1.0f : (floatValue3 - f) / length2, 0.0f);
                                canvas.drawPath(this.tempPath, paint);
                            }
                        }
                    }
                    f += length2;
                }
                TraceSections.endSection();
            } else {
                HashSet pathSections = TraceSections.sections;
                path.reset();
                for (int size3 = contents.size() - 1; size3 >= 0; size3--) {
                    path.addPath(((PathSource) contents.get(size3)).getPath(), matrix);
                }
                TraceSections.endSection();
                canvas.drawPath(path, paint);
                TraceSections.endSection();
            }
        }
        TraceSections.endSection();
    }
}
