package unnamed;

/**
 * Makes a string safe for an HTTP header: characters outside printable ASCII become \\uXXXX
 * escapes.
 */
public final class StringEncoder {
    private StringEncoder() {
    }

    public static String encode(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c > 0x7e) {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
