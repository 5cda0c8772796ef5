/*
 * Declares the contract of a conversation session. Callers register listeners, bind it to a
 * coroutine scope, watch its integer state through LiveData, and send messages that carry extras
 * and named values. The session is cleared through reset, release or stopStreaming.
 */
package unnamed;

import ai.conversation.request.ConversationExtras;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConversationManager {

    void addListener(@NotNull ConversationListener listener);

    void bindScope(@NotNull CoroutineScope coroutineScope);

    int getMode();

    @NotNull
    MutableLiveData<Integer> getStateLiveData();

    @Nullable
    String getCurrentConversationId();

    @Nullable
    Map<String, String> getRequestParams();

    void reset();

    void release();

    void stopStreaming();

    /**
     * Every pair attaches one extra named value to the message. Passing no pairs sends only the
     * extras.
     */
    void sendMessage(@NotNull ConversationExtras extras, @NotNull Pair<String, ? extends Object>... vararg);
}
