package unnamed;

import java.io.IOException;

/**
 * Decides, for each failed IOException, whether the request runs again.
 */
public interface RetryDecider {
    boolean shouldRetry(IOException exception, int executionCount, RequestContext context);
}
