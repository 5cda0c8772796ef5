/*
 * Callable that creates a new TopicConversationNativeRouterHandler on each call, so nothing is
 * built until it is called.
 */
package unnamed;

import com.zebra.android.ai.oral.topic.conversation.TopicConversationNativeRouterHandler;

import java.util.concurrent.Callable;

public final class TopicConversationHandlerFactory implements Callable {
    @Override
    public final Object call() throws Exception {
        return new TopicConversationNativeRouterHandler();
    }
}
