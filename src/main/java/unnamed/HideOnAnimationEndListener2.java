/*
 * Hides a Lottie view when its animation ends or is cancelled, and runs the finish callback at
 * most once per run through a flag that each start resets.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.yuanfudao.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HideOnAnimationEndListener2 implements Animator.AnimatorListener {

    public final LottieAnimationView view;
    public final AnimationFinishNotifier callback;
    /**
     * Reset on start so that a replayed animation notifies again.
     */
    private boolean finished;

    public HideOnAnimationEndListener2(LottieAnimationView view, AnimationFinishNotifier context) {
        this.view = view;
        callback = context;
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        finished = false;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The view is hidden on every end, even when the callback has already run.
        view.setVisibility(View.GONE);
        if (!finished) {
            finished = true;
            callback.onFinished.invoke();
        }
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
        // Cancel is treated like end. On Android, cancel() is followed by onAnimationEnd, so
        // onFinished runs only for whichever of the two arrives first.
        Intrinsics.checkNotNullParameter(animation, "animation");
        view.setVisibility(View.GONE);
        if (!finished) {
            finished = true;
            callback.onFinished.invoke();
        }
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animation) {
        // Repeats neither hide the view nor notify, so a looping animation finishes only on end or
        // cancel.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
