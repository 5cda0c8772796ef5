package zcc.router.server;

import java.util.Map;

import unnamed.NativeRouteHandler;

/**
 * native://overseaTVShow (ServiceRegistry key "overseaTVShow"): the overseas TV show page. No page of this program shows it, so the
 * route is reported as not handled.
 */
public final class OverseaTvShowNativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"overseaTVShow"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        return false;
    }
}
