/*
 * Contract for handling chat output: turns a ChatResult into a ChatResponse, which may be null,
 * and exposes hooks for timestamp, emptiness, reset, text and conversation id.
 */
package unnamed;

import ai.conversation.request.ChatResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatResponseHandler {
    @Nullable
    ChatResponse toResponse(@NotNull ChatResult chatResult);

    long getTimestamp();

    void update(int i, long j);

    boolean isEmpty();

    void reset();

    void onText(@NotNull String text);

    void setConversationId(@NotNull String conversationId);
}
