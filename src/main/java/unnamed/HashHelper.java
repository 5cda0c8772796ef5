package unnamed;

/**
 * One step of a field-by-field hash: the string's hash (0 for null) is added, then the sum is
 * multiplied.
 */
public final class HashHelper {
    private HashHelper() {}

    public static int addStringHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
