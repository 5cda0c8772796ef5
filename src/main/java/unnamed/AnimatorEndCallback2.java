/*
 * Runs an end callback at most once for each run of an animation, whether the run ends or is
 * cancelled. The ended flag is cleared on start and set on the first end, so a cancel followed by
 * the framework's own end event invokes onEnd only once.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AnimatorEndCallback2 extends AnimatorListenerAdapter {

    @NotNull
    public final Function0<Unit> onEnd;

    /**
     * True once onEnd has run for the current run; onAnimationStart clears it.
     */
    private boolean ended;

    public AnimatorEndCallback2(@NotNull Function0<Unit> function0) {
        this.onEnd = function0;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationStart(animation);
        this.ended = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationCancel(animation);
        // A cancel is treated as an end. The end event that the framework sends after a cancel
        // then finds ended already set and does nothing.
        onAnimationEnd(animation);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // Guards against a second call in the same run, for example a cancel followed by an end.
        if (this.ended) {
            return;
        }
        this.ended = true;
        this.onEnd.invoke();
    }
}
