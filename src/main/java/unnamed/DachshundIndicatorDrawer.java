/*
 * Draws a rounded tab indicator whose left and right edges move on two separate ValueAnimators. a
 * sets their ranges, and d seeks both to the same time. Each animation update stores the animated
 * edges and invalidates the indicator's area, so that draw paints it. The Paint, both rects, the
 * tab layout and the animators have no initializer here and must be assigned before any call.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.ColorInt;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.kekstudio.dachshundtablayout.indicators.BaseAnimatedIndicator;

public final class DachshundIndicatorDrawer implements BaseAnimatedIndicator, ValueAnimator.AnimatorUpdateListener {

    public Paint paint;
    public RectF rectF;
    public DachshundTabLayout tabLayout;
    public int leftOffset;
    public int rightOffset;
    public int indicatorHeight;
    public ValueAnimator leftAnimator;
    public ValueAnimator rightAnimator;
    public Rect rect;

    @Override
    public void a(int fromLeft, int toLeft, int fromCenter, int toCenter, int fromRight, int toRight) {
        // The centre values are ignored; only the left and right ranges reach the animators.
        leftAnimator.setIntValues(fromLeft, toLeft);
        rightAnimator.setIntValues(fromRight, toRight);
    }

    @Override
    public void b(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    @Override
    public void c(@ColorInt int color) {
        paint.setColor(color);
    }

    @Override
    public void d(long currentPlayTime) {
        leftAnimator.setCurrentPlayTime(currentPlayTime);
        rightAnimator.setCurrentPlayTime(currentPlayTime);
    }

    @Override
    public void draw(Canvas canvas) {
        rectF.top = tabLayout.getHeight() - indicatorHeight;
        // Each end is pulled in by half the height. With tab height 100, indicatorHeight 8 and
        // offsets 20 and 120, the rect spans 24 to 116 across and 92 to 100 down. Odd heights
        // round the inset down, so 7 gives 3.
        rectF.left = leftOffset + indicatorHeight / 2;
        rectF.right = rightOffset - (indicatorHeight / 2);
        rectF.bottom = tabLayout.getHeight();
        canvas.drawRoundRect(rectF, indicatorHeight, indicatorHeight, paint);
    }

    @Override
    public long getDuration() {
        return leftAnimator.getDuration();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Both edges are read from their own animators, whichever animator triggered this update.
        leftOffset = (int) leftAnimator.getAnimatedValue();
        rightOffset = (int) rightAnimator.getAnimatedValue();
        rect.top = tabLayout.getHeight() - indicatorHeight;
        rect.left = leftOffset + indicatorHeight / 2;
        rect.right = rightOffset - (indicatorHeight / 2);
        rect.bottom = tabLayout.getHeight();
        tabLayout.invalidate(rect);
    }
}
