package com.zebra.biz.account;

import java.util.Map;

import unnamed.NativeRouteHandler;

/**
 * native://editProfile (ServiceRegistry key "editProfile"): the child's profile editor. No page of this program shows it, so the
 * route is reported as not handled.
 */
public final class EditProfileNativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"editProfile"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        return false;
    }
}
