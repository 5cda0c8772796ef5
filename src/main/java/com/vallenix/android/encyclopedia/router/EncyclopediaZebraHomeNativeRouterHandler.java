package com.vallenix.android.encyclopedia.router;

import java.util.Map;

import unnamed.NativeRouteHandler;

/**
 * native://pediaZebraHome (ServiceRegistry key "pediaZebraHome"): the encyclopedia's home page. No page of this program shows it, so the
 * route is reported as not handled.
 */
public final class EncyclopediaZebraHomeNativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"pediaZebraHome"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        return false;
    }
}
