/*
 * Size-based limit: accepts a state while its size is at most the configured maximum, ignoring the
 * item count.
 */
package unnamed;

public final class MaxSizeTrimmer
extends CountLimiter {
    public final long maxSize;

    public MaxSizeTrimmer(long maxSize) {
        // Zero or negative maximums are rejected at construction.
        if (maxSize <= 0L) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    public final boolean isWithinLimit(int count, long size) {
        return size <= this.maxSize;
    }
}
