package unnamed;

/**
 * One step of a field-by-field hash for a long field: the long's hash is added to the hash so far,
 * then the sum is multiplied.
 */
public final class LongHashCombiner {
    private LongHashCombiner() {}

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
