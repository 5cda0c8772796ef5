package unnamed;

/**
 * The tail of a generated toString: appends the last value and the closing character to the
 * builder and returns its text. The callers pass the three in different orders.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendWithSuffix(char close, Object value, StringBuilder sb) {
        return sb.append(value).append(close).toString();
    }

    public static String appendClosing(char close, Object value, StringBuilder sb) {
        return sb.append(value).append(close).toString();
    }
}
