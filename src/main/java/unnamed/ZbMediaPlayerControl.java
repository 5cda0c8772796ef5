/*
 * Adapts an IZBMediaPlayer to MediaController's control interface. Position, duration and playing
 * state are read through from the player. Pause and seek calls go to the player, and start calls
 * play. Pause and both seek directions are always reported as allowed, the buffer percentage is
 * always 0, and asking for the audio session id throws.
 */
package unnamed;

import android.widget.MediaController;

import com.zebra.service.mediaplayer.zbplayer.IZBMediaPlayer;

public final class ZbMediaPlayerControl implements MediaController.MediaPlayerControl {
    public final IZBMediaPlayer player;

    public ZbMediaPlayerControl(IZBMediaPlayer player) {
        this.player = player;
    }

    @Override // android.widget.MediaController$MediaPlayerControl
    public final boolean canPause() {
        return true;
    }

    @Override // android.widget.MediaController$MediaPlayerControl
    public final boolean canSeekBackward() {
        return true;
    }

    @Override // android.widget.MediaController$MediaPlayerControl
    public final boolean canSeekForward() {
        return true;
    }

    @Override // android.widget.MediaController$MediaPlayerControl
    public final int getAudioSessionId() {
        throw new UnsupportedOperationException();
    }

    @Override // android.widget.MediaController$MediaPlayerControl
    public final int getBufferPercentage() {
        return 0;
    }

    @Override // android.widget.MediaController$MediaPlayerControl
    public final int getCurrentPosition() {
        // The player's long position is narrowed to int, as the interface requires.
        return (int) this.player.getCurrentPosition();
    }

    @Override // android.widget.MediaController$MediaPlayerControl
    public final int getDuration() {
        return (int) this.player.getDuration();
    }

    @Override // android.widget.MediaController$MediaPlayerControl
    public final boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override // android.widget.MediaController$MediaPlayerControl
    public final void pause() {
        this.player.pausePlayer();
    }

    @Override // android.widget.MediaController$MediaPlayerControl
    public final void seekTo(int position) {
        // Clamps the target into the range 0 to duration; seekTo(-500) seeks to 0, and
        // seekTo(90000) with a duration of 60000 seeks to 60000.
        this.player.seekTo(Math.min(Math.max(0, (long) position), (long) getDuration()));
    }

    @Override // android.widget.MediaController$MediaPlayerControl
    public final void start() {
        // Playback starts through play with an empty string argument.
        this.player.play("");
    }
}
