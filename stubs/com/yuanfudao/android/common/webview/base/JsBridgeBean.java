// Stands in for the Yuanfudao common webview library (com.yuanfudao.android.common.webview), which no
// registry serves: the base of the beans a page's JS-bridge call is parsed into.
package com.yuanfudao.android.common.webview.base;

import android.webkit.WebView;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * The arguments of one JS-bridge call, parsed from the page's JSON. {@code callback} names the
 * page's function that hears the answer: {@link #trigger} calls it with the error code (null when
 * the call succeeded) and the answer's values.
 */
public abstract class JsBridgeBean {
    private static final Gson GSON = new Gson();

    private String callback;

    public String getCallback() {
        return callback;
    }

    /** Answers the page: runs {@code callback(code, args...)} in the web view, on its thread. */
    public void trigger(WebView webView, Integer code, Object... args) {
        if (webView == null || callback == null || callback.isEmpty()) {
            return;
        }
        StringBuilder script = new StringBuilder("window[").append(JSONObject.quote(callback))
                .append("] && window[").append(JSONObject.quote(callback)).append("](")
                .append(code == null ? "null" : code.toString());
        for (Object arg : args) {
            script.append(',').append(GSON.toJson(arg));
        }
        script.append(')');
        webView.post(() -> webView.evaluateJavascript(script.toString(), null));
    }
}
