package com.zebra.service.web;

import java.util.Map;

import unnamed.NativeRouteHandler;

/**
 * native://h5?url=... (ServiceRegistry key "h5"): opens the URL in the common web page, as
 * native://webCommon does ({@link WebCommonNativeRouterHandler}). A route without a URL is not
 * handled.
 */
public final class H5NativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"h5"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        return new WebCommonNativeRouterHandler().route(path, parameters, extra);
    }
}
