package unnamed;

import android.util.Log;

import java.util.HashSet;

public final class LottieLogger {

    public static final LottieWarnings logger = new LottieWarnings();

    public static void ensureInitialized() {
        logger.getClass();
    }

    /**
     * Logs each distinct message at most once per process. The set is shared with
     * warnOnceWithThrowable, so repeated text is dropped even with a different throwable.
     */
    public static void warnOnce(String s) {
        logger.getClass();
        HashSet hashSet = LottieWarnings.loggedMessages;
        if (!hashSet.contains(s)) {
            Log.w("LOTTIE", s, null);
            hashSet.add(s);
        }
    }

    public static void warnOnceWithThrowable(String s, Throwable th) {
        logger.getClass();
        HashSet hashSet = LottieWarnings.loggedMessages;
        if (!hashSet.contains(s)) {
            Log.w("LOTTIE", s, th);
            hashSet.add(s);
        }
    }
}
