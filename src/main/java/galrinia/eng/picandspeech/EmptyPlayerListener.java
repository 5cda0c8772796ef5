package galrinia.eng.picandspeech;

import org.jetbrains.annotations.Nullable;

import unnamed.VideoEventListener;

/**
 * Every callback is a no-op. Use it where a VideoEventListener is required but no player event
 * needs handling.
 */
public final class EmptyPlayerListener implements VideoEventListener {
    @Override
    public void onSourceChanged(@Nullable String str) {
    }

    @Override
    public void onBufferingChanged(boolean z) {
    }

    @Override
    public void onBufferingUpdate(int i) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onError(int i, int i2) {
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
