package unnamed;

/** Log sink of the Frog SDK's own messages (FrogSdkLogger); not the app's event log of the same name. */
public interface FrogLogger {
    void logError(String message);

    void logWarn(String message);

    void logInfo(String message);
}
