package com.zebra.biz.home;

import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.NativeRouteHandler;
import unnamed.Router;

/**
 * native://misc (ServiceRegistry key "misc"): the "Mine" page, /bizHomeHD/MiscActivity, as the
 * home header's avatar opens it. The page takes no extras.
 */
public final class MiscNativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"misc"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        Router.build("/bizHomeHD/MiscActivity").navigate(AppContextHolder.getContext());
        return true;
    }
}
