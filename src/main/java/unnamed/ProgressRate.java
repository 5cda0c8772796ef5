/*
 * Mutable numerator and denominator pair that reports progress as a percentage with two decimal
 * places. The empty flag forces the result to 0.
 */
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
     * Bit 1 of defaultsMask zeroes numerator, bit 2 zeroes denominator; the no-arg form passes 7,
     * so both are 0. empty is always false here.
     */
    public ProgressRate(long numerator, long denominator, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? 0 : numerator, (defaultsMask & 2) != 0 ? 0 : denominator, false);
    }

    public ProgressRate(long numerator, long denominator, boolean empty) {
        this.numerator = numerator;
        this.denominator = denominator;
        this.empty = empty;
    }

    public final double getPercent() {
        if (this.empty) {
            return 0.0d;
        }
        long numerator = this.numerator;
        long denominator = this.denominator;
        // A zero or negative denominator returns 0 instead of dividing.
        if (denominator <= 0) {
            return 0.0d;
        }
        double scaledNumerator = ((double) numerator) * 100.0d;
        double divisor = ((double) denominator) * 1.0d;
        // Scale 2 with rounding mode 3, ROUND_FLOOR, rounds toward negative infinity. For example,
        // 1 of 3 gives 33.33 and 2 of 3 gives 66.66, not 66.67. A numerator above the denominator
        // gives more than 100, so 5 of 4 gives 125.0.
        return new BigDecimal(String.valueOf(scaledNumerator)).divide(new BigDecimal(String.valueOf(divisor)), 2, 3).doubleValue();
    }
}
