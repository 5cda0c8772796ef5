/*
 * Runnable that performs one of two UI tasks, fixed by the constructor used: showing a selected
 * album from a cursor, or dispatching a voice amplitude event. The two constructors store their
 * arguments in opposite fields, so run must read first and second according to kind.
 */
package unnamed;

import kotlin.collections.MapsKt;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Map;

import kotlin.Pair;

import zchapterdeprecated.wordgame.MultiGameActivity;

public final class UiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public UiTaskRunnable(MatisseActivity activity, Cursor cursor) {
        // Here first holds the activity and second the cursor.
        kind = 0;
        this.first = activity;
        this.second = cursor;
    }
    public UiTaskRunnable(MultiGameActivity activity, String soundId) {
        this.kind = 1;
        // Here the order is swapped: second holds the activity and first the sound id.
        this.second = activity;
        this.first = soundId;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0: {
                MatisseActivity o = (MatisseActivity) first;
                Cursor cursor = (Cursor) second;
                // Moves the cursor to the row whose index is held in a_5.d before reading any
                // columns.
                int d = o.a_5.d;
                cursor.moveToPosition(d);

                String uri = cursor.getString(cursor.getColumnIndex("uri"));
                String bucketId = cursor.getString(cursor.getColumnIndex("bucket_id"));
                // A null uri column becomes an empty Uri instead of failing.
                Album album1 = new Album(bucketId, Uri.parse(uri == null ? "" : uri),
                        cursor.getString(cursor.getColumnIndex("bucket_display_name")),
                        cursor.getLong(cursor.getColumnIndex("count")));
                Album mSelectedAlbum = album1;
                // 选中的是“全部”相册且其中没有内容时显示空视图
                boolean showEmpty = Album.e.equals(bucketId) && mSelectedAlbum.d == 0L;
                if (showEmpty) {
                    // Visibility 8 is GONE and 0 is VISIBLE, so exactly one of g and h is visible
                    // afterwards.
                    o.g.setVisibility(8);
                    o.h.setVisibility(0);
                } else {
                    o.g.setVisibility(0);
                    o.h.setVisibility(8);
                    // The grid fragment is created only once; later runs with d already set do not
                    // replace it.
                    if (o.d == null) {
                        AlbumMediaGridFragment albumMediaFragment = new AlbumMediaGridFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra_album", mSelectedAlbum);
                        albumMediaFragment.setArguments(bundle);
                        o.d = albumMediaFragment;
                        // commitAllowingStateLoss lets the transaction go through even after the
                        // activity has saved its state.
                        o.getSupportFragmentManager().beginTransaction()
                                .replace(ViewIds.container, o.d, AlbumMediaGridFragment.class.getSimpleName())
                                .commitAllowingStateLoss();
                    }

                }
                return;
            }
            case 1: {
                MultiGameActivity o = (MultiGameActivity) second;
                String soundId = (String) first;
                // The recorder's amplitude is sent as the "voice" value of a "voice" event tagged
                // with the sound id.
                Integer amplitude = o.audioRecorder.getAmplitude();
                o.dispatchEvent(soundId, "voice", MapsKt.mapOf(
                        new Pair<>("voice", amplitude)));
            }
        }
    }
}
