/*
 * Observer that writes each state change of the background-music player to that player's debug
 * log, with the current wall-clock time in milliseconds. It does not change the player.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;

import dormera.music.performer.player.BgmPlayer;

public final class BgmPlayerStateObserver implements Observer {

    public final BgmPlayer player;


    public BgmPlayerStateObserver(BgmPlayer bgmPlayer) {
        this.player = bgmPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        // Throws ClassCastException if the observed value is not a State.
        State state = (State) obj;
        BgmPlayer bgmPlayer = this.player;
        Intrinsics.checkNotNullParameter(bgmPlayer, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        bgmPlayer.getLogger().d("[performPerformance] onPlayerStateChange state=" + state + " time=" + System.currentTimeMillis());
    }
}
