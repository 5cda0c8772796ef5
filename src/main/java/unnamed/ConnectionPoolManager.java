/*
 * Deprecated pool contract: request a connection per route, release it with a validity duration
 * and unit, read statistics and shut down.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

@Deprecated
public interface ConnectionPoolManager {
    ConnectionRequest requestConnection(cz.msebera.android.httpclient.conn.routing.a route, Object state);

    void releaseConnection(ManagedConnection conn, long validDuration, TimeUnit timeUnit);

    ConnectionStats getConnectionStats();

    void shutdown();
}
