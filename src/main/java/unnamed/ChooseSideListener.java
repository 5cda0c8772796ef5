/*
 * Adapts playback callbacks to the choose-side fragment: a play that completes and a play that is
 * stopped both lead to the same audio-ended handler.
 */
package unnamed;

import galrinia.chn.listenchooseside.ChnListenChooseSideFragment;

public final class ChooseSideListener implements AudioPlaybackListener {
    public final ChnListenChooseSideFragment fragment;

    public ChooseSideListener(ChnListenChooseSideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlayCompleted() {
        ChnListenChooseSideFragment.onAudioEnded(fragment);
    }

    @Override
    public final void onPlayStopped() {
        ChnListenChooseSideFragment.onAudioEnded(fragment);
    }

    /**
     * Preparation needs no reaction here, so the prepared value is ignored.
     */
    @Override
    public final void onPrepared(int n) {
    }
}
