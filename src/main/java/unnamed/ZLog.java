package unnamed;

/** Static log lines under a caller's tag, written through {@link TaggedLog}. */
public final class ZLog {
    private ZLog() {
    }

    public static void d(String tag, String message) {
        new TaggedLog(tag).debug(message);
    }

    public static void error(String tag, String message, Throwable t) {
        new TaggedLog(tag).error(t, message);
    }
}
