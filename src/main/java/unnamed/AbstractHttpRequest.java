/*
 * Models an HTTP request with a URI, a request config and an optional protocol version, stored in
 * public fields; subclasses supply only the method name. The request line and toString both
 * combine getMethod, the URI and getProtocolVersion.
 */
package unnamed;

import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.message.BasicRequestLine;

import java.net.URI;

public abstract class AbstractHttpRequest extends BaseHttpMessage implements UriRequest, ConfigProvider {
    public HttpRequestConfig config;
    public URI uri;
    public ProtocolVersion version;

    @Override
    public abstract String getMethod();

    @Override
    public final URI getUri() {
        return this.uri;
    }

    @Override
    public final HttpRequestConfig getConfig() {
        return this.config;
    }

    @Override
    public final ProtocolVersion getProtocolVersion() {
        ProtocolVersion protocolVersion = this.version;
        // A version set on the request wins; if none is set, the version comes from the protocol
        // parameters returned by getParams.
        return protocolVersion != null ? protocolVersion : ProtocolParams.getVersion(getParams());
    }

    @Override
    public final BasicRequestLine createRequestLine() {
        String method = getMethod();
        ProtocolVersion protocolVersion = getProtocolVersion();
        URI uri2 = this.uri;
        String aSCIIString = uri2 != null ? uri2.toASCIIString() : null;
        // A null URI, or one whose ASCII form is empty, becomes "/", so the request line always
        // has a target; toString prints the raw field instead, which shows null.
        if (aSCIIString == null || aSCIIString.isEmpty()) {
            aSCIIString = "/";
        }
        return new BasicRequestLine(method, aSCIIString, protocolVersion);
    }

    @Override
    public final String toString() {
        return getMethod() + " " + this.uri + " " + getProtocolVersion();
    }
}
