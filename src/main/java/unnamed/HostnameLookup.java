package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

/**
 * HostnameCache's lookup of this machine's address (the local host).
 */
public final class HostnameLookup implements Callable<InetAddress> {
    @Override
    public InetAddress call() throws UnknownHostException {
        return InetAddress.getLocalHost();
    }
}
