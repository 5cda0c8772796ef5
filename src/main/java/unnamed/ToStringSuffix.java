package unnamed;

/**
 * Ends a toString text: appends the last value and the closing character.
 */
public final class ToStringSuffix {
    private ToStringSuffix() {}

    public static String appendAndEnd(char end, Object value, StringBuilder sb) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
