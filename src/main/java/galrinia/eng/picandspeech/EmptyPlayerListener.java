/*
 * Implements each VideoEventListener callback it overrides as an empty method. Registering it
 * therefore gives the player a listener that reacts to no source, buffering, playback, error or
 * seek event.
 */
package galrinia.eng.picandspeech;

import org.jetbrains.annotations.Nullable;

import unnamed.VideoEventListener;

public final class EmptyPlayerListener implements VideoEventListener {
    @Override
    public void onSourceChanged(@Nullable String source) {
    }

    @Override
    public void onBufferingChanged(boolean buffering) {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCompletion() {
    }

    /**
     * Both error codes are discarded, so errors reported to this listener leave no trace.
     */
    @Override
    public void onError(int what, int extra) {
    }

    @Override
    public void onPlay() {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onStop() {
    }
}
