/*
 * A single lifecycle Observer class serves three callers, chosen by selector. With 0 it resets an
 * alpha video view when playback stops. With 1 it forwards player state to a calling activity. Any
 * other value shows or hides a subtitle view according to player state. target holds the object
 * the chosen branch acts on, and onChanged casts both it and the incoming value to suit that
 * branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.episode.activity.NewZebraCallingActivity;
import com.vallenix.android.zebraenglish.ui.VideoSubtitleView;
import com.zebra.android.ai.oral.view.AlphaVideoAnimationView;
import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.video.player.features.subtitle.SubtitleFeature;

public final class ViewStateObserver implements Observer {
    /**
     * Picks the branch in onChanged. The target passed with it must match that branch's type, or
     * the cast throws ClassCastException.
     */
    public final /* synthetic */ int selector;
    public final /* synthetic */ Object target;

    public ViewStateObserver(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.selector) {
            case 0:
                State state = (State) obj;
                AlphaVideoAnimationView alphaVideoAnimationView = (AlphaVideoAnimationView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alphaVideoAnimationView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                // Only STOPPED acts here: the view is reset before onFinished is invoked, and
                // other states are ignored.
                if (state == State.STOPPED) {
                    alphaVideoAnimationView.reset();
                    alphaVideoAnimationView.onFinished.invoke();
                    return;
                }
                return;
            case 1:
                // The activity's own handler decides what each state means; this branch passes the
                // value on without checks.
                NewZebraCallingActivity.onPlayerStateChanged((NewZebraCallingActivity) target, (State) obj);
                return;
            default:
                State state2 = (State) obj;
                SubtitleFeature subtitleFeature = (SubtitleFeature) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitleFeature, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state2, "state");
                switch (state2) {
                    case PLAYING:
                        // A null subtitleSwitch leaves showSubtitle alone to decide. Otherwise
                        // both must be true, so showSubtitle true with the switch false hides
                        // subtitles.
                        Boolean bool = subtitleFeature.subtitleSwitch;
                        if (bool != null) {
                            VideoSubtitleView videoSubtitleView = subtitleFeature.subtitleView;
                            if (videoSubtitleView != null) {
                                videoSubtitleView.setShowSubtitle(subtitleFeature.showSubtitle && bool.booleanValue());
                                return;
                            } else {
                                // A null subtitleView means it was never initialised. This call
                                // throws UninitializedPropertyAccessException, so the throw after
                                // it is not reached.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subtitleView");
                                throw null;
                            }
                        }
                        VideoSubtitleView videoSubtitleView2 = subtitleFeature.subtitleView;
                        if (videoSubtitleView2 != null) {
                            videoSubtitleView2.setShowSubtitle(subtitleFeature.showSubtitle);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subtitleView");
                            throw null;
                        }
                    case STOPPED:
                        // STOPPED always hides subtitles. States other than PLAYING and STOPPED
                        // leave the view untouched.
                        VideoSubtitleView videoSubtitleView3 = subtitleFeature.subtitleView;
                        if (videoSubtitleView3 != null) {
                            videoSubtitleView3.setShowSubtitle(false);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subtitleView");
                            throw null;
                        }
                    default:
                        return;
                }
        }
    }
}
