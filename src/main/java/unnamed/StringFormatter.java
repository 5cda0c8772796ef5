package unnamed;

/**
 * String building helpers.
 */
public final class StringFormatter {
    private StringFormatter() {}

    /** Appends value to the builder's text and returns the whole. */
    public static String format(Object value, StringBuilder sb) {
        sb.append(value);
        return sb.toString();
    }
}
