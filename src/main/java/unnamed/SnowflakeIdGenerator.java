/*
 * Builds 64-bit ids in snowflake style from a clock reading, a datacenter id, a worker id and a
 * 12-bit sequence. The sequence counts calls that fall in the same clock value. nextId is
 * synchronized, so calls on one generator take turns on the sequence and last timestamp.
 */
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

    /**
     * Both worker id and datacenter id are fixed at 0. A lastTimestamp of -1 means the first call
     * always resets the sequence to 0.
     */
    public SnowflakeIdGenerator(TimeProvider clockSource, int defaults) {
        TimeProvider selectedClock = clockSource;
        // Bit 1 of defaults replaces the given source with the wall clock.
        if ((defaults & 1) != 0) {
            selectedClock = new CurrentTimeClock();
        }
        this.clock = selectedClock;
        this.workerId = 0L;
        this.datacenterId = 0L;
        this.lastTimestamp = -1L;
    }

    public final synchronized long nextId() {
        long timestamp = this.clock.now();
        long lastTimestamp = this.lastTimestamp;
        // When the clock has moved backward, the last timestamp is reused, so the ids continue its
        // sequence.
        if (timestamp < lastTimestamp) {
            FrogDebugLogger.d("Snowflake: clock time leap backward. last: " + lastTimestamp + ", current: " + timestamp, null);
            timestamp = lastTimestamp;
        }
        if (lastTimestamp == timestamp) {
            // The sequence is masked to 12 bits. Going from 4095 back to 0 means the current
            // timestamp has used all 4096 ids.
            long nextSequence = (this.sequence + 1) & 4095;
            this.sequence = nextSequence;
            if (nextSequence == 0) {
                timestamp = this.clock.now();
                if (timestamp < lastTimestamp) {
                    FrogDebugLogger.d("Snowflake: clock time is still behind last records when sequence saturated, reset it. last: " + lastTimestamp + ", current: " + timestamp, null);
                } else {
                    // wait until the clock moves past the last timestamp
                    while (timestamp <= lastTimestamp) {
                        timestamp = this.clock.now();
                    }
                }
            }
        } else {
            this.sequence = 0L;
        }
        this.lastTimestamp = timestamp;
        // The timestamp sits above bit 22, the datacenter id at bit 17, the worker id at bit 12,
        // and the sequence fills the low 12 bits. For example, timestamp 1000 with sequence 3
        // gives 4194304003.
        return (timestamp << 22) | (this.datacenterId << 17) | (this.workerId << 12) | this.sequence;
    }
}
