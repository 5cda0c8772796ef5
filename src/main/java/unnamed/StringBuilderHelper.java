package unnamed;

/**
 * The last step of a generated toString under the names its callers use: appends the last field's
 * value and the closing mark to the builder that holds the rest (ToStringSuffix) and gives the
 * finished string.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return ToStringSuffix.appendAndEnd(end, value, sb);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return ToStringSuffix.appendAndEnd(end, value, sb);
    }

    public static String appendToString(StringBuilder sb, Object value, char end) {
        return ToStringSuffix.appendAndEnd(end, value, sb);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char end) {
        return ToStringSuffix.appendAndEnd(end, value, sb);
    }

    public static String appendWithSuffix(char end, Object value, StringBuilder sb) {
        return ToStringSuffix.appendAndEnd(end, value, sb);
    }

    public static String appendClosing(char end, Object value, StringBuilder sb) {
        return ToStringSuffix.appendAndEnd(end, value, sb);
    }

    public static String appendClosing(StringBuilder sb, Object value, char end) {
        return ToStringSuffix.appendAndEnd(end, value, sb);
    }

    public static String appendAndGet(StringBuilder sb, boolean value, char end) {
        return ToStringSuffix.appendAndEnd(end, value, sb);
    }

    public static String appendFlag(StringBuilder sb, boolean value, char end) {
        return ToStringSuffix.appendAndEnd(end, value, sb);
    }
}
