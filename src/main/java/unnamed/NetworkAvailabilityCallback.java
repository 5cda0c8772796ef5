/*
 * Forwards system network availability events to a NetworkMonitor, passing the network with true
 * when it becomes available and false when it is lost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import org.jetbrains.annotations.NotNull;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkAvailabilityCallback(NetworkMonitor networkMonitor) {
        super();
        this.monitor = networkMonitor;
    }

    @Override
    public final void onAvailable(@NotNull Network network) {
        // Both callbacks go through the same static handler and differ only in the flag.
        NetworkMonitor.onNetworkChanged(this.monitor, network, true);
    }

    @Override
    public final void onLost(@NotNull Network network) {
        NetworkMonitor.onNetworkChanged(this.monitor, network, false);
    }
}
