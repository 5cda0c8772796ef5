package unnamed;

import java.math.BigDecimal;

public final class ProgressRate {
    public long denominator;
    public boolean empty;
    public long numerator;

    public ProgressRate() {
        this(0, 0, 7);
    }

    /**
     * Bit 1 of i zeroes j, bit 2 zeroes j2; the no-arg form passes 7, so both are 0. empty is
     * always false here.
     */
    public ProgressRate(long j, long j2, int i) {
        this((i & 1) != 0 ? 0 : j, (i & 2) != 0 ? 0 : j2, false);
    }

    public ProgressRate(long j, long j2, boolean empty) {
        this.numerator = j;
        this.denominator = j2;
        this.empty = empty;
    }

    public final double getPercent() {
        if (this.empty) {
            return 0.0d;
        }
        long j = this.numerator;
        long j2 = this.denominator;
        if (j2 <= 0) {
            return 0.0d;
        }
        double d0 = (double) j;
        double d1 = d0 * 100.0d;
        double d2 = (double) j2;
        double d3 = d2 * 1.0d;
        // Two decimals, rounding mode 3 (ROUND_FLOOR): 1 of 3 gives 33.33, 2 of 3 gives 66.66. A
        // denominator of 0 or below gives 0.
        return new BigDecimal(String.valueOf(d1)).divide(new BigDecimal(String.valueOf(d3)), 2, 3).doubleValue();
    }
}
