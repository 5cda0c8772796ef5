/*
 * Logs a switchSucceed event under the episode fragment's frog page whenever a switch succeeds;
 * the time passed to the callback is not included in the event.
 */
package unnamed;

import zcc.video.EpisodeVideoPlayFragmentNew;

public final class SwitchSucceedListener implements SwitchListener {
    public final EpisodeVideoPlayFragmentNew episodeFragment;
    
    public SwitchSucceedListener(EpisodeVideoPlayFragmentNew episodeFragment) {
        this.episodeFragment = episodeFragment;
    }
    
    @java.lang.Override()
    public final void onSwitchSucceed(long time) {
        com.vallenix.android.zebraenglish.frog.FrogLogger.logEvent(episodeFragment.getFrogPage(), "switchSucceed");
    }
}
