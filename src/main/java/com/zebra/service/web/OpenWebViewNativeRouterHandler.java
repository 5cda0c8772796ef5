package com.zebra.service.web;

import java.util.Map;

import unnamed.NativeRouteHandler;

/**
 * native://openWebView?url=... (ServiceRegistry key "openWebView"): opens the URL in the common web page, as
 * native://webCommon does ({@link WebCommonNativeRouterHandler}). A route without a URL is not
 * handled.
 */
public final class OpenWebViewNativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"openWebView"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        return new WebCommonNativeRouterHandler().route(path, parameters, extra);
    }
}
