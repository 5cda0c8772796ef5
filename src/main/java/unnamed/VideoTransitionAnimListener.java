/*
 * Animator listener for a video transition that acts only when the animation ends. It logs the
 * end, makes the stored target view visible when one is set and then invokes the transition's
 * onEnd callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import dormera.trial.anim.VideoTransitionAnim;

public final class VideoTransitionAnimListener implements android.animation.Animator.AnimatorListener {
    /**
     * The transition object that supplies both the view to reveal and the end callback.
     */
    public final VideoTransitionAnim holder;

    public VideoTransitionAnimListener(VideoTransitionAnim anim) {
        this.holder = anim;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(@NotNull Animator animator) {
        // Cancel only checks its argument, and Android's Animator also delivers onAnimationEnd
        // after a cancel.
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        AppLog.LogBuilder logBuilder = AppLog.builder;
        logBuilder.tag("VideoTransitionAnim");
        logBuilder.info("onAnimationEnd");
        VideoTransitionAnim anim = this.holder;
        View view = anim.targetView;
        // A missing target view is skipped, but the end callback still runs.
        if (view != null) {
            // 0 is View.VISIBLE, so the target is shown before onEnd runs.
            view.setVisibility(0);
        }
        // onEnd is called last, after the view has been made visible.
        anim.onEnd.invoke();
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
