/*
 * Logs Lottie warnings under the LOTTIE tag at most once per distinct message, remembering sent
 * messages in the shared set LottieWarnings.loggedMessages.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public final class LottieLogger {

    public static final LottieWarnings logger = new LottieWarnings();

    public static void ensureInitialized() {
        logger.getClass();
    }

    public static void warnOnce(String message) {
        logger.getClass();
        HashSet loggedMessages = LottieWarnings.loggedMessages;
        if (!loggedMessages.contains(message)) {
            Log.w("LOTTIE", message, null);
            loggedMessages.add(message);
        }
    }

    public static void warnOnceWithThrowable(String message, Throwable th) {
        logger.getClass();
        HashSet loggedMessages = LottieWarnings.loggedMessages;
        // Deduplication is by message text only, so the same text with a different Throwable logs
        // nothing the second time.
        if (!loggedMessages.contains(message)) {
            Log.w("LOTTIE", message, th);
            loggedMessages.add(message);
        }
    }
}
