/*
 * Gives a millisecond timestamp that moves forward with System.nanoTime from a wall-clock base
 * taken at class load. A server offset is added once one has been stored in serverOffset.
 */
package unnamed;

import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

public final class MonotonicClock {
    // Long.MAX_VALUE marks an offset that has not been set.
    public static final AtomicLong serverOffset;
    public static final long baseWallTime;
    public static final long baseNanoTime;

    static {
        TimeZone.getTimeZone("Asia/Shanghai");
        serverOffset = new AtomicLong(Long.MAX_VALUE);
        baseWallTime = System.currentTimeMillis();
        baseNanoTime = System.nanoTime();
    }

    public static long getCorrectedTimeMillis() {
        final long offset = serverOffset.get();
        long now;
        // Adding elapsed nanos to a fixed base keeps device clock changes out of the result; for
        // example, 2,500,000,000 ns elapsed adds 2500 ms.
        now = baseWallTime + (System.nanoTime() - baseNanoTime) / 1000000L;
        if (offset != Long.MAX_VALUE) {
            return now + offset;
        }
        return now;
    }
}
