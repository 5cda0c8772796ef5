/*
 * Moves the fragment's hand image in a straight line from a start point to an end point as the
 * animator advances. Each frame also checks whether the fragment has asked for the animation to
 * stop.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import galrinia.eng.ReadAndSortFragment;

public final class HandAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReadAndSortFragment fragment;
    public final float startX;
    public final float endX;
    public final ValueAnimator animator;
    public final float startY;
    public final float endY;

    public HandAnimationUpdateListener(ReadAndSortFragment fragment, float startX, float endX, ValueAnimator animator, float startY, float endY) {
        this.fragment = fragment;
        this.startX = startX;
        this.endX = endX;
        this.animator = animator;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ReadAndSortFragment fragment = this.fragment;
        View imageHand = fragment.getBinding().imageHand;
        // Interpolates linearly by the animated fraction. For example, startX 100, endX 20 and
        // fraction 0.25 give 100 - 0.25 * 80 = 80.
        imageHand.setTranslationX(this.startX - (this.animator.getAnimatedFraction() * (this.startX - this.endX)));
        View imageHand2 = fragment.getBinding().imageHand;
        imageHand2.setTranslationY(this.startY - (this.animator.getAnimatedFraction() * (this.startY - this.endY)));
        // The stop flag is only checked after the frame is drawn, so the hand still moves once in
        // the frame where the stop was requested.
        if (fragment.handAnimationStopRequested) {
            fragment.stopHandAnimation();
        }
    }
}
