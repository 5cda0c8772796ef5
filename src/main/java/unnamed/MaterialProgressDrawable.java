/*
 * Draws and animates a circular pull-to-refresh spinner made of a shadowed disc, a colored arc
 * whose ends are fractions of a turn, and an optional arrowhead at the arc's end. Geometry, paints
 * and trim values live in the shared ProgressState. draw reads that state, while the start and
 * loop animations and their listeners receive it to drive it. ProgressState.invalidate goes
 * through a callback that invalidates this drawable. The animations run on the MaterialHeader view
 * rather than on the drawable; start picks one of them from the current arc, and stop clears the
 * header's animation and zeroes the state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;

public final class MaterialProgressDrawable extends Drawable implements Animatable {

    public static final HalfDurationInterpolator firstHalfInterpolator;

    static {
        // These fields are declared below this block. Assigning them here is legal, and the values
        // stand because the later declarations have no initializers to overwrite them.
        secondHalfInterpolator = new SecondHalfInterpolator();
        firstHalfInterpolator = new HalfDurationInterpolator();
        accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        linearInterpolator = new LinearInterpolator();
    }

    public static final LinearInterpolator linearInterpolator;
    public static final SecondHalfInterpolator secondHalfInterpolator;
    public static final AccelerateDecelerateInterpolator accelerateDecelerateInterpolator;
    /**
     * isRunning looks only at the animations held in this list.
     */
    public final ArrayList<Animation> animations;
    public final MaterialHeader header;
    public final Resources resources;
    public final ProgressStartAnimation startAnimation;
    public final ProgressLoopAnimation loopAnimation;
    public final ProgressState state;
    public final ShapeDrawable shadowDrawable;
    /**
     * Rotation in degrees applied to the whole spinner in draw; stop resets it to 0.
     */
    public float rotation;
    public float progressOffset;
    /**
     * Color of the shadow disc, which is drawn before the canvas is rotated.
     */
    public int currentColor;
    public final double intrinsicHeight;
    public final double intrinsicWidth;

    public MaterialProgressDrawable(final Context context, final MaterialHeader materialHeader) {
        this.animations = new ArrayList<>();
        // Forwards invalidation and scheduling requests raised through ProgressState to this
        // drawable, so changes to the state cause the spinner to be redrawn.
        final Drawable.Callback mCallback = new Drawable.Callback() {
            @Override
            public final void invalidateDrawable(final Drawable drawable) {
                MaterialProgressDrawable.this.invalidateSelf();
            }

            @Override
            public final void scheduleDrawable(final Drawable drawable, final Runnable what, final long when) {
                MaterialProgressDrawable.this.scheduleSelf(what, when);
            }

            @Override
            public final void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
                MaterialProgressDrawable.this.unscheduleSelf(runnable);
            }
        };
        this.header = materialHeader;
        this.resources = context.getResources();
        this.state = new ProgressState(mCallback);
        // The arc and arrow are painted with colors[colorIndex]; index 0 is used at construction
        // and again after start on an empty arc or after stop.
        state.colors = new int[]{-3591113, -13149199, -536002, -13327536};
        this.state.colorIndex = 0;
        DisplayMetrics displayMetrics = this.resources.getDisplayMetrics();
        float density = displayMetrics.density;
        // A 40 dp square; at density 3 this is 120 px on each side.
        this.intrinsicWidth = 40.0 * density;
        this.intrinsicHeight = density * 40.0;
        // 2.5 dp, for example 7.5 px at density 3, applied to the arc paint's stroke.
        state.strokeWidth = (float) (2.5 * density);
        this.state.arcPaint.setStrokeWidth(state.strokeWidth);
        this.state.invalidate();
        this.state.arrowRadius = 8.75 * density;
        this.state.colorIndex = 0;
        state.arrowWidth = (int) (10.0f * density);
        state.arrowHeight = (int) (5.0f * density);
        // With a positive arrowRadius and a non-negative size, the inset is half the smaller side
        // minus arrowRadius, which puts the arc on a circle of radius arrowRadius. At density 3
        // this is 60 − 26.25 = 33.75 px. Otherwise the inset falls back to half the stroke width,
        // rounded up.
        final float minS = Math.min((int) (intrinsicWidth), (int) (intrinsicHeight));
        this.state.arcInset = (float) ((!((state.arrowRadius <= 0.0)) && !((minS < 0.0f))) ? (minS / 2.0f - state.arrowRadius) : Math.ceil(state.strokeWidth / 2.0f));
        // DisplayUtil is initialized from the header's context before its dp2px conversions below
        // are used.
        DisplayUtil.init(this.header.getContext());
        final int offsetY = DisplayUtil.dp2px(1.75f);
        final int offsetX = DisplayUtil.dp2px(0.0f);
        final int shadowRadius = DisplayUtil.dp2px(3.5f);
        // The shape's diameter is the intrinsic width truncated to int, and its halo extends
        // shadowRadius beyond that.
        this.shadowDrawable = new ShapeDrawable(new ShadowCircleShape(shadowRadius, (int) (this.intrinsicWidth)));
        // software layer so that the shadow layer of the paint is drawn
        this.header.setLayerType(1, this.shadowDrawable.getPaint());
        this.shadowDrawable.getPaint().setShadowLayer((float) shadowRadius, (float) offsetX, (float) offsetY, 503316480);
        // The start animation lasts 666 ms with accelerate-decelerate pacing; its listener
        // receives both this drawable and the state.
        this.startAnimation = new ProgressStartAnimation(state);
        this.startAnimation.setInterpolator(MaterialProgressDrawable.accelerateDecelerateInterpolator);
        this.startAnimation.setDuration(666L);
        this.startAnimation.setAnimationListener(new ProgressStartListener(this, this.state));
        this.loopAnimation = new ProgressLoopAnimation(this, state);
        // A repeat count of -1 is INFINITE and mode 1 is RESTART, so each linear 1333 ms cycle
        // begins again from the start until the animation is cleared.
        this.loopAnimation.setRepeatCount(-1);
        this.loopAnimation.setRepeatMode(1);
        this.loopAnimation.setInterpolator(MaterialProgressDrawable.linearInterpolator);
        this.loopAnimation.setDuration(1333L);
        this.loopAnimation.setAnimationListener(new ProgressLoopListener(this, state));
    }

    @Override
    public final void draw(final Canvas canvas) {
        if (shadowDrawable != null) {
            shadowDrawable.getPaint()
                    .setColor(currentColor);
            shadowDrawable.draw(canvas);
        }

        final Rect bounds = this.getBounds();
        final int save = canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        final ProgressState state = this.state;
        final Paint circlePaint = state.circlePaint;
        circlePaint.setColor(state.backgroundColor);
        circlePaint.setAlpha(state.alpha);
        // Background disc filling the bounds, with a radius of half the width after integer
        // division.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), (float) (bounds.width() / 2), circlePaint);
        ProgressState state2 = this.state;
        final RectF arcBounds = state2.arcBounds;
        arcBounds.set(bounds);
        arcBounds.inset(state.arcInset, state.arcInset);
        // state and state2 are the same object. start = (trimStart + rotation) × 360 and sweep =
        // (trimEnd + rotation) × 360 − start. For trimStart 0.1, trimEnd 0.35 and rotation 0.25,
        // the arc starts at 126° and sweeps 90°.
        float trimStart = (state2.trimStart + state2.rotation) * 360.0f;
        final float sweepAngle = (state.trimEnd + state.rotation) * 360.0f - trimStart;
        final Paint arcPaint = state.arcPaint;
        arcPaint.setColor(state.colors[state.colorIndex]);
        arcPaint.setAlpha(state.alpha);
        canvas.drawArc(arcBounds, trimStart, sweepAngle, false, arcPaint);
        if (state2.showArrow) {
            // The path is created on first use with even-odd fill and reset on later draws, so one
            // Path object is reused.
            if ((state2).arrowPath == null) {
                (state2).arrowPath = new Path();
                (state2).arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                (state2).arrowPath.reset();
            }
            // Shifts the triangle left by (int) arcInset / 2 using integer division, times
            // arrowScale; an inset of 33.75 at scale 1 gives 16.
            final float arrowOffset = ((int) (state2.arcInset) / 2) * (state2).arrowScale;
            // cos(0) and sin(0) place the anchor arrowRadius to the right of the center on the
            // horizontal line; the canvas rotation below then swings it to the end of the arc.
            final float arrowX = (float) (Math.cos(0.0) * (state2).arrowRadius + bounds.exactCenterX());
            final float arrowY = (float) (Math.sin(0.0) * (state2).arrowRadius + bounds.exactCenterY());
            (state2).arrowPath.moveTo(0.0f, 0.0f);
            (state2).arrowPath.lineTo((state2).arrowWidth * (state2).arrowScale, 0.0f);
            (state2).arrowPath.lineTo((state2).arrowWidth * (state2).arrowScale / 2.0f, (state2).arrowHeight * (state2).arrowScale);
            (state2).arrowPath.offset(arrowX - arrowOffset, arrowY);
            (state2).arrowPath.close();
            final Paint arrowPaint = (state2).arrowPaint;
            arrowPaint.setColor((state2).colors[(state2).colorIndex]);
            arrowPaint.setAlpha((state2).alpha);
            // Rotating to start + sweep − 5° puts the arrow just behind the arc's end. This
            // rotation adds to the earlier one and is undone by restoreToCount.
            canvas.rotate(trimStart + sweepAngle - 5.0f, bounds.exactCenterX(), bounds.exactCenterY());
            canvas.drawPath((state2).arrowPath, arrowPaint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public final int getAlpha() {
        return this.state.alpha;
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int) intrinsicHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return (int) intrinsicWidth;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        final ArrayList<Animation> animations = this.animations;
        for (int size = animations.size(), i = 0; i < size; i++) {
            final Animation animation = animations.get(i);
            if (animation.hasStarted() && !animation.hasEnded()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAlpha(final int alpha) {
        // Only stores the value used by the circle, arc and arrow paints on the next draw; no
        // invalidation is requested here.
        this.state.alpha = alpha;
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        // Only the arc paint receives the filter, so the circle and arrow paints are unaffected.
        final ProgressState state = this.state;
        state.arcPaint.setColorFilter(colorFilter);
        state.invalidate();
    }

    @Override
    public final void start() {
        // The loop animation is reset and the current trims and rotation are saved before choosing
        // a path. A visible arc (trimEnd ≠ trimStart) plays the start animation first. An empty
        // arc resets the color index and all current and saved values to zero, then starts the
        // loop directly.
        this.loopAnimation.reset();
        this.state.savedTrimStart = this.state.trimStart;
        this.state.savedTrimEnd = this.state.trimEnd;
        this.state.savedRotation = this.state.rotation;
        if (this.state.trimEnd != this.state.trimStart) {
            this.header.startAnimation(startAnimation);
        } else {
            final ProgressState progressState = this.state;
            progressState.colorIndex = 0;
            this.state.savedTrimStart = 0.0f;
            this.state.savedTrimEnd = 0.0f;
            this.state.savedRotation = 0.0f;
            this.state.trimStart = 0.0f;
            progressState.invalidate();
            this.state.trimEnd = 0.0f;
            progressState.invalidate();
            this.state.rotation = 0.0f;
            progressState.invalidate();
            this.header.startAnimation(this.loopAnimation);
        }
    }

    @Override
    public final void stop() {
        // Clears whatever animation is running on the header, then zeroes the drawable's rotation,
        // hides the arrow and resets the color index and every trim and rotation value,
        // invalidating after each change.
        this.header.clearAnimation();
        this.rotation = 0.0f;
        this.invalidateSelf();
        final ProgressState progressState = this.state;
        if (progressState.showArrow) {
            progressState.showArrow = false;
            progressState.invalidate();
        }
        this.state.colorIndex = 0;
        this.state.savedTrimStart = 0.0f;
        this.state.savedTrimEnd = 0.0f;
        this.state.savedRotation = 0.0f;
        this.state.trimStart = 0.0f;
        this.state.invalidate();
        this.state.trimEnd = 0.0f;
        this.state.invalidate();
        this.state.rotation = 0.0f;
        this.state.invalidate();
    }

    /**
     * Applies the accelerate-decelerate curve to the first half of the input: input 0.25 is eased
     * as 0.5, and any input of 0.5 or more yields the final value 1.
     */
    public static final class HalfDurationInterpolator extends AccelerateDecelerateInterpolator {
        @Override
        public final float getInterpolation(final float input) {
            return super.getInterpolation(Math.min(1.0f, input * 2.0f));
        }
    }

    /**
     * Draws a radial-gradient halo of radius diameter / 2 + shadowRadius, then the disc itself
     * with the supplied paint. Both are centered on the owning drawable's bounds rather than on
     * the shape's own size.
     */
    public final class ShadowCircleShape extends OvalShape {
        public final Paint shadowPaint;
        public final int shadowRadius;
        public final int diameter;

        public ShadowCircleShape(final int shadowRadius, final int diameter) {
            this.shadowPaint = new Paint();
            this.shadowRadius = shadowRadius;
            this.diameter = diameter;
            float center;
            // The gradient is centered at diameter / 2 on both axes and has radius shadowRadius;
            // CLAMP holds the edge color beyond that radius.
            this.shadowPaint.setShader(new RadialGradient(center = (float) (diameter / 2), center, (float) shadowRadius, new int[]{1023410176, 0}, null, Shader.TileMode.CLAMP));
        }

        @Override
        public final void draw(final Canvas canvas, final Paint paint) {
            final MaterialProgressDrawable drawable = MaterialProgressDrawable.this;
            final int width = drawable.getBounds().width();
            final int height = drawable.getBounds().height();
            final float centerX = (float) (width / 2);
            final float centerY = (float) (height / 2);
            canvas.drawCircle(centerX, centerY, (float) (this.diameter / 2 + this.shadowRadius), this.shadowPaint);
            canvas.drawCircle(centerX, centerY, (float) (this.diameter / 2), paint);
        }
    }

    /**
     * Counterpart of HalfDurationInterpolator: any input below 0.5 gives 0, and the range 0.5 to 1
     * is stretched to 0 to 1 before easing, so 0.75 is eased as 0.5.
     */
    public static final class SecondHalfInterpolator extends AccelerateDecelerateInterpolator {
        @Override
        public final float getInterpolation(final float input) {
            return super.getInterpolation(Math.max(0.0f, (input - 0.5f) * 2.0f));
        }
    }

    /**
     * Mutable state shared by the drawable, its animations and their listeners. Trims and rotation
     * are fractions of a full turn, and the saved fields hold the values captured by start.
     */
    public static final class ProgressState {
        public final Drawable.Callback callback;
        public final RectF arcBounds;
        public final Paint arcPaint;
        public final Paint arrowPaint;
        public final Paint circlePaint;
        public Path arrowPath;
        public int alpha;
        public int arrowHeight;
        public double arrowRadius;
        public float arrowScale;
        public int arrowWidth;
        public int backgroundColor;
        public float arcInset;
        public float rotation;
        public float savedRotation;
        public float savedTrimEnd;
        public float savedTrimStart;
        public boolean showArrow;
        public float strokeWidth;
        public float trimEnd;
        public float trimStart;
        public int colorIndex;
        public int[] colors;

        /**
         * Trims and rotation start at 0, giving an empty arc, and the stroke and inset defaults
         * are overwritten by the drawable's constructor. The arc paint strokes with square caps,
         * the arrow paint fills, and all three paints are anti-aliased.
         */
        public ProgressState(final Drawable.Callback callback) {
            this.arcBounds = new RectF();
            this.arcPaint = new Paint();
            this.arrowPaint = new Paint();
            this.circlePaint = new Paint();
            this.trimStart = 0.0f;
            this.trimEnd = 0.0f;
            this.rotation = 0.0f;
            this.strokeWidth = 5.0f;
            this.arcInset = 2.5f;
            this.callback = callback;
            this.arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            this.arcPaint.setAntiAlias(true);
            this.arcPaint.setStyle(Paint.Style.STROKE);
            this.arrowPaint.setStyle(Paint.Style.FILL);
            this.arrowPaint.setAntiAlias(true);
            this.circlePaint.setAntiAlias(true);
        }

        /**
         * Passes null instead of a drawable; the callback ignores its argument and invalidates the
         * owning MaterialProgressDrawable.
         */
        public final void invalidate() {
            this.callback.invalidateDrawable((Drawable) null);
        }
    }
}
