package unnamed;

/**
 * Decides whether a cache holding count entries of total size stays within its limit.
 */
public abstract class CountLimiter {
    public abstract boolean isWithinLimit(int count, long size);
}
