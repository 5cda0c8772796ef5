/*
 * Resumes the activity's postponed enter transition just before the transition view is drawn, then
 * unregisters itself so this happens once.
 */
package unnamed;

import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivityWithFeaturesVideo;

public final class PreDrawTransitionStarter implements android.view.ViewTreeObserver.OnPreDrawListener {

    public final SingleVideoActivityWithFeaturesVideo activity;

    public PreDrawTransitionStarter(SingleVideoActivityWithFeaturesVideo singleVideoActivity) {
        this.activity = singleVideoActivity;
    }

    @Override
    public final boolean onPreDraw() {
        final SingleVideoActivityWithFeaturesVideo activity = this.activity;
        androidx.core.app.ActivityCompat.startPostponedEnterTransition((android.app.Activity) activity);
        int activityFlag = SingleVideoActivityWithFeaturesVideo.classFlag;
        // Removing the listener inside its own callback stops later frames from starting the
        // transition again; returning true lets this draw go ahead.
        activity.getTransitionView().getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
