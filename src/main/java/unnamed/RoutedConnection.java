/*
 * Network address information extended with access to the HttpRoute of the connection.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.routing.HttpRoute;

@Deprecated
public interface RoutedConnection extends NetworkAddressInfo {
    HttpRoute getRoute();
}
