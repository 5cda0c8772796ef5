package unnamed;

/**
 * Deprecated. Adds only a route getter to NetworkAddressInfo.
 */
@Deprecated
public interface RoutedConnection extends NetworkAddressInfo {
    cz.msebera.android.httpclient.conn.routing.a getRoute();
}
