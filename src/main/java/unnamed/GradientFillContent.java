/*
 * Draws a Lottie gradient stroke. The constructor builds color, start-point and end-point
 * animations from the model, hands each one this object, and adds each to the layer. Before every
 * draw, b builds a linear or radial shader from the animations' current values. It caches each
 * shader in a per-type LongSparseArray keyed by computeCacheHash, sets it on the inherited paint,
 * and then lets the superclass draw. Animation values that quantize to the same key reuse one
 * shader instead of allocating a new one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientType;

public final class GradientFillContent extends o20 {
    public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    /**
     * Reused across draws and refilled by e with the draw matrix at the start of b, before any
     * shader coordinates are taken from it.
     */
    public final RectF boundsRect = new RectF();
    public final String name;
    public final GradientType gradientType;
    /**
     * drawable.b.b() divided by 32 and truncated. For example, 100 gives 3. Any value under 32
     * gives 0, which makes every key 17, so each gradient type then keeps a single shader.
     */
    public final int cacheSteps;
    public final iz2 colorAnimation;
    public final ld6 startPointAnimation;
    public final ld6 endPointAnimation;

    public GradientFillContent(ow4 drawable, com.airbnb.lottie.model.layer.a layer, com.airbnb.lottie.model.content.a stroke) {
        super(drawable, layer, stroke.h.toPaintCap(), stroke.i.toPaintJoin(), stroke.j, stroke.d, stroke.g, stroke.k, stroke.l);
        this.name = stroke.a;
        this.gradientType = stroke.b;
        this.cacheSteps = (int) (drawable.b.b() / 32.0F);
        d00<gz2, gz2> colorKeyframes = stroke.c.a();
        // The casts require the created animations to be iz2 and ld6 instances; any other type
        // throws ClassCastException. The start and end points repeat the same create, cast and
        // register steps.
        this.colorAnimation = (iz2) colorKeyframes;
        colorKeyframes.a(this);
        layer.a(colorKeyframes);
        d00<PointF, PointF> startPointKeyframes = stroke.e.a();
        this.startPointAnimation = (ld6) startPointKeyframes;
        startPointKeyframes.a(this);
        layer.a(startPointKeyframes);
        d00<PointF, PointF> endPointKeyframes = stroke.f.a();
        this.endPointAnimation = (ld6) endPointKeyframes;
        endPointKeyframes.a(this);
        layer.a(endPointKeyframes);
    }

    /**
     * Multiplies each animation's d by cacheSteps and rounds, then combines the three results with
     * 17 and 31 factors, skipping any that round to 0. For example, rounds of 2, 0 and 3 give
     * 527*2=1054, leave it unchanged, then give 1054*31*3=98022.
     */
    public final int computeCacheHash() {
        int round = Math.round(this.startPointAnimation.d * this.cacheSteps);
        int round2 = Math.round(this.endPointAnimation.d * this.cacheSteps);
        int round3 = Math.round(this.colorAnimation.d * this.cacheSteps);
        int i = round != 0 ? 527 * round : 17;
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    @Override
    public final void b(Canvas canvas, Matrix matrix, int parentAlpha) {
        e(this.boundsRect, matrix);
        GradientType gradientType = GradientType.Linear;
        Paint paint = this.i;
        d00 colorAnimation = this.colorAnimation;
        d00 startPointAnimation = this.startPointAnimation;
        d00 endPointAnimation = this.endPointAnimation;
        // Only GradientType.Linear builds a LinearGradient. Every other type takes the radial
        // branch.
        if (gradientType == this.gradientType) {
            long computeCacheHash = computeCacheHash();
            LongSparseArray<LinearGradient> linearCache = this.linearGradientCache;
            LinearGradient linearGradient = linearCache.get(computeCacheHash);
            if (linearGradient == null) {
                PointF startPoint = (PointF) startPointAnimation.e();
                PointF endPoint = (PointF) endPointAnimation.e();
                gz2 gradientColor = (gz2) colorAnimation.e();
                // Each point is an offset from the center of boundsRect, truncated to int. For
                // example, left 10, width 100 and start x 5 give 50+10+5=65. The color value's b
                // array supplies the colors and its a array the positions. CLAMP extends the end
                // colors beyond the line.
                linearGradient = new LinearGradient((int) (this.boundsRect.width() / 2.0f + this.boundsRect.left + startPoint.x), (int) (this.boundsRect.height() / 2.0f + this.boundsRect.top + startPoint.y), (int) (this.boundsRect.width() / 2.0f + this.boundsRect.left + endPoint.x), (int) (this.boundsRect.height() / 2.0f + this.boundsRect.top + endPoint.y), gradientColor.b, gradientColor.a, Shader.TileMode.CLAMP);
                linearCache.put(computeCacheHash, linearGradient);
            }
            paint.setShader(linearGradient);
        } else {
            long computeCacheHash2 = computeCacheHash();
            LongSparseArray<RadialGradient> radialCache = this.radialGradientCache;
            RadialGradient radialGradient = radialCache.get(computeCacheHash2);
            if (radialGradient == null) {
                PointF startPoint = (PointF) startPointAnimation.e();
                PointF endPoint = (PointF) endPointAnimation.e();
                gz2 gradientColor = (gz2) colorAnimation.e();
                int[] colors = gradientColor.b;
                int startX = (int) (this.boundsRect.width() / 2.0f + this.boundsRect.left + startPoint.x);
                int startY = (int) (this.boundsRect.height() / 2.0f + this.boundsRect.top + startPoint.y);
                int endX = (int) (this.boundsRect.width() / 2.0f + this.boundsRect.left + endPoint.x);
                // The radius is the distance from the start point to the end point. For example,
                // start (60,40) and end (90,80) give hypot(30,40)=50.
                float radius = (float) Math.hypot(endX - startX, (int) (this.boundsRect.height() / 2.0f + this.boundsRect.top + endPoint.y) - startY);
                float[] positions = gradientColor.a;
                RadialGradient radialGradient2 = new RadialGradient(startX, startY, radius, colors, positions, Shader.TileMode.CLAMP);
                radialCache.put(computeCacheHash2, radialGradient2);
                radialGradient = radialGradient2;
            }
            paint.setShader(radialGradient);
        }
        // The shader must be on the paint before the superclass draws, because the superclass
        // draws with that same paint.
        super.b(canvas, matrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
