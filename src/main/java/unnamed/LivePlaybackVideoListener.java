/*
 * Video listener for a live playback fragment: it ignores size changes and, on the first rendered
 * frame, notifies the fragment's playback controller.
 */
package unnamed;

import com.vallenix.android.livecast.fragment.LivePlaybackFragmentNew;
import com.zebra.service.mediaplayer.compatibility.CommonOnVideoListener;

public final class LivePlaybackVideoListener implements CommonOnVideoListener {
    public final LivePlaybackFragmentNew fragment;

    public LivePlaybackVideoListener(LivePlaybackFragmentNew fragment) {
        this.fragment = fragment;
    }

    /**
     * Size, rotation and mirror updates are dropped.
     */
    @Override
    public final void onVideoSizeChanged(float pixelWidthHeightRatio, int unappliedRotationDegrees, int mirrorMode) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        fragment.getPlaybackController().onFirstFrameRendered();
    }
}
