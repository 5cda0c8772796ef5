/*
 * Refreshes a HostnameCache's canonical local host name and expiry time, run as a Callable whose
 * result is always null.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public final class LocalHostNameTask implements Callable {

    public final HostnameCache owner;

    public LocalHostNameTask(HostnameCache owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws UnknownHostException {
        final HostnameCache owner = this.owner;
        // Refresh the cached host name; the refreshing flag is cleared even on failure.
        try {
            owner.hostname = InetAddress.getLocalHost().getCanonicalHostName();
            // Expiry counts from the end of the lookup: now 1000 ms plus a lifetime of 5000 ms
            // gives 6000 ms. A failed lookup leaves both fields unchanged and the exception
            // propagates.
            owner.expiresAtMillis = System.currentTimeMillis() + owner.lifetimeMillis;
        } finally {
            owner.refreshing.set(false);
        }

        return null;
    }
}
