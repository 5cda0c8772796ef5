package unnamed;

/**
 * The last step of a generated toString: appends the last field's value and the closing mark to the
 * builder that holds the rest, and gives the finished string.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendWithSuffix(char end, Object value, StringBuilder sb) {
        return appendAndClose(sb, value, end);
    }

    public static String appendClosing(char end, Object value, StringBuilder sb) {
        return appendAndClose(sb, value, end);
    }

    public static String appendAndGet(StringBuilder sb, boolean value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendFlag(StringBuilder sb, boolean value, char end) {
        return appendAndClose(sb, value, end);
    }
}
