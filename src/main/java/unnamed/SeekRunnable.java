/*
 * A deferred seek: when run, it moves the player of the given ExoPlayerView to the seekPosition
 * captured at construction.
 */
package unnamed;

import com.vallenix.android.zebraenglish.videoplayer.video.ExoPlayerView;

public final class SeekRunnable implements Runnable {
    public final ExoPlayerView playerView;
    public final int seekPosition;

    public SeekRunnable(ExoPlayerView exoPlayerView, int seekPosition) {
        this.playerView = exoPlayerView;
        this.seekPosition = seekPosition;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.playerView.player.seekTo(this.seekPosition);
    }
}
