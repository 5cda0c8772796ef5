/*
 * Callbacks from a player: progress with position, duration and timestamp, start, stop, mute
 * changes, seek completion and errors with code and message.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface PlaybackCallback {
    void onProgress(int position, int duration, long timeMs);

    void onStart();

    void onStop();

    void onMuteChanged(boolean muted);

    void onSeekCompleted(int position, long timeMs);

    void onError(int code, long timeMs, @Nullable String message);
}
