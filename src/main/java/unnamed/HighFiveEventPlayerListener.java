/*
 * Watches ExoPlayer state changes and, once playback reaches STATE_ENDED, tells the event listener
 * currently set on the HighFiveVideosView that the video ended.
 */
package unnamed;

import com.vallenix.android.zebraenglish.ui.HighFiveVideosView;

public final class HighFiveEventPlayerListener implements com.google.android.exoplayer2.Player.EventListener {

    public final HighFiveVideosView videosView;

    public HighFiveEventPlayerListener(HighFiveVideosView highFiveVideosView) {
        this.videosView = highFiveVideosView;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The interface's default handling runs first.
        com.google.android.exoplayer2.Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
        if (playbackState == com.google.android.exoplayer2.Player.STATE_ENDED) {
            // The listener is read fresh on each end event rather than cached, and nothing is
            // called when none is set.
            com.vallenix.android.zebraenglish.ui.EventListener eventListener = videosView.getEventListener();
            if (eventListener != null) {
                eventListener.onEnd();
            }
        }
    }
}
