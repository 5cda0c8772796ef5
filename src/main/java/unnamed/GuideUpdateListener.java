/*
 * Each frame sets the view's translation by linear interpolation: the start translation plus the
 * gap between the target and start points, scaled by the animated fraction. Vertically, the end
 * point is a quarter of the view's height lower.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.Pair;

/**
 * Moves the line guide's hand from where it stands toward the target's window location as the
 * animator runs from 0 to 1.
 */
public final class GuideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final float startX;
    private final Pair<Integer, Integer> target;
    private final Pair<Integer, Integer> start;
    private final float startY;

    public GuideUpdateListener(View view, float startX, Pair<Integer, Integer> target, Pair<Integer, Integer> start, float startY) {
        this.view = view;
        this.startX = startX;
        this.target = target;
        this.start = start;
        this.startY = startY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that yields Float values, as ValueAnimator.ofFloat does.
        float fraction = (Float) animation.getAnimatedValue();
        // Start 100 to target 300 at fraction 0.5 gives startX + 100.
        view.setTranslationX(startX + (target.getFirst() - start.getFirst()) * fraction);
        view.setTranslationY(startY + (target.getSecond() - start.getSecond() + view.getHeight() / 4f) * fraction);
    }
}
