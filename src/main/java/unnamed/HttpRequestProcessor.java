/*
 * Declares one step that processes an HTTP request with its context and may throw HttpException or
 * IOException.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;

public interface HttpRequestProcessor {
    void process(cz.msebera.android.httpclient.HttpRequest payload, cz.msebera.android.httpclient.protocol.HttpContext context) throws HttpException, IOException;
}
