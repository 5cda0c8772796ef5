package com.zebra.biz.home.support;

import java.util.Map;

import unnamed.NativeRouteHandler;

/**
 * native://networkDiagnose (ServiceRegistry key "networkDiagnose"): the network diagnose page. No page of this program shows it, so the
 * route is reported as not handled.
 */
public final class NetworkDiagnoseNativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"networkDiagnose"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        return false;
    }
}
