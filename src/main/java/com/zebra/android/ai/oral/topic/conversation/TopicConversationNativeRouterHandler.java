package com.zebra.android.ai.oral.topic.conversation;

import java.util.Map;

import unnamed.NativeRouteHandler;

/**
 * native://topicConversation (ServiceRegistry key "topicConversation"): the AI oral topic conversation. No page of this program shows it, so the
 * route is reported as not handled.
 */
public final class TopicConversationNativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"topicConversation"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        return false;
    }
}
