/*
 * Observes a Boolean LiveData for the music player activity and switches the activity to the
 * playing state when true arrives.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity;

import java.util.List;

public final class MusicPlayerObserver implements Observer {
    public final NewMusicPlayerActivity activity;

    public MusicPlayerObserver(NewMusicPlayerActivity newMusicPlayerActivity) {
        this.activity = newMusicPlayerActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        List<Integer> list = NewMusicPlayerActivity.integerList;
        NewMusicPlayerActivity activity = this.activity;
        // false leaves the play state unchanged, and a null value throws when it is unboxed here.
        if (bool) {
            activity.updatePlayState(true);
        }
    }
}
