/*
 * Forwards ConnectivityManager network callbacks to a NetworkMonitor, reporting an available
 * network with true and a lost one with false through the static
 * NetworkMonitor.notifyNetworkChanged. The monitor is fixed at construction.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import org.jetbrains.annotations.NotNull;

public final class NetworkChangeListener extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;
    
    public NetworkChangeListener(NetworkMonitor monitor) {
        super();
        this.monitor = monitor;
    }
    
    @java.lang.Override()
    public final void onAvailable(@NotNull Network network) {
        NetworkMonitor.notifyNetworkChanged(monitor, network, true);
    }
    
    @java.lang.Override()
    public final void onLost(@NotNull Network network) {
        NetworkMonitor.notifyNetworkChanged(monitor, network, false);
    }
}
