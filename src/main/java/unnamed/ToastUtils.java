/*
 * Shows each toast text at most once within three seconds. Before each request, recentToasts loses
 * entries older than 3000 ms, and a text still present is skipped. The resource and text shortcuts
 * both go through the global application.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.StringRes;

import com.yuanfudao.android.common.configuration.Config;

import java.util.ArrayList;
import java.util.HashMap;

public final class ToastUtils {
    // Text of recently shown toasts mapped to the time they were shown.
    public static final HashMap recentToasts = new HashMap<>();

    public static void showToastOnce(final Application application, final String s) {
        // Null or empty text, or a null application, does nothing.
        if (!TextUtils.isEmpty(s) && application != null) {
            // The keys are copied into a new list so entries can be removed during iteration
            // without ConcurrentModificationException.
            for (final String next : new ArrayList<String>(ToastUtils.recentToasts.keySet())) {
                final long n = (Long)ToastUtils.recentToasts.get(next);
                if (System.currentTimeMillis() - n > 3000L) {
                    ToastUtils.recentToasts.remove(next);
                }
            }
            // For example, the same text requested 1000 ms after it was shown is skipped, but at
            // 3001 ms its entry has been pruned and it shows again.
            if (!ToastUtils.recentToasts.containsKey(s)) {
                try {
                    SafeUtils.showSafeToast(application, s);
                    // The time is recorded only after the toast shows, so a failed toast can be
                    // retried at once.
                    ToastUtils.recentToasts.put(s, System.currentTimeMillis());
                }
                catch (Exception ex) {
                    // When Config.a() is true a failure throws AssertionError; otherwise it is
                    // only logged.
                    if (Config.a()) {
                        throw new AssertionError("Toast Exception", ex);
                    }
                    Log.e("up", "assert failed : Toast Exception", ex);
                }
            }
        }
    }

    public static void showToastRes(@StringRes final int n) {
        showToastOnce(AppGlobals.application, ResourceUtils.getString(n));
    }

    public static void showToastText(final String s) {
        showToastOnce(AppGlobals.application, s);
    }
}
