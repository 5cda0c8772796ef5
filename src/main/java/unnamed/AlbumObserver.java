/*
 * Observes loaded albums and fills in placeholder album items of the music player activity whose
 * subject matches the loaded album.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity;
import com.vallenix.android.zebraenglish.musicplayer2.data.FMAlbum;

public final class AlbumObserver implements Observer {

    public final NewMusicPlayerActivity activity;

    public AlbumObserver(NewMusicPlayerActivity newMusicPlayerActivity) {
        this.activity = newMusicPlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FMAlbum album = (FMAlbum) obj;
        NewMusicPlayerActivity activity = this.activity;
        // Replace placeholder entries (id -1) of the current subject with the loaded album
        for (NewMusicPlayerActivity.AlbumItem item : activity.albumItems) {
            // Every matching placeholder gets the same album object, and the adapter is refreshed
            // once per replaced item.
            if (item.album.getId() == -1 && album.getSubject() == activity.subject) {
                item.album = album;
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
