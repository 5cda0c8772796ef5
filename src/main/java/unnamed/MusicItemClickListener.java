/*
 * When clicked, passes the music entry at the handle view's selectedIndex to the activity.
 * selectedIndex is read at click time and not at construction, so the listener follows the view's
 * current selection.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoHandleActivity;
import com.vallenix.android.zebraenglish.moment.data.ZebraMusic;
import com.vallenix.android.zebraenglish.moment.ui.ZebraMusicHandleView;

import java.util.ArrayList;

public final class MusicItemClickListener implements View.OnClickListener {
    public final ZebraVideoHandleActivity activity;
    public final ArrayList musicList;
    public final ZebraMusicHandleView handleView;

    public MusicItemClickListener(ZebraVideoHandleActivity activity, ArrayList musicList, ZebraMusicHandleView handleView) {
        this.activity = activity;
        this.musicList = musicList;
        this.handleView = handleView;
    }

    @Override
    public final void onClick(View view) {
        ZebraVideoHandleActivity activity = this.activity;
        ArrayList musicList = this.musicList;
        ZebraMusicHandleView handleView = this.handleView;
        // selectedIndex must be a valid index into musicList, or get throws
        // IndexOutOfBoundsException.
        activity.onMusicSelected((ZebraMusic)musicList.get(handleView.selectedIndex));
    }
}
