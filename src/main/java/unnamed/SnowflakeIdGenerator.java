package unnamed;

import com.yuanfudao.android.frog.utils.FrogDebugLogger;

import org.jetbrains.annotations.NotNull;

public final class SnowflakeIdGenerator {

    @NotNull
    public final TimeProvider clock;

    public final long workerId;

    public final long datacenterId;

    public long sequence;

    public long lastTimestamp;

    public SnowflakeIdGenerator(TimeProvider clockSource, int defaults) {
        TimeProvider selectedClock = clockSource;
        // Bit 1 of defaults replaces the given source with the wall clock.
        if ((defaults & 1) != 0) {
            selectedClock = new CurrentTimeClock();
        }
        this.clock = selectedClock;
        this.workerId = 0L;
        this.datacenterId = 0L;
        // -1 makes the first nextId() take the reset branch, so the sequence starts at 0.
        this.lastTimestamp = -1L;
    }

    public final synchronized long nextId() {
        long d = this.clock.now();
        long j = this.lastTimestamp;
        // If the clock went backwards, the last timestamp is reused, so ids keep counting up.
        if (d < j) {
            FrogDebugLogger.d("Snowflake: clock time leap backward. last: " + j + ", current: " + d, null);
            d = j;
        }
        if (j == d) {
            // The sequence has 12 bits and wraps from 4095 to 0. A wrap means the current tick is
            // used up.
            long j2 = (this.sequence + 1) & 4095;
            this.sequence = j2;
            if (j2 == 0) {
                d = this.clock.now();
                if (d < j) {
                    FrogDebugLogger.d("Snowflake: clock time is still behind last records when sequence saturated, reset it. last: " + j + ", current: " + d, null);
                } else {
                    // wait until the clock moves past the last timestamp
                    while (d <= j) {
                        d = this.clock.now();
                    }
                }
            }
        } else {
            this.sequence = 0L;
        }
        this.lastTimestamp = d;
        // Layout: timestamp << 22, datacenter in bits 17–21, worker in bits 12–16, sequence in
        // bits 0–11. For example, timestamp 5 with sequence 3 gives 20971523.
        return (d << 22) | (this.datacenterId << 17) | (this.workerId << 12) | this.sequence;
    }
}
