package unnamed;

/** Joins strings with one separator character; null parts are written as "null". */
public final class StringJoinUtils {
    private StringJoinUtils() {
    }

    public static String join(char separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }
}
