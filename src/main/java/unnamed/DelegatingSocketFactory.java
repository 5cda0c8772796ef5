package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public class DelegatingSocketFactory implements st7 {
    public final s78 delegate;

    public DelegatingSocketFactory(s78 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean c(Socket socket) throws IllegalArgumentException {
        return this.delegate.c(socket);
    }

    @Override
    public final Socket d(Socket socket, InetSocketAddress inetSocketAddress, InetSocketAddress inetSocketAddress2, l41 params) throws IOException, UnknownHostException, ConnectTimeoutException {
        InetAddress inetAddress;
        String hostName = inetSocketAddress.getHostName();
        int port = inetSocketAddress.getPort();
        // With no local address, null and port 0 are passed, so the delegate chooses the local
        // binding.
        int i = 0;
        if (inetSocketAddress2 != null) {
            inetAddress = inetSocketAddress2.getAddress();
            i = inetSocketAddress2.getPort();
        } else {
            inetAddress = null;
        }
        return this.delegate.f(socket, hostName, port, inetAddress, i, params);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Equal to another wrapper with an equal delegate, and also to a matching delegate object.
        // hashCode is the delegate's, which keeps it consistent with equals.
        if (obj instanceof DelegatingSocketFactory) {
            return this.delegate.equals(((DelegatingSocketFactory) obj).delegate);
        }
        return this.delegate.equals(obj);
    }

    @Override
    public final Socket h(l41 params) throws IOException {
        // params is not forwarded.
        return this.delegate.e();
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
