/*
 * Pauses the fragment's playback when the lifecycle pauses and later resumes it only if this
 * listener did the pausing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import galrinia.eng.watchvideo.WatchVideoChooseDetailFragment;

public final class WatchVideoPlaybackListener implements PlaybackLifecycle {

    @NotNull
    public final WatchVideoChooseDetailFragment a;
    /**
     * True only between a pause this listener caused and the resume it later performs, so video
     * that was not playing at pause stays stopped.
     */
    public boolean b;

    public WatchVideoPlaybackListener(@NotNull WatchVideoChooseDetailFragment watchVideoChooseDetailFragment) {
        this.a = watchVideoChooseDetailFragment;
    }

    @Override
    public final void onPause() {
        WatchVideoChooseDetailFragment watchVideoChooseDetailFragment = this.a;
        if (watchVideoChooseDetailFragment.isPlaying()) {
            watchVideoChooseDetailFragment.pausePlayback();
            this.b = true;
        }
    }

    @Override
    public final void onResume() {
        WatchVideoChooseDetailFragment watchVideoChooseDetailFragment = this.a;
        // If the page is not visible, b stays true and a later onResume with the page visible
        // resumes playback then.
        if (watchVideoChooseDetailFragment.pageVisible && this.b) {
            watchVideoChooseDetailFragment.resumePlayback();
            this.b = false;
        }
    }
}
