/*
 * Joins an HTTP response with Closeable, so it works in try-with-resources.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpResponse;

import java.io.Closeable;

public interface ResourceHandle extends HttpResponse, Closeable {
}
