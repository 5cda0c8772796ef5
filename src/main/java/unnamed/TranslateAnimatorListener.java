/*
 * Moves the guide view of a classify use case along a straight line on each animation frame, then
 * stops the use case once it has asked to stop.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.view.View;

import galrinia.chn.classify.rfct.ClassifyViewGuideUseCaseImpl;

public final class TranslateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClassifyViewGuideUseCaseImpl useCase;
    public final float startX;
    public final float distanceX;
    public final ValueAnimator animator;
    public final float startY;
    public final float distanceY;

    public TranslateAnimatorListener(ClassifyViewGuideUseCaseImpl useCase, float startX, float distanceX, ValueAnimator animator, float startY, float distanceY) {
        this.useCase = useCase;
        this.startX = startX;
        this.distanceX = distanceX;
        this.animator = animator;
        this.startY = startY;
        this.distanceY = distanceY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ClassifyViewGuideUseCaseImpl classifyViewGuideUseCaseImpl = this.useCase;
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        View view = classifyViewGuideUseCaseImpl.guideView;
        ValueAnimator valueAnimator2 = this.animator;
        if (view != null) {
            // Example: startX 10, distanceX 100 and fraction 0.3 give translationX 40.
            view.setTranslationX((valueAnimator2.getAnimatedFraction() * this.distanceX) + this.startX);
        }
        View view2 = classifyViewGuideUseCaseImpl.guideView;
        if (view2 != null) {
            view2.setTranslationY((valueAnimator2.getAnimatedFraction() * this.distanceY) + this.startY);
        }
        // The stop check runs after the move, so the frame that sees the request is still applied.
        if (classifyViewGuideUseCaseImpl.stopRequested) {
            classifyViewGuideUseCaseImpl.stop();
        }
    }
}
