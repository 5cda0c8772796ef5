/*
 * Lifecycle observer that dispatches on a type code fixed at construction. Code 0 mirrors player
 * state changes of a unit review video fragment onto its audio controller. Any other code treats
 * the value as a Boolean and swaps the select-music icon in a video handling activity. The target
 * and the observed value must match the types that code expects, or the casts fail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.vallenix.android.unitreview.ui.fragment.UnitReviewVideoFragment;
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoHandleActivity;
import com.zebra.service.mediaplayer.core.state.State;

public final class ObserverDispatcher implements Observer {
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch(this.type) {
            case 0:
                State state = (State)o;
                UnitReviewVideoFragment fragment = (UnitReviewVideoFragment)target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(state, "state");
                UnitReviewVideoFragment.getLogger().debug("onPlayerStateChange: state=" + state);
                // STOPPED stops and PAUSE pauses the audio. PLAYING records the play start, then
                // resumes. Any other state is only logged, and a missing audio controller is
                // skipped.
                switch(state) {
                    case STOPPED: {
                        AudioPlaybackController controller = fragment.audioController;
                        if (controller != null) {
                            controller.stop();
                        }
                        break;
                    }
                    case PAUSE: {
                        AudioPlaybackController controller = fragment.audioController;
                        if (controller != null) {
                            controller.pause();
                        }
                        break;
                    }
                    case PLAYING: {
                        // The play start time is recorded even when there is no audio controller.
                        fragment.getPlayRecord().playStartTime = SystemClock.elapsedRealtime();
                        AudioPlaybackController controller = fragment.audioController;
                        if (controller != null) {
                            controller.resume();
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            default:
                Boolean selected = (Boolean)o;
                int marker = ZebraVideoHandleActivity.initMarker;
                ZebraVideoHandleActivity activity = (ZebraVideoHandleActivity)target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null value throws here, before the icon is touched.
                Intrinsics.checkNotNull(selected);
                // true shows the selected icon; false restores the default select-music icon.
                if (selected) {
                    activity.findTypedView(activity, ViewIds.selectMusicIcon, ImageView.class).setImageResource(MomentDrawables.zebra_music_selected_icon);
                } else {
                    activity.findTypedView(activity, ViewIds.selectMusicIcon, ImageView.class).setImageResource(MomentDrawables.zebra_music_select_music_icon);
                }
        }

    }

    public ObserverDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
