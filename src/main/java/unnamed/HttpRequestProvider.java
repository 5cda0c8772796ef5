/*
 * HTTP message type that also exposes its request line.
 */
package unnamed;

import cz.msebera.android.httpclient.message.BasicRequestLine;

public interface HttpRequestProvider extends cz.msebera.android.httpclient.HttpMessage {
    public BasicRequestLine getRequestLine();
}
