/*
 * Runs a callback once when an animator ends or is cancelled. A cancel fires the callback at once
 * and sets a flag; the end notification that the platform then sends is swallowed, and the flag is
 * cleared.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AnimatorEndCallbackAdapter extends AnimatorListenerAdapter {

    public final Function0<Unit> onEnd;

    private boolean cancelled;

    public AnimatorEndCallbackAdapter(Function0<Unit> function0) {
        this.onEnd = function0;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationCancel(animator);
        // Fires onEnd now, while cancelled is still false; setting the flag before this call would
        // make a cancel skip the callback.
        onAnimationEnd(animator);
        // The platform calls onAnimationEnd after a cancel; that call is skipped.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        // A true flag can only come from a cancel, and clearing it lets the next end, for example
        // after a restart, fire the callback again.
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        this.onEnd.invoke();
    }
}
