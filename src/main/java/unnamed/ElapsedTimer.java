package unnamed;

import android.os.SystemClock;

/**
 * Converts SystemClock.elapsedRealtimeNanos deltas to milliseconds.
 */
public final class ElapsedTimer {
    public static final int ZERO = 0;
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    /**
     * startNanos must be an elapsedRealtimeNanos reading. A 2,500,000 ns gap gives 2.5 ms.
     */
    public static double elapsedMillis(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
