/*
 * Forwards a MediaPlayer's playback completion to the read-text fragment's audio listener; which
 * player finished is not passed on.
 */
package unnamed;

import android.media.MediaPlayer;

import com.vallenix.android.zebraenglish.picbook.fragment.readtext.BaseReadTextFragment;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final BaseReadTextFragment.AudioListener listener;

    public CompletionListener(BaseReadTextFragment.AudioListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.listener.onAudioComplete();
    }
}
