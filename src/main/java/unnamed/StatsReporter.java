/*
 * Declares session start and end, a current position query, and recording of coded events and
 * playback values.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface StatsReporter {
    void startSession();

    void endSession();

    long currentPosition();

    void recordEvent(int code, @Nullable String detail, boolean flag);

    void recordPlayback(int code, long value, int first, int second, int third, boolean firstFlag, boolean secondFlag);
}
