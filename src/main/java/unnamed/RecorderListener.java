/*
 * Callbacks from a recorder covering start, pause, resume and stop, progress as duration,
 * position, range and named markers, and errors as a message.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RecorderListener {
    void onDuration(long duration);

    void onError(@NotNull String message);

    void onMarker(long position, @NotNull String marker);

    void onPause();

    void onPosition(long position);

    void onRange(long start, long end);

    void onResume();

    void onStart();

    void onStop();
}
