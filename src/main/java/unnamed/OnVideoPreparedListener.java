/*
 * Forwards MediaPlayer's prepared callback to PortraitReadPagerVideoFragment.onVideoPrepared along
 * with the read-text listener and fragment captured at construction. The prepared MediaPlayer
 * argument itself is ignored. Because both references are held as final fields, the fragment stays
 * reachable for as long as this listener is.
 */
package unnamed;

import android.media.MediaPlayer;

import com.vallenix.android.zebraenglish.picbook.fragment.readpager.PortraitReadPagerVideoFragment;
import com.vallenix.android.zebraenglish.picbook.fragment.readtext.BaseReadTextFragment;

public final class OnVideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final BaseReadTextFragment.ReadTextListener readTextListener;

    public final PortraitReadPagerVideoFragment fragment;

    public OnVideoPreparedListener(BaseReadTextFragment.ReadTextListener readTextListener, PortraitReadPagerVideoFragment fragment) {
        this.readTextListener = readTextListener;
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PortraitReadPagerVideoFragment.onVideoPrepared(readTextListener, fragment);
    }
}
