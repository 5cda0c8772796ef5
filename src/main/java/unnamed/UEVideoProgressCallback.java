/*
 * Video progress listener bound to one UEVideoPlayFragment at construction; onProgress reads that
 * fragment's player and takes no further action.
 */
package unnamed;

import dormera.stepgroup.content.video.UEVideoPlayFragment;

public final class UEVideoProgressCallback implements VideoProgressListener {
    public final UEVideoPlayFragment fragment;

    public UEVideoProgressCallback(UEVideoPlayFragment uEVideoPlayFragment) {
        this.fragment = uEVideoPlayFragment;
    }

    @Override
    public final void onProgress(long j) {
        PlayerController controller = this.fragment.player;
    }
}
