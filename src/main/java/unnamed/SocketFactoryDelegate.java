/*
 * Forwards each of its four interface methods to the wrapped delegate with the same arguments and
 * returns the delegate's result unchanged. Exceptions from the delegate propagate as thrown, and
 * the class adds no checks of its own.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public final class SocketFactoryDelegate implements rt7 {
    /**
     * Set once at construction; a null delegate fails on the first forwarded call.
     */
    public final ej4 delegate;

    public SocketFactoryDelegate(ej4 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Socket A(a41 params) throws IOException {
        return this.delegate.A(params);
    }

    @Override
    public final Socket a(Socket socket, String host, int port) throws IOException, UnknownHostException {
        return this.delegate.a(socket, host, port);
    }

    @Override
    public final boolean b(Socket socket) throws IllegalArgumentException {
        return this.delegate.b(socket);
    }

    @Override
    public final Socket e(Socket socket, InetSocketAddress inetSocketAddress, InetSocketAddress inetSocketAddress2, a41 params) throws IOException, UnknownHostException, ConnectTimeoutException {
        return this.delegate.e(socket, inetSocketAddress, inetSocketAddress2, params);
    }
}
