/*
 * Adapts an older Apache HttpClient SocketFactory to the SchemeSocketFactory interface by
 * forwarding each call to the wrapped delegate. connectSocket splits its InetSocketAddress
 * arguments into host name, port, local address and local port. createSocket ignores its params.
 * Equality and hash code follow the delegate, so two wrappers of equal delegates compare equal.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public class DelegatingSocketFactory implements cz.msebera.android.httpclient.conn.scheme.SchemeSocketFactory {
    public final cz.msebera.android.httpclient.conn.scheme.SocketFactory delegate;

    public DelegatingSocketFactory(cz.msebera.android.httpclient.conn.scheme.SocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isSecure(Socket socket) throws IllegalArgumentException {
        return this.delegate.isSecure(socket);
    }

    @Override
    public final Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, cz.msebera.android.httpclient.params.HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
        InetAddress localInetAddress;
        // getHostName may do a reverse DNS lookup when the address was created from an IP alone.
        String hostName = remoteAddress.getHostName();
        int port = remoteAddress.getPort();
        int localPort = 0;
        // Without a local address, the delegate receives a null address and port 0.
        if (localAddress != null) {
            localInetAddress = localAddress.getAddress();
            localPort = localAddress.getPort();
        } else {
            localInetAddress = null;
        }
        return this.delegate.connectSocket(socket, hostName, port, localInetAddress, localPort, params);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof DelegatingSocketFactory) {
            return this.delegate.equals(((DelegatingSocketFactory) obj).delegate);
        }
        // Any object that is not a wrapper is compared directly with the delegate, so a wrapper
        // can equal its own raw delegate.
        return this.delegate.equals(obj);
    }

    @Override
    public final Socket createSocket(cz.msebera.android.httpclient.params.HttpParams params) throws IOException {
        return this.delegate.createSocket();
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
