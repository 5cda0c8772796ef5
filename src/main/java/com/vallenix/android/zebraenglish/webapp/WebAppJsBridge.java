package com.vallenix.android.zebraenglish.webapp;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonUtil;

/**
 * The web app's JS bridge. Native JS APIs are registered under a namespace; the page calls
 * {@code ZebraJsBridge.call("namespace.method", args, callbackId)} (no namespace for the APIs
 * registered under ""), and the call goes to the API's {@code @JavascriptInterface} method of that
 * name. A String parameter takes the arguments as given, a JSONObject parameter takes them parsed,
 * and a function parameter is the reply: calling it sends the result to the page's
 * {@code window.ZebraJsBridge.onReturn(callbackId, result)}. Events go to
 * {@code window.ZebraJsBridge.onEvent(name, data)}. Only a page the caller check trusts is served.
 */
public class WebAppJsBridge {

    /** The name the bridge has in the page's window. */
    public static final String JS_NAME = "ZebraJsBridge";

    private static final String TAG = "WebAppJsBridge";

    /** Runs a script in the page. */
    public interface ScriptRunner {
        void evaluate(@NotNull String script);
    }

    /** Tells whether the page shown now may call the native JS APIs. */
    public interface CallerCheck {
        boolean isTrusted();
    }

    private final Map<String, Object> apis = new LinkedHashMap<>();
    @NotNull
    private final ScriptRunner scriptRunner;
    @NotNull
    private final CallerCheck callerCheck;

    public WebAppJsBridge(@NotNull ScriptRunner scriptRunner, @NotNull CallerCheck callerCheck) {
        this.scriptRunner = scriptRunner;
        this.callerCheck = callerCheck;
    }

    /** Registers a JS API object under the namespace ("" for the bridge's top level). */
    public void addJsApi(@NotNull Object jsApi, @NotNull String namespace) {
        synchronized (apis) {
            apis.put(namespace, jsApi);
        }
    }

    @Nullable
    public Object getJsApi(@NotNull String namespace) {
        synchronized (apis) {
            return apis.get(namespace);
        }
    }

    /**
     * Called by the page. Returns the method's own return value as JSON, or null when it returns
     * nothing; an untrusted page, an unknown namespace or method answers {"error": ...}.
     */
    @JavascriptInterface
    @Nullable
    public String call(@NotNull String method, @Nullable String args, @Nullable String callbackId) {
        if (!callerCheck.isTrusted()) {
            return error("page not trusted");
        }
        int dot = method.lastIndexOf('.');
        String namespace = dot < 0 ? "" : method.substring(0, dot);
        String name = dot < 0 ? method : method.substring(dot + 1);
        Object api = getJsApi(namespace);
        Method target = api == null ? null : findMethod(api.getClass(), name);
        if (target == null) {
            Log.w(TAG, "no js api method " + method);
            return error("no method " + method);
        }
        Class<?>[] types = target.getParameterTypes();
        Object[] values = new Object[types.length];
        try {
            for (int i = 0; i < types.length; i++) {
                values[i] = argument(types[i], args, callbackId);
            }
        } catch (JSONException | NumberFormatException e) {
            return error("bad arguments for " + method + ": " + e.getMessage());
        }
        try {
            Object result = target.invoke(api, values);
            return target.getReturnType() == Void.TYPE || result == null || result == Unit.INSTANCE
                    ? null : toJson(result);
        } catch (IllegalAccessException e) {
            return error(e.toString());
        } catch (InvocationTargetException e) {
            Log.w(TAG, "js api " + method + " failed", e.getCause());
            return error(String.valueOf(e.getCause()));
        }
    }

    /** Sends an event with its data to the page. */
    public void emit(@NotNull String eventName, @Nullable Object data) {
        emitJson(eventName, toJson(data));
    }

    /** Sends an event whose data is already JSON text (null for none). */
    public void emitJson(@NotNull String eventName, @Nullable String json) {
        scriptRunner.evaluate("window." + JS_NAME + " && window." + JS_NAME + ".onEvent && window."
                + JS_NAME + ".onEvent(" + JSONObject.quote(eventName) + "," + (json == null ? "null" : json) + ")");
    }

    private Object argument(Class<?> type, @Nullable String args, @Nullable String callbackId) throws JSONException {
        if (type == JSONObject.class) {
            return TextUtils.isEmpty(args) ? new JSONObject() : new JSONObject(args);
        }
        if (type == JSONArray.class) {
            return TextUtils.isEmpty(args) ? new JSONArray() : new JSONArray(args);
        }
        if (type == String.class) {
            return args;
        }
        if (type == Boolean.TYPE || type == Boolean.class) {
            return Boolean.parseBoolean(args);
        }
        if (type == Integer.TYPE || type == Integer.class) {
            return args == null ? 0 : Integer.parseInt(args.trim());
        }
        if (Function1.class.isAssignableFrom(type)) {
            return (Function1<Object, Unit>) result -> {
                reply(callbackId, result);
                return Unit.INSTANCE;
            };
        }
        throw new JSONException("unsupported parameter type " + type.getName());
    }

    private void reply(@Nullable String callbackId, @Nullable Object result) {
        if (callbackId == null) {
            return;
        }
        scriptRunner.evaluate("window." + JS_NAME + " && window." + JS_NAME + ".onReturn && window."
                + JS_NAME + ".onReturn(" + JSONObject.quote(callbackId) + "," + toJson(result) + ")");
    }

    @Nullable
    private static Method findMethod(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)) {
                return method;
            }
        }
        return null;
    }

    @NotNull
    static String toJson(@Nullable Object value) {
        if (value == null || value == Unit.INSTANCE) {
            return "null";
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        // An object JSONObject cannot wrap (the app's own reply classes) goes as its Gson form.
        Object wrapped = JSONObject.wrap(value);
        return wrapped == null ? JsonUtil.toJson(value) : wrapped.toString();
    }

    private static String error(String message) {
        try {
            return new JSONObject().put("error", message).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
