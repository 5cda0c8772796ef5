/*
 * Contract for a chat session that turns a ChatResult into a ChatMessage or null, tracks recording
 * and last update time, and can be reset.
 */
package unnamed;

import ai.conversation.request.ChatResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatSession {
    @Nullable
    ChatMessage buildMessage(@NotNull ChatResult chatResult);

    long getLastUpdateTime();

    boolean isRecording();

    void reset();

    void setPlaybackUrl(@NotNull String url);

    void setProgress(int i, long j);

    void setSessionId(@NotNull String sessionId);
}
