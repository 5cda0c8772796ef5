package unnamed;

/**
 * One step of a field-by-field hash: the long's hash is added, then the sum is multiplied.
 */
public final class HashCombiner {
    private HashCombiner() {}

    public static int addLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
