/*
 * Lifecycle observer tied to one video request of a landscape read-pager fragment. It turns player
 * state changes into the read callback's onPrepared and onCompleted, and ignores changes once
 * another request is current. The fragment's playingRequestId is shared state: it is set when this
 * request prepares and cleared when it completes. SwitchConsts picks which callback is used. When
 * enabled, the callback captured at construction is used and completion is reported only for the
 * request that prepared. When disabled, the fragment's current readTextCallback is used.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.picbook.fragment.readpager.LandscapeReadPagerVideoFragmentWithFeaturesVideo;
import com.vallenix.android.zebraenglish.picbook.fragment.readtext.BaseReadTextFragment$ReadCallback;
import com.zebra.service.mediaplayer.core.state.State;

import zchneng.SwitchConsts;

public final class PlaybackStateObserver implements Observer {

    public final LandscapeReadPagerVideoFragmentWithFeaturesVideo fragment;
    public final long requestId;
    public final BaseReadTextFragment$ReadCallback callback;
    public final VideoPlayer player;

    public PlaybackStateObserver(LandscapeReadPagerVideoFragmentWithFeaturesVideo fragment,
                                 long requestId,
                                 BaseReadTextFragment$ReadCallback callback,
                                 VideoPlayer player) {
        this.fragment = fragment;
        this.requestId = requestId;
        this.callback = callback;
        this.player = player;
    }

    @Override
    public final void onChanged(Object object) {
        State state = (State) object;
        LandscapeReadPagerVideoFragmentWithFeaturesVideo fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PlaybackInfo player = this.player;
        Intrinsics.checkNotNullParameter(state, "state");
        long j = requestId;
        if (fragment.isCurrentRequest(j)) {
            // Only ordinals 2 and 3 of State lead to any action; every other state is ignored.
            int ordinal = state.ordinal();
            ReadTextCallback callback = this.callback;
            switch (ordinal) {
                case 2:
                    // Records this request as the one playing, so that a later completion can be
                    // matched against it.
                    fragment.playingRequestId = Long.valueOf(j);
                    if (!SwitchConsts.isEnabled()) callback = fragment.readTextCallback;
                    if (callback != null) {
                        // The duration is read from the player at the moment it prepares and
                        // narrowed to int.
                        callback.onPrepared((int) player.getDuration());
                    }
                    break;
                case 3:
                    // Once the fragment is released, completion is not reported.
                    if (!fragment.released) {
                        // Example with the switch on: if request 5 prepared and then completes,
                        // the callback fires and the id is cleared; if playingRequestId is 4 or
                        // null, nothing happens. With the switch off the id is not compared.
                        if (!SwitchConsts.isEnabled() || (fragment.playingRequestId != null && fragment.playingRequestId.longValue() == j)) {
                            fragment.playingRequestId = null;
                            if (!SwitchConsts.isEnabled()) callback = fragment.readTextCallback;
                            if (callback != null) {
                                callback.onCompleted();
                            }
                        }
                    }
                    break;
            }
        }
    }
}
