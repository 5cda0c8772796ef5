/*
 * Animator listener that makes a reading container's tip layout visible when the animation starts;
 * cancel, end and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;

import galrinia.chn.ai.comprehension.view.ReadingComprehensionCenterContainer;

public final class TipViewAnimatorListener implements Animator.AnimatorListener {
    public final ReadingComprehensionCenterContainer container;

    public TipViewAnimatorListener(ReadingComprehensionCenterContainer readingComprehensionCenterContainer) {
        this.container = readingComprehensionCenterContainer;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        return;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        return;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        return;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // 0 is View.VISIBLE, so the tip shows as the animation begins, and this listener never
        // hides it again on end or cancel.
        this.container.getTipViewLinearLayoutContainer().setVisibility(0);
    }
}
