/*
 * Listener on SingleVideoActivity's shared-element enter transition that starts video playback
 * once the transition is over. Cancel is handled exactly like end, so playback starts either way,
 * while pause, resume and start do nothing.
 */
package unnamed;

import android.transition.Transition;

import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivity;

import org.jetbrains.annotations.Nullable;

public final class SingleVideoTransitionListener implements Transition.TransitionListener {
    public final SingleVideoActivity activity;

    public SingleVideoTransitionListener(SingleVideoActivity singleVideoActivity) {
        this.activity = singleVideoActivity;
    }

    @Override
    public final void onTransitionCancel(@Nullable Transition transition) {
        onTransitionEnd(transition);
    }

    @Override
    public final void onTransitionEnd(@Nullable Transition transition) {
        // The flag is set before playVideo is called, so that call already sees the transition as
        // finished.
        this.activity.transitionFinished = true;
        this.activity.playVideo();
        // Detaches from the window's shared-element enter transition so it gets no further
        // callbacks from it.
        this.activity.getWindow().getSharedElementEnterTransition().removeListener(this);
    }

    @Override
    public final void onTransitionPause(@Nullable Transition transition) {
    }

    @Override
    public final void onTransitionResume(@Nullable Transition transition) {
    }

    @Override
    public final void onTransitionStart(@Nullable Transition transition) {
    }
}
