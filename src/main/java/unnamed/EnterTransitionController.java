/*
 * Plays a 720 ms entrance for an optional Lottie view: it makes the view visible, then runs a 0 to
 * 1 position animation and a width animation together in one AnimatorSet and calls onEnd when the
 * set ends. pause and resume act on the most recently started set, and the paused flag makes
 * resume do nothing unless pause actually paused a running set. Until playEnterTransition runs,
 * pause and resume have nothing to act on.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.yuanfudao.lottie.LottieAnimationView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.trial.MathTrialTestUtils;

public final class EnterTransitionController implements PausableAnimation {

    /**
     * Stays null until the first playEnterTransition, then refers to the most recently started
     * set.
     */
    @Nullable
    public AnimatorSet animatorSet;

    @Nullable
    public final LottieAnimationView lottieView;

    @NotNull
    public final Function0<Unit> onEnd;
    /**
     * True only between a pause that found the set running and the next resume.
     */
    public boolean paused;

    public EnterTransitionController(@Nullable LottieAnimationView lottieAnimationView, @NotNull Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        this.lottieView = lottieAnimationView;
        this.onEnd = onEnd;
    }

    @Override
    public final void pause() {
        boolean running;
        AnimatorSet animatorSet;
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 != null && animatorSet2.isRunning()) {
            running = true;
        } else {
            running = false;
        }
        if (running) {
            animatorSet = this.animatorSet;
            if (animatorSet != null) {
                animatorSet.pause();
            }
            this.paused = true;
        }
    }

    @Override
    public final void resume() {
        if (this.paused) {
            AnimatorSet animatorSet = this.animatorSet;
            if (animatorSet != null) {
                animatorSet.resume();
            }
            this.paused = false;
        }
    }

    public final void playEnterTransition(@Nullable View view) {
        Pair lottiePosition;
        Pair targetPosition;
        float translationX;
        float startTranslationY;
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            // 0 is View.VISIBLE; the view is shown before its position is measured.
            lottieAnimationView.setVisibility(0);
        }
        LottieAnimationView lottieAnimationView2 = this.lottieView;
        lottiePosition = MathTrialTestUtils.getViewPosition(lottieAnimationView2);
        targetPosition = MathTrialTestUtils.getViewPosition(view);
        // Start translations fall back to 0 without a Lottie view and, with both measured
        // positions, go to PositionAnimatorListener, which receives each fraction from 0 to 1.
        if (lottieAnimationView2 != null) {
            translationX = lottieAnimationView2.getTranslationX();
        } else {
            translationX = 0.0f;
        }
        float startTranslationX = translationX;
        if (lottieAnimationView2 != null) {
            startTranslationY = lottieAnimationView2.getTranslationY();
        } else {
            startTranslationY = 0.0f;
        }
        ValueAnimator positionAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
        positionAnim.setDuration(720L);
        positionAnim.addUpdateListener(new PositionAnimatorListener(this, startTranslationX, targetPosition, lottiePosition, startTranslationY));
        // Width runs from 280 times getDensity, truncated to int, to the target view's width, or
        // to 0 without a target; e.g. at density 3.0 it runs from 840 to the target width.
        ValueAnimator widthAnim = ValueAnimator.ofInt((int) (MathTrialTestUtils.getDensity() * 280), view != null ? view.getWidth() : 0);
        widthAnim.setDuration(720L);
        widthAnim.addUpdateListener(new LottieSizeAnimatorListener(this));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(positionAnim).with(widthAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationEnd(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // onEnd also runs after a cancel, because the platform calls onAnimationEnd for
                // cancelled animators as well.
                EnterTransitionController.this.onEnd.invoke();
            }

            @Override
            public void onAnimationRepeat(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        });
        animatorSet.start();
        // The new set replaces any earlier reference without cancelling it, so pause and resume
        // then reach only the newest set.
        this.animatorSet = animatorSet;
    }
}
