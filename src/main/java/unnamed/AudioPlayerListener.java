/*
 * Declares the callbacks and queries an audio player uses to report its lifecycle (begin, prepare,
 * ready, pause, resume, stop, complete, retry, seek), its playback progress and its on-screen
 * text. The implementer also applies settings such as looping, mute and visibility, and supplies
 * the current position.
 */
package unnamed;

import ai.conversation.model.AudioAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AudioPlayerListener {

    void onBegin();

    void onResume();

    void onStop();

    void onClear();

    void setStatus(@NotNull String status, boolean flag);

    void onComplete();

    void onRetry();

    void onPause();

    /**
     * Receives progress and total duration together as ints, so an implementer can compute a ratio
     * without asking the player for the duration.
     */
    void onProgress(int progress, int duration);

    void onReady();

    void onPrepare();

    void showText(@NotNull String text);

    void showHint(@NotNull String hint);

    void showTitle(@NotNull String title);

    void showError(@NotNull String error);

    /**
     * visible is a nullable Boolean, so implementers must treat null as a third case besides true
     * and false.
     */
    void setVisible(@Nullable Boolean visible, boolean animate);

    void setLooping(boolean looping);

    void setMuted(boolean muted);

    void onSeek();

    void playAction(@NotNull AudioAction action);

    long getPosition();

    @Nullable
    Object requestData(int mode, @NotNull SuspendCallback continuation);
}
