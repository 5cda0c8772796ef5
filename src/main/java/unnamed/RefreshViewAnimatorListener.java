/*
 * Update listener that turns each animated Float from a ValueAnimator into a number passed to
 * RefreshView.c for one RefreshView.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.dinuscxj.refresh.RefreshView;

public final class RefreshViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final RefreshView refreshView;

    public RefreshViewAnimatorListener(RefreshView refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The value maps linearly: 0 gives 285 and 1 gives 645; an animated value that is not a
        // Float throws ClassCastException.
        RefreshView.c(this.refreshView, ((Float) valueAnimator.getAnimatedValue()).floatValue() * 360.0F + 285.0F);
    }
}
