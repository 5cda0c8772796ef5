/*
 * Clears the flip-in-progress flags once a flop animation on an episode question view finishes. It
 * clears them on the view and, when a behavior is attached, on the behavior's owner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.jetbrains.annotations.NotNull;

import zquestiondeprecated.eng.matching.EpisodeQuestionFlopView;

public final class EpisodeFlopAnimatorListener extends AnimatorListenerAdapter {
    public final EpisodeQuestionFlopView flopView;

    public EpisodeFlopAnimatorListener(EpisodeQuestionFlopView view) {
        this.flopView = view;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        // Android also calls onAnimationEnd after a cancel, so a cancelled flip clears the flags
        // too.
        this.flopView.isAnimating = false;
        EpisodeIQuestionBehavior episodeIQuestionBehavior = this.flopView.behavior;
        if (episodeIQuestionBehavior != null) {
            // With no behavior set, only the view's flag is reset.
            episodeIQuestionBehavior.owner.isFlopping = false;
        }
    }
}
