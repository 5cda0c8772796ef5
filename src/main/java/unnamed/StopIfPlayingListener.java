/*
 * When a MediaPlayer finishes preparing, stops it if it is already playing; otherwise leaves it as
 * is.
 */
package unnamed;

import android.media.MediaPlayer;

public final class StopIfPlayingListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }
}
