package com.zebra.service.webapp;

import android.text.TextUtils;

import java.util.Map;

import unnamed.NativeRouteHandler;

/**
 * native://webApp (ServiceRegistry key "webApp") in the two forms the app's links use:
 * ?key=PAGE_KEY opens the web app table's page for that key, with the link's "query" (for example
 * "subject=3") added to the page URL's query; ?url=URL opens that URL. Each opens in a new web app
 * page; a route whose key has no page and that has no URL is not handled.
 */
public final class WebAppNativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"webApp"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        String key = parameters.get("key");
        String url = TextUtils.isEmpty(key) ? null : WebAppServiceApi.getWebAppManager().findUrl(key);
        if (!TextUtils.isEmpty(url)) {
            String query = parameters.get("query");
            if (!TextUtils.isEmpty(query)) {
                url = url + (url.contains("?") ? "&" : "?") + query;
            }
        } else {
            url = parameters.get("url");
        }
        return WebAppLauncher.launch(null, url, true);
    }
}
