package unnamed;

/** Steps of a field-by-field hash, as compiled data classes call them. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + the double's hash) * multiplier. */
    public static int combine(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** (hash + value) * multiplier, the int folded in as it is. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
