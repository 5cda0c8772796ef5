package unnamed;

import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;

/**
 * Handles a request payload with a shared context. It may throw HttpException or IOException.
 */
public interface HttpRequestProcessor {
    void process(HttpPayload payload, ProcessingContext context) throws HttpException, IOException;
}
