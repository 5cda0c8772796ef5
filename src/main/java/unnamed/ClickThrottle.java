package unnamed;

/**
 * Drops repeated taps: a click is "fast" when it comes less than the given interval (ms) after the
 * last click that was let through; only clicks let through restart the interval.
 */
public final class ClickThrottle {
    private static long lastClickTime;

    private ClickThrottle() {
    }

    public static synchronized boolean isFastClick(long intervalMillis) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
