/*
 * Forwards audio readiness to the sort-ordering view model by setting its audioReady value to
 * true; error and prepared events are ignored.
 */
package unnamed;

import galrinia.eng.sortordering.SortOrderingViewModel;

public final class SortOrderingPlayCallback implements AudioPlaybackListener {
    public final SortOrderingViewModel owner;

    public SortOrderingPlayCallback(SortOrderingViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override // unnamed.AudioPlaybackListener
    public final void onAudioReady() {
        this.owner.audioReady.setValue(Boolean.TRUE);
    }

    @Override // unnamed.AudioPlaybackListener
    public final void onAudioError() {
    }

    @Override // unnamed.AudioPlaybackListener
    public final void onPrepared(int i) {
    }
}
