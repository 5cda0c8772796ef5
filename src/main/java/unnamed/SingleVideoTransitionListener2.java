/*
 * Listens to an activity's shared-element enter transition. When the transition ends or is
 * cancelled, it marks the enter transition as finished, calls onEnterTransitionFinished and then
 * unregisters itself. A cancel goes through the same path as an end, so both outcomes run the same
 * finish steps. Pause, resume and start are ignored.
 */
package unnamed;

import android.transition.Transition;

import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivityWithFeaturesVideo;

import org.jetbrains.annotations.Nullable;

public final class SingleVideoTransitionListener2 implements Transition.TransitionListener {

    public final SingleVideoActivityWithFeaturesVideo activity;

    public SingleVideoTransitionListener2(SingleVideoActivityWithFeaturesVideo singleVideoActivityWithFeaturesVideo) {
        this.activity = singleVideoActivityWithFeaturesVideo;
    }

    @Override
    public final void onTransitionCancel(@Nullable Transition transition) {
        onTransitionEnd(transition);
    }

    @Override
    public final void onTransitionEnd(@Nullable Transition transition) {
        SingleVideoActivityWithFeaturesVideo singleVideoActivityWithFeaturesVideo = this.activity;
        // The flag is set before the hook runs, so code in the hook already sees the transition as
        // finished.
        singleVideoActivityWithFeaturesVideo.enterTransitionFinished = true;
        singleVideoActivityWithFeaturesVideo.onEnterTransitionFinished();
        // Removing the listener from the window's shared-element enter transition stops later
        // callbacks on it from repeating the finish steps; the window and that transition must be
        // non-null here.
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
