/*
 * Extends ChatResponseHandler with a handler for combined audio-and-points actions, an optional
 * session id, and a step that turns a ChatResult into a ChatResponse.
 */
package unnamed;

import ai.conversation.model.AudioAndPointsAction;
import ai.conversation.request.ChatResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConversationCallback extends ChatResponseHandler {
    void onAudioAndPointsAction(@NotNull AudioAndPointsAction audioAndPointsAction);

    @Nullable
    String getSessionId();

    @NotNull
    ChatResponse handleChatResult(@NotNull ChatResult operationResult);
}
