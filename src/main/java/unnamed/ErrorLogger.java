package unnamed;

/** The log that caught errors are written to. */
public final class ErrorLogger {
    public static final TaggedLog instance = new TaggedLog("ErrorLogger");

    private ErrorLogger() {
    }
}
