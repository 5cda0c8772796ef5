package com.vallenix.android.zebraenglish.web.commonweb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.vallenix.android.zebraenglish.web.WebLoginHandler;
import com.yuanfudao.android.common.webview.base.JsBridgeBean;
import com.yuanfudao.android.common.webview.bean.CopyToClipboardBean;
import com.yuanfudao.android.common.webview.bean.DoShareBean;
import com.yuanfudao.android.common.webview.bean.GetShareListBean;
import com.yuanfudao.android.common.webview.bean.LoginBean;
import com.yuanfudao.android.common.webview.bean.LoginRequestBean;
import com.yuanfudao.android.common.webview.bean.ShareAsImageBean;
import com.yuanfudao.android.common.webview.bean.SharePlatform;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.service.share.ShareServiceApi;
import com.zebra.service.share.WeChatShareLaunchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CopyToClipboardHandler;
import unnamed.JsBridgeHandler;
import unnamed.LoginBridgeHandler;
import unnamed.LoginJsBridgeHandler;
import unnamed.ShareListJsHandler;

/**
 * The native side of a common web page: the page calls
 * {@code CommonWebAppApi.call(name, argsJson)}; the arguments are parsed into the bean class
 * registered for the name and handed, on the main thread, to its {@link JsBridgeHandler}, which
 * answers through the bean's {@code trigger} on {@link #webView}.
 */
public class CommonWebController {
    /** The name of the bridge in the page's window. */
    public static final String JS_NAME = "CommonWebAppApi";
    /** The codes a share's answer carries when WeChat could not be opened or the user cancelled. */
    public static final int SHARE_FAILED = 1;
    public static final int SHARE_CANCELED = 2;
    /** The code a verify-code login's answer carries when the login failed. */
    public static final int LOGIN_FAILED = 2900;

    private static final String TAG = "CommonWebAppApi";
    private static final Gson GSON = new Gson();

    public final YtkActivity activity;
    public final WebView webView;
    public WebLoginHandler loginHandler;

    private final Map<String, Registration> handlers = new HashMap<>();

    private static final class Registration {
        final Class<? extends JsBridgeBean> beanClass;
        final JsBridgeHandler handler;

        Registration(Class<? extends JsBridgeBean> beanClass, JsBridgeHandler handler) {
            this.beanClass = beanClass;
            this.handler = handler;
        }
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public CommonWebController(YtkActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        register("copyToClipboard", CopyToClipboardBean.class, new CopyToClipboardHandler(this));
        register("login", LoginBean.class, new LoginBridgeHandler(this));
        register("getShareList", GetShareListBean.class, new ShareListJsHandler(this));
        register("loginWithVerifyCode", LoginRequestBean.class, new LoginJsBridgeHandler(this));
        webView.addJavascriptInterface(this, JS_NAME);
    }

    public Context getContext() {
        return activity;
    }

    /** Makes {@code name} a call of the page, its arguments parsed into {@code beanClass}. */
    public void register(String name, Class<? extends JsBridgeBean> beanClass, JsBridgeHandler handler) {
        handlers.put(name, new Registration(beanClass, handler));
    }

    /** Called by the page; an unknown name or arguments that are no JSON object are only logged. */
    @JavascriptInterface
    public void call(String name, String argsJson) {
        Registration registration = handlers.get(name);
        if (registration == null) {
            Log.w(TAG, "no handler for " + name);
            return;
        }
        JsBridgeBean bean;
        try {
            bean = GSON.fromJson(argsJson == null || argsJson.isEmpty() ? "{}" : argsJson, registration.beanClass);
        } catch (JsonParseException e) {
            Log.w(TAG, "bad arguments for " + name, e);
            return;
        }
        JsBridgeBean parsed = bean;
        activity.runOnUiThread(() -> registration.handler.handle(parsed));
    }

    /** The platforms the page may share to: WeChat chats and Moments while WeChat is installed. */
    public static List<String> getShareList(CommonWebController controller) {
        List<String> platforms = new ArrayList<>();
        if (ShareServiceApi.getWeChatUtils().isWeChatInstalled(controller.getContext())) {
            platforms.add(SharePlatform.WECHAT.name());
            platforms.add(SharePlatform.MOMENTS.name());
        }
        return platforms;
    }

    /** Answers an image share with its platform and outcome. */
    public static void sendShareResult(CommonWebController controller, ShareAsImageBean bean, SharePlatform platform,
            WeChatShareLaunchResult result) {
        bean.trigger(controller.webView, shareCode(result), platform.name(), result.name());
    }

    /** Answers a share with its outcome. */
    public static void handleShareResult(CommonWebController controller, DoShareBean bean, WeChatShareLaunchResult result) {
        bean.trigger(controller.webView, shareCode(result), result.name());
    }

    private static Integer shareCode(WeChatShareLaunchResult result) {
        switch (result) {
            case LAUNCHED:
                return null;
            case CANCELED:
                return SHARE_CANCELED;
            default:
                return SHARE_FAILED;
        }
    }
}
