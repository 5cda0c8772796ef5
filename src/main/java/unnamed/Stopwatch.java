/*
 * Measures elapsed realtime minus paused time; stop returns the total and resets the fields, with
 * -1 marking an unset start or pause.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters=0)
public final class Stopwatch {
    public long pausedDuration;
    public long pauseStart = -1L;
    public long startTime = -1L;

    public final long stop() {
        long elapsed = this.startTime;
        long unset = -1L;
        if (elapsed == unset) {
            return -1L;
        }
        if (this.pauseStart != unset) {
            elapsed = this.pausedDuration;
            // A pause still running at stop is first folded into pausedDuration.
            this.pausedDuration = SystemClock.elapsedRealtime() - this.pauseStart + elapsed;
        }
        elapsed = SystemClock.elapsedRealtime();
        // Example: start 1000, paused at 4000, stopped at 6000 with no earlier pause:
        // pausedDuration becomes 2000 and stop returns 6000 - 1000 - 2000 = 3000 ms.
        elapsed = elapsed - this.startTime - this.pausedDuration;
        this.startTime = -1L;
        this.pausedDuration = 0L;
        this.pauseStart = unset;
        return elapsed;
    }

}
