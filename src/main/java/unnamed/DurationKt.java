/*
 * Builds raw long values in the packed layout of Kotlin's Duration: either a nanosecond count
 * shifted left one bit with low bit 0, or a millisecond count shifted left with low bit 1. A value
 * whose nanosecond form would not fit falls back to milliseconds, clamped to the representable
 * range.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import org.jetbrains.annotations.NotNull;

public final class DurationKt {
    /**
     * Example: 1500 ms becomes 3001, where the low bit 1 marks milliseconds. Callers must keep
     * millis within ±4611686018427387903 so the shift cannot overflow.
     */
    public static final long durationOfMillis(long millis) {
        Duration.Companion companion = Duration.Companion;
        int checkLevel = DurationConfig.checkLevel;
        return (millis << 1) + 1;
    }

    public static final long durationOfInt(int value, @NotNull DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        // SECONDS and finer units come first in DurationUnit order. An int count in any of them
        // fits in nanoseconds: 2^31 seconds is about 2.1e18 ns, under the limit. So no range check
        // is needed, and coarser units go through durationOfLong.
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            long nanos = DurationUnitKt.convertDurationUnitOverflow(value, unit, DurationUnit.NANOSECONDS) << 1;
            Duration.Companion companion = Duration.Companion;
            int checkLevel = DurationConfig.checkLevel;
            return nanos;
        }
        return durationOfLong(value, unit);
    }

    public static final long durationOfLong(long value, @NotNull DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        // The largest allowed nanosecond count, converted into the caller's unit; for SECONDS this
        // is about 4.6 billion, and larger values take the milliseconds path.
        long limit = DurationUnitKt.convertDurationUnitOverflow(4611686018426999999L, durationUnit, unit);
        if (new LongRange(-limit, limit).contains(value)) {
            long nanos = DurationUnitKt.convertDurationUnitOverflow(value, unit, durationUnit) << 1;
            Duration.Companion companion = Duration.Companion;
            int checkLevel = DurationConfig.checkLevel;
            return nanos;
        }
        // An out-of-range value is converted to milliseconds and clamped to ±4611686018427387903
        // before tagging, so huge inputs saturate instead of wrapping.
        return durationOfMillis(RangeUtil.clamp(DurationUnitKt.convertDurationUnit(value, unit, DurationUnit.MILLISECONDS), -4611686018427387903L, 4611686018427387903L));
    }
}
