package unnamed;

/**
 * Starts a log line: sets the channel's tag for its next line and gives a builder holding the
 * message's start. Also the step of a generated hashCode that folds in a boolean.
 */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static StringBuilder begin(TaggedLog logger, String tag, String prefix) {
        logger.tag(tag);
        return new StringBuilder(prefix);
    }

    public static StringBuilder start(TaggedLog logger, String tag, String prefix) {
        return begin(logger, tag, prefix);
    }

    public static StringBuilder tagged(TaggedLog logger, String tag, String prefix) {
        return begin(logger, tag, prefix);
    }

    public static StringBuilder taggedMessage(TaggedLog logger, String tag, String prefix) {
        return begin(logger, tag, prefix);
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int addHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return addHash(hash, multiplier, value);
    }
}
