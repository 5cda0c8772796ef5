/*
 * Contract for controlling playback, including speed, seeking, progress updates, binding to a
 * coroutine scope and release.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface PlaybackController3 {
    void setSpeed(int speed);

    void pause();

    void seekTo(int position);

    boolean isPlaying();

    void bindScope(@NotNull CoroutineScope coroutineScope);

    void setProgress(int progress, int from);

    void release();
}
