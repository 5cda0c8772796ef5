/*
 * Clears the entry Lottie view in a warmup seat layout once its animation finishes or is
 * cancelled, by setting image resource 0, which ImageView treats as no image. Start and repeat
 * only check their argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

import com.vallenix.android.livecast.ui.WarmupSeatLayout;
import com.vallenix.android.zebralottie.SafeLottieAnimationView;

import org.jetbrains.annotations.NotNull;

public final class WarmupSeatAnimatorListener implements Animator.AnimatorListener {
    public final WarmupSeatLayout layout;

    public WarmupSeatAnimatorListener(WarmupSeatLayout warmupSeatLayout) {
        this.layout = warmupSeatLayout;
    }

    /**
     * Cancel and end both clear the view, so it is emptied however the animation stops; the view
     * is found by id on each call.
     */
    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        ((SafeLottieAnimationView) this.layout.findViewById(ViewIds.lottie_enter)).setImageResource(0);
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        ((SafeLottieAnimationView) this.layout.findViewById(ViewIds.lottie_enter)).setImageResource(0);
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
