/*
 * Turns the end of an Animator into a call of the owning LottiePauseController's onFinished
 * function. Start, repeat and cancel events only have their argument checked for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class AnimatorEndCallback implements Animator.AnimatorListener {
    public final LottiePauseController owner;

    public AnimatorEndCallback(LottiePauseController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    /**
     * onFinished is read from the owner at each end event, so the function the owner holds at that
     * moment runs. Platform animators also report an end after a cancel, so it runs then too.
     */
    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.owner.onFinished.invoke();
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
