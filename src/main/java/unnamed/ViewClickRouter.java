/*
 * Routes view clicks to one of six handlers picked by classId, which is fixed at construction, and
 * casts target to the type that branch expects. Cases 0 to 3 call into a fragment, an adapter
 * item, an audio view or a card view. Case 4 forwards the clicked view and a Runnable to the
 * web-app retry handler, and any other id drives video play and pause. A target whose type does
 * not match its branch fails with ClassCastException on click, and the branches that check their
 * target throw if it is null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

import com.vallenix.android.encyclopedia.newhome.view.LiveCardItemView;
import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivityWithFeaturesVideo;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppView$failedView$1;

import zalvolin.card.usermission.ui.CloseReadingStudioMissionAdapterItem;

import galrinia.chn.choiceanswer.ChnChoiceAnswerFragment;
import galrinia.view.ipaudioview.IpAudioView;
import galrinia.view.ipaudioview.OnIpClickListener;

public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 to 4 falls to the video branch.
     */
    public final int classId;
    public final Object target;

    public ViewClickRouter(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ChnChoiceAnswerFragment fragment = (ChnChoiceAnswerFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The click goes straight to submitAnswer, and the clicked view is not used.
                fragment.submitAnswer();
                return;
            case 1:
                int itemStability = CloseReadingStudioMissionAdapterItem.stability;
                CloseReadingStudioMissionAdapterItem item = (CloseReadingStudioMissionAdapterItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                // Delegates to the shared MissionActionHandler instance, passing the item rather
                // than the view.
                MissionActionHandler.INSTANCE.onItemClick(item);
                return;
            case 2:
                int audioViewStability = IpAudioView.stability;
                IpAudioView audioView = (IpAudioView) this.target;
                Intrinsics.checkNotNullParameter(audioView, "this$0");
                OnIpClickListener onIpClickListener = audioView.ipClickListener;
                // With no listener set, the click does nothing; otherwise the listener receives
                // the view's ipData as read at click time.
                if (onIpClickListener != null) {
                    onIpClickListener.onIpClick(audioView.ipData);
                    return;
                }
                return;
            case 3:
                int cardStability = LiveCardItemView.stability;
                LiveCardItemView card = (LiveCardItemView) this.target;
                Intrinsics.checkNotNullParameter(card, "this$0");
                // The value is set before callOnClick, which runs the card's own click listener,
                // so it is already in place when that listener runs.
                card.clickSource = "commodity";
                card.callOnClick();
                return;
            case 4:
                // This is the only branch that passes the clicked view on, and here target must be
                // a Runnable.
                LiveWebAppView$failedView$1.onRetryClick(view, (Runnable) this.target);
                return;
            default:
                int videoStability = SingleVideoActivityWithFeaturesVideo.stability;
                SingleVideoActivityWithFeaturesVideo activity = (SingleVideoActivityWithFeaturesVideo) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A click on a playing video pauses it.
                if (activity.playerReady) {
                    VideoPlayer player = activity.player;
                    // The pause path needs playerReady and a playing player; it records
                    // userPaused, pauses, switches to the play icon, logs click type 2 and returns
                    // so the resume code below does not run.
                    if (player != null && player.isPlaying()) {
                        activity.userPaused = true;
                        if (PlaybackConfig.showsPauseIcon()) {
                            ViewUtilsKt.visible(activity.getPauseIcon());
                        }
                        MediaPlayback playback = activity.player;
                        if (playback != null) {
                            playback.pause();
                        }
                        ViewUtilsKt.visible(activity.getPlayIcon());
                        ViewUtilsKt.gone(activity.getPauseIcon());
                        VideoTracker.logClick(2);
                        return;
                    }
                }
                // Otherwise a paused video resumes and anything else starts over.
                if (activity.playerReady) {
                    VideoPlayer player = activity.player;
                    if (player != null && player.isPaused()) {
                        ((FrameLayout) ((Lazy) activity.videoContainer).getValue()).setVisibility(0);
                        if (activity.shouldResume()) {
                            MediaPlayback playback = activity.player;
                            if (playback != null) {
                                playback.resume();
                            }
                        }
                    } else {
                        // A ready player that is neither playing nor paused restarts through
                        // startPlay, and so does a player that is not ready.
                        activity.startPlay();
                    }
                } else {
                    activity.startPlay();
                }
                // Type 1 is logged for the resume and start paths alike, including a paused player
                // that shouldResume left paused.
                VideoTracker.logClick(1);
                return;
        }
    }
}
