package unnamed;

/** Builds a log line from a code and a message: prefix, code, separator, message. */
public final class LogMessageFormatter {
    private LogMessageFormatter() {
    }

    public static String format(int code, String prefix, String separator, String message) {
        return prefix + code + separator + message;
    }
}
