/*
 * Null-safe string tests: blankness by a whitespace scan, and prefix or suffix matches through
 * regionMatches, optionally ignoring case.
 */
package unnamed;

/** Null-safe string tests. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** True for null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Either argument null gives false.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text != null && prefix != null && text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // A suffix longer than text gives a negative offset, which regionMatches answers with
        // false; an empty suffix always matches.
        return text != null && suffix != null
                && text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
