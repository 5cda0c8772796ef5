/*
 * Resets a Lottie view to its first frame and signals the anim helper's onFinished whenever the
 * animation ends or is cancelled; start and repeat are ignored.
 */
package unnamed;

import android.animation.Animator;

import com.yuanfudao.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import dormera.trial.anim.TrialAnimHelper;

public final class LottieAnimatorListener implements Animator.AnimatorListener {

    public final TrialAnimHelper callback;

    public final LottieAnimationView lottieView;

    public LottieAnimatorListener(LottieAnimationView lottieAnimationView, TrialAnimHelper animHelper) {
        this.lottieView = lottieAnimationView;
        this.callback = animHelper;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Animator.cancel() is followed by onAnimationEnd, so a cancelled animation runs this
        // reset and onFinished twice.
        this.lottieView.setProgress(0.0f);
        this.callback.onFinished.invoke();
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Progress 0 returns the view to its first frame before the callback runs, so code
        // reacting to onFinished sees the reset view.
        this.lottieView.setProgress(0.0f);
        this.callback.onFinished.invoke();
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
