/*
 * Decides whether a failed HTTP request should be retried, given the exception, the attempt count
 * and the request context.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import java.io.IOException;

public interface RetryDecider {
    boolean shouldRetry(IOException exception, int executionCount, HttpContext context);
}
