package unnamed;

/** Nullable numbers read as plain ints. */
public final class IntUtil {
    /** A null value reads as 0. */
    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }
}
