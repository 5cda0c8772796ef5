package unnamed;

import java.net.InetAddress;

/**
 * Connection descriptor that also exposes an InetAddress and a port.
 */
public interface NetworkAddressInfo extends ConnectionDescriptor {

    public abstract InetAddress getAddress();

    public abstract int getPort();

}
