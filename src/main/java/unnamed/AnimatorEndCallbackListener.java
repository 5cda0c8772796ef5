/*
 * Passes only the end of an animation on to the holder. onAnimationEnd runs the holder's onEnd
 * function. Cancel, repeat and start only check that their argument is non-null and do nothing
 * else.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class AnimatorEndCallbackListener implements Animator.AnimatorListener {
    /**
     * Its onEnd is read when each animation ends, not when the listener is built.
     */
    public final AnimatorCallbackHolder owner;

    public AnimatorEndCallbackListener(AnimatorCallbackHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // A cancelled animation also reaches onEnd, because Animator.cancel dispatches
        // onAnimationEnd after onAnimationCancel.
        this.owner.onEnd.invoke();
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
