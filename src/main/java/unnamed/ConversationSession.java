/*
 * Contract for a conversation session: listeners attach, start runs it within a caller's coroutine
 * scope, and the session exposes its extras, state, ID and a status LiveData.
 */
package unnamed;

import ai.conversation.request.ConversationExtras;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 会话
 */
public interface ConversationSession {

    /** 添加监听器 */
    void attachListener(@NotNull ConversationListener listener);

    /** 开始会话 */
    void start(@NotNull CoroutineScope coroutineScope);

    /** 重置会话 */
    void reset();

    void release();

    /**
     * Sends a message that carries the given extras plus any number of key and value pairs.
     */
    void sendMessage(@NotNull ConversationExtras conversationExtras, @NotNull Pair<String, ?>... pairs);

    /** 获取会话所有的扩展字段 */
    @Nullable
    Map<String, String> getExtras();

    /** 获取会话状态 */
    int getState();

    /** 获取会话ID */
    @Nullable
    String getSessionId();

    /** 获取会话状态LiveData */
    @NotNull
    MutableLiveData<Integer> getStatusLiveData();

}
