/*
 * Relays only the end of a letter animation to OrderLetterFragment.onLetterAnimationEnd, passing
 * the fragment and letter index captured at construction. Start, repeat and cancel only check that
 * the animator argument is non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

import zquestiondeprecated.eng.OrderLetterFragment;

public final class OrderLetterAnimatorListener implements Animator.AnimatorListener {
    public final int index;
    public final OrderLetterFragment fragment;

    public OrderLetterAnimatorListener(OrderLetterFragment orderLetterFragment, int i) {
        this.fragment = orderLetterFragment;
        this.index = i;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        OrderLetterFragment.onLetterAnimationEnd(this.fragment, this.index);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
