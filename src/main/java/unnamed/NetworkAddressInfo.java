/*
 * HTTP connection type that also exposes an InetAddress and an integer port.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpConnection;

import java.net.InetAddress;

public interface NetworkAddressInfo extends HttpConnection {

    public abstract InetAddress getAddress();

    public abstract int getPort();

}
