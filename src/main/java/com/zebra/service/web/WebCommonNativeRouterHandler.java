/*
 * Turns a native route carrying a url parameter into a start of the shared web page activity. The
 * top activity starts it when there is one, else the application context does. The h5 and
 * openWebView handlers call route here, so the same rules hold for them.
 */
package com.zebra.service.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack;

import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.NativeRouteHandler;

/**
 * native://webCommon?url=... (ServiceRegistry key "webCommon"): opens the URL in the common web
 * page, {@link GeneralShareWebAppActivity}. A route without a URL is not handled.
 */
public final class WebCommonNativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"webCommon"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        // A null parameter map counts as a missing url, so the route reports not handled instead
        // of throwing.
        String url = parameters == null ? null : parameters.get("url");
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Context starter = ActivityStack.INSTANCE.getTopActivity();
        if (starter == null) {
            starter = AppContextHolder.getContext();
        }
        Intent intent = new Intent(starter, GeneralShareWebAppActivity.class)
                .putExtra(GeneralShareWebAppActivity.EXTRA_URL, url);
        // The platform asks for a new task when an activity is started from a context that is not
        // an Activity, as with the application context fallback.
        if (!(starter instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.startActivity(intent);
        // True tells the router the route was consumed.
        return true;
    }
}
