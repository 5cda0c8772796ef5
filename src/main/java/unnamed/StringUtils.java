package unnamed;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** text from index start with its last count characters cut off ("a.zip": 4, 0 gives "a"). */
    public static String removeLastChars(int count, int start, String text) {
        return text.substring(start, text.length() - count);
    }
}
