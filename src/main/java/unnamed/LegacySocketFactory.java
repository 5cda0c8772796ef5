/*
 * Deprecated extension of the httpclient SocketFactory that adds createSocket over an existing
 * socket for a given host and port.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.scheme.SocketFactory;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public interface LegacySocketFactory extends SocketFactory {
    Socket createSocket(Socket socket, String host, int port) throws IOException, UnknownHostException;
}
