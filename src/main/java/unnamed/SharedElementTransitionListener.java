/*
 * Starts video playback in the video activity once its shared-element enter transition ends; a
 * cancel is handled exactly like an end, and pause, resume and start do nothing.
 */
package unnamed;

import android.transition.Transition;

import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivity;

import org.jetbrains.annotations.Nullable;

public final class SharedElementTransitionListener implements Transition.TransitionListener {
    public final SingleVideoActivity activity;

    public SharedElementTransitionListener(SingleVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTransitionCancel(@Nullable Transition transition) {
        onTransitionEnd(transition);
    }

    @Override
    public final void onTransitionEnd(@Nullable Transition transition) {
        SingleVideoActivity activity = this.activity;
        // The flag is set before playback starts and records that the enter transition is over.
        activity.transitionFinished = true;
        activity.playVideo();
        // Unregisters itself from the window's enter transition, so a later end or cancel on it
        // does not start playback a second time.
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
