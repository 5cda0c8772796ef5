package unnamed;

public interface ResultCallback {
    /**
     * Empty implementation for callers that must pass a ResultCallback.
     */
    final class NoopResultCallback implements ResultCallback {
    }
}
