/*
 * Tells a HighFiveVideosView's event listener when its player reaches the end of playback.
 */
package unnamed;

import com.vallenix.android.zebraenglish.ui.EventListener;
import com.vallenix.android.zebraenglish.ui.HighFiveVideosView;
import com.google.android.exoplayer2.Player;

public final class PlayerEndListener implements Player.EventListener {
    public final HighFiveVideosView videosView;

    public PlayerEndListener(HighFiveVideosView highFiveVideosView) {
        this.videosView = highFiveVideosView;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The interface's default handling runs first for every state change.
        Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
        // 4 is the ended playback state
        if (playbackState == 4) {
            // The listener is fetched on each end event, so one set later is still reached;
            // nothing happens when it is null.
            EventListener eventListener = this.videosView.getEventListener();
            if (eventListener != null) {
                eventListener.onEnd();
            }
        }
    }
}
