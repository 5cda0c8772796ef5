/*
 * Animator listener that tells a KingkongMarqueeView its text animation finished for one TextView
 * and position, whether the animation ended normally or was cancelled. Start and repeat events do
 * nothing beyond the null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.sale.view.KingkongMarqueeView;

import org.jetbrains.annotations.NotNull;

public final class MarqueeAnimatorListener implements Animator.AnimatorListener {

    public final KingkongMarqueeView marquee;

    public final TextView textView;

    /**
     * Passed unchanged to onTextAnimationEnd together with the TextView.
     */
    public final int position;

    public MarqueeAnimatorListener(KingkongMarqueeView kingkongMarqueeView, TextView textView, int i) {
        this.marquee = kingkongMarqueeView;
        this.textView = textView;
        this.position = i;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // A cancel is treated as an end, and Android also calls onAnimationEnd after
        // onAnimationCancel, so onTextAnimationEnd can run twice for one cancelled animation.
        KingkongMarqueeView.onTextAnimationEnd(this.marquee, this.textView, this.position);
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        KingkongMarqueeView.onTextAnimationEnd(this.marquee, this.textView, this.position);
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
