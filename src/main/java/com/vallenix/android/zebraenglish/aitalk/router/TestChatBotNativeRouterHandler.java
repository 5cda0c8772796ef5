package com.vallenix.android.zebraenglish.aitalk.router;

import java.util.Map;

import unnamed.NativeRouteHandler;

/**
 * native://testChatbot (ServiceRegistry key "testChatbot"): the AI talk test chat bot. No page of this program shows it, so the
 * route is reported as not handled.
 */
public final class TestChatBotNativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"testChatbot"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        return false;
    }
}
