package unnamed;

/** Runs work on the main thread after a delay. */
public final class DelayUtils {
    private DelayUtils() {
    }

    public static void runDelayed(long delayMillis, Runnable task) {
        ThreadUtils.runDelayed(delayMillis, task);
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        ThreadUtils.runDelayed(delayMillis, task);
    }
}
