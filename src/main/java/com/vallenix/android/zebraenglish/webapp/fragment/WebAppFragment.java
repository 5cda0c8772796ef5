package com.vallenix.android.zebraenglish.webapp.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.vallenix.android.zebraenglish.webapp.IWebAppStack;
import com.vallenix.android.zebraenglish.webapp.WebAppJsBridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IWebAppFragment;
import unnamed.ThreadUtils;
import unnamed.WebAppStackProvider;

/**
 * A web app page: a WebView in a FrameLayout that loads the page's URL with JavaScript on and
 * the JS bridge ({@link WebAppJsBridge}) in the page's window; the bridge serves only while the
 * web view shows a page of the origin of this page's URL. Back goes back in the page's history
 * first.
 */
public class WebAppFragment extends Fragment implements IWebAppFragment {

    public static final String ARG_URL = "url";

    @Nullable
    private FrameLayout container;
    @Nullable
    private WebView webView;
    /** False while the web view shows a page of another origin than this page's URL. */
    private volatile boolean trustedPageShown = true;
    @NotNull
    private final WebAppJsBridge jsBridge = new WebAppJsBridge(this::evaluateJavascript, () -> trustedPageShown);

    @Override
    @NotNull
    public Fragment getFragment() {
        return this;
    }

    @NotNull
    public WebAppJsBridge getJsBridge() {
        return jsBridge;
    }

    @Nullable
    public WebView getWebView() {
        return webView;
    }

    @Override
    @Nullable
    public String getUrl() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_URL);
    }

    @Override
    public void loadUrl(@NotNull String url) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putString(ARG_URL, url);
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    @Nullable
    public ViewGroup getContainer() {
        return container;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        WebView view = new WebView(inflater.getContext());
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView page, String url, Bitmap favicon) {
                trustedPageShown = origin(url).equalsIgnoreCase(origin(getUrl()));
            }
        });
        view.addJavascriptInterface(jsBridge, WebAppJsBridge.JS_NAME);
        frame.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container = frame;
        webView = view;
        String url = getUrl();
        if (url != null) {
            view.loadUrl(url);
        }
        return frame;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.removeJavascriptInterface(WebAppJsBridge.JS_NAME);
            webView.destroy();
        }
        webView = null;
        container = null;
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Closes this page in the stack of its activity. */
    public void close() {
        if (getActivity() instanceof WebAppStackProvider) {
            IWebAppStack stack = ((WebAppStackProvider) getActivity()).getWebAppStack();
            stack.closeWebApp(this);
        }
    }

    @Override
    public void notifyJsResumed() {
        jsBridge.emit("resume", null);
    }

    @Override
    public void emitEvent(@NotNull String eventName, @Nullable Object data) {
        jsBridge.emit(eventName, data);
    }

    @Override
    public void callEventTrigger(@NotNull String eventName, @Nullable String data) {
        jsBridge.emitJson(eventName, data);
    }

    /** The URL's scheme://authority, as WebAppHelper takes a web app's origin. */
    @NotNull
    private static String origin(@Nullable String url) {
        Uri uri = Uri.parse(url == null ? "" : url);
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    /** Runs the script in the page, on the main thread; dropped once the page's view is gone. */
    public void evaluateJavascript(@NotNull String script) {
        ThreadUtils.runOnMain(() -> {
            if (webView != null) {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
