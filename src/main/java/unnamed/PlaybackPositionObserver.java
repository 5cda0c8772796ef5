/*
 * LiveData observer that copies each emitted playback position into the music player activity's
 * currentPosition field.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity;

public final class PlaybackPositionObserver implements Observer {
    public final NewMusicPlayerActivity activity;

    public PlaybackPositionObserver(NewMusicPlayerActivity newMusicPlayerActivity) {
        this.activity = newMusicPlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Long position = (Long) obj;
        // A null emission is stored as 0 rather than skipped, so the activity's position resets.
        long value = 0;
        if (position != null) {
            value = position.longValue();
        }
        this.activity.currentPosition = value;
    }
}
