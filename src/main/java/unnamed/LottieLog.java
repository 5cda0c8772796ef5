/*
 * Logs Lottie warnings under the LOTTIE tag, deduplicated by message through the shared
 * LottieWarnings.loggedMessages set.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public final class LottieLog {
    private static final String TAG = "LOTTIE";

    public static final LottieWarnings instance = new LottieWarnings();

    /**
     * Calls getClass on instance only so that this class loads and its static field is created.
     */
    public static void ensureInit() {
        instance.getClass();
    }

    // Each distinct message is logged only once.
    public static void warnOnce(String message) {
        HashSet loggedMessages = LottieWarnings.loggedMessages;
        if (!loggedMessages.contains(message)) {
            Log.w(TAG, message, null);
            loggedMessages.add(message);
        }
    }

    /**
     * Deduplication is by message alone, so a later call with the same message but a different
     * throwable logs nothing.
     */
    public static void warnOnceWithThrowable(String message, Throwable throwable) {
        HashSet loggedMessages = LottieWarnings.loggedMessages;
        if (!loggedMessages.contains(message)) {
            Log.w(TAG, message, throwable);
            loggedMessages.add(message);
        }
    }
}
