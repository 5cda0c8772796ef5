/*
 * Animator listener that runs the handler's onEnd callback when an animation ends; the start,
 * repeat and cancel callbacks only check their argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class InvokeOnAnimationEnd implements Animator.AnimatorListener {
    public final AnimationEndHandler handler;

    public InvokeOnAnimationEnd(AnimationEndHandler animationEndHandler) {
        this.handler = animationEndHandler;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        // Android calls this after a cancel as well, so onEnd fires for both finished and
        // cancelled animations; a null animation throws before onEnd runs.
        this.handler.onEnd.invoke();
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
