/*
 * Logs a switchSucceed event against the fragment's video page each time a switch succeeds; the
 * long argument of the callback is not used.
 */
package unnamed;

import zcc.video.EpisodeVideoPlayFragmentNew;

import com.vallenix.android.zebraenglish.frog.FrogLogger;

public final class SwitchSucceededListener implements SwitchListener {
    public final EpisodeVideoPlayFragmentNew fragment;

    public SwitchSucceededListener(EpisodeVideoPlayFragmentNew episodeVideoPlayFragmentNew) {
        this.fragment = episodeVideoPlayFragmentNew;
    }

    @Override
    public final void onSwitchSucceeded(long j) {
        FrogLogger.log(this.fragment.getVideoPage(), "switchSucceed");
    }
}
