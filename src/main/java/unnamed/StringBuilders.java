package unnamed;

/** StringBuilder starts and joins, as compiled string templates call them. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding the parts in order, left open for more appends. */
    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The parts joined in order. */
    public static String concat(String... parts) {
        return of(parts).toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
