package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Events of a video player. Each callback is optional: a listener overrides only the events it
 * handles.
 */
public interface VideoEventListener {
    default void onSourceChanged(@Nullable String source) {
    }

    default void onBufferingChanged(boolean buffering) {
    }

    default void onBufferingUpdate(int percent) {
    }

    default void onPause() {
    }

    default void onCompletion() {
    }

    default void onError(int what, int extra) {
    }

    default void onPlay() {
    }

    default void onPrepared() {
    }

    default void onSeekComplete() {
    }

    default void onStop() {
    }
}
