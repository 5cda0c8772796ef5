/*
 * Starts the live player activity's media player once a MediaPlayer reports that it is prepared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;

import com.vallenix.android.livecast.fdlivecast.FDLivePlayerActivity;

public final class LivePlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final FDLivePlayerActivity activity;

    public LivePlayerPreparedListener(FDLivePlayerActivity fDLivePlayerActivity) {
        this.activity = fDLivePlayerActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        FDLivePlayerActivity fDLivePlayerActivity = this.activity;
        Intrinsics.checkNotNullParameter(fDLivePlayerActivity, "this$0");
        // Reads the activity's mediaPlayer field at callback time instead of using the prepared
        // player passed in, and does nothing if that field is null.
        MediaPlayer mediaPlayer1 = fDLivePlayerActivity.mediaPlayer;
        if (mediaPlayer1 != null) {
            mediaPlayer1.start();
        }
    }
}
