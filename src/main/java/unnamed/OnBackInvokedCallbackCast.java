/*
 * Casts an object to OnBackInvokedCallback; null passes through and other types throw
 * ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * 将对象转型为 OnBackInvokedCallback 的工具类
 */
public final class OnBackInvokedCallbackCast {
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
