/*
 * Lists what a conversation screen offers its controller: audio playback, recording start, pause
 * and stop, answer and progress display, and status, error and hint messages.
 */
package unnamed;

import ai.conversation.model.AudioAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AudioControlView {
    void clearView();

    void finishAnswer();

    long getElapsedTime();

    void pauseRecording();

    void playAudio(@NotNull AudioAction action);

    void playNext();

    void release();

    /**
     * requestChoice takes a continuation and returns a nullable Object, the shape of a Kotlin
     * suspending function called from Java.
     */
    @Nullable
    Object requestChoice(int index, @NotNull dg1 continuation);

    void resetState();

    /**
     * A null result is allowed, which sets the answer state with no true or false outcome.
     */
    void setAnswerState(@Nullable Boolean result, boolean isLastChoice);

    void setAvatar(@NotNull String avatar);

    void setLooping(boolean isLooping);

    void setMuted(boolean isMuted);

    void setProgress(int currentCueIndex, int totalCues);

    void setTitle(@NotNull String title);

    void showError(@NotNull String message);

    void showHint();

    void showMessage(@NotNull String message);

    void showWaiting();

    void startRecording();

    void stopRecording();

    void updateStatus(@NotNull String status, boolean isUser);
}
