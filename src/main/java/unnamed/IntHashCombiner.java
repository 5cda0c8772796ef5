package unnamed;

/**
 * One step of a field-by-field hash: the int is added to the hash so far, then the sum is
 * multiplied.
 */
public final class IntHashCombiner {
    private IntHashCombiner() {}

    public static int addInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return addInt(value, hash, multiplier);
    }
}
