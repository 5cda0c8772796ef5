/*
 * Watches a video player's state for a speaking-video reading fragment and reacts only when
 * playback stops on the encouragement clip. On STOPPED it compares the fragment's current video
 * url with the resolved HD encouragement url from the reading resource. On a match it posts
 * EncourageVideoStoppedRunnable to the video view, so the follow-up runs later on that view's
 * message queue rather than inside this callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;

import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;
import com.zebra.service.mediaplayer.core.state.State;

import dormera.model.SpeakingLiveReadingResourceVO;
import dormera.speakingvideoread.EncourageVideoStoppedRunnable;
import dormera.speakingvideoread.SpeakingVideoReadFragment;

public final class SpeakingVideoStateObserver implements Observer {
    public final SpeakingVideoReadFragment fragment;
    public final CommonVideoView videoView;

    public SpeakingVideoStateObserver(SpeakingVideoReadFragment speakingVideoReadFragment, CommonVideoView commonVideoView) {
        this.fragment = speakingVideoReadFragment;
        this.videoView = commonVideoView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        State state = (State) obj;
        SpeakingVideoReadFragment speakingVideoReadFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speakingVideoReadFragment, "this$0");
        View commonVideoView = this.videoView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonVideoView, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Every state other than STOPPED is ignored.
        if (state == State.STOPPED) {
            SpeakingLiveReadingResourceVO resource = speakingVideoReadFragment.readingResource;
            // With no reading resource, null is passed to resolveVideoUrl; areEqual compares
            // null-safely, so the comparison itself cannot throw.
            if (kotlin.jvm.internal.Intrinsics.areEqual(speakingVideoReadFragment.playingVideoUrl, SpeakingVideoReadFragment.resolveVideoUrl(resource != null ? resource.getEncourageHdVideoUrl() : null))) {
                commonVideoView.post(new EncourageVideoStoppedRunnable(speakingVideoReadFragment));
            }
        }
    }
}
