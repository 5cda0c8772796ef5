/*
 * Bridges network monitor callbacks into a NetworkPolicyGuard. The available, capabilities-changed
 * and lost callbacks each write a line through the guard's static logger and then call the guard's
 * onNetworkEvent with a label naming the callback and network. State and type changes fall back to
 * the interface's default handlers. onNetworkUnavailable does nothing.
 */
package unnamed;

import android.net.Network;
import android.net.NetworkCapabilities;

import com.vallenix.android.encyclopedia.offlinedownload.policy.NetworkPolicyGuard;
import com.zebra.android.net.monitor.NetworkInfo;
import com.zebra.android.net.monitor.NetworkMonitorListener;
import com.zebra.android.net.monitor.NetworkType;

import org.jetbrains.annotations.NotNull;

public final class NetworkPolicyListener implements NetworkMonitorListener {

    public final NetworkPolicyGuard guard;

    public NetworkPolicyListener(NetworkPolicyGuard networkPolicyGuard) {
        this.guard = networkPolicyGuard;
    }

    @Override
    public final void onNetworkAvailable(@NotNull Network network) {
        NetworkPolicyGuard.logger.log("NETWORK_POLICY cb onAvailable network=" + network);
        // The guard gets only a text label, such as onAvailable( followed by the Network's
        // toString and a closing parenthesis, not the Network object itself.
        this.guard.onNetworkEvent("onAvailable(" + network + ")");
    }

    @Override
    public final void onNetworkCapabilitiesChanged(@NotNull Network network, @NotNull NetworkCapabilities networkCapabilities) {
        NetworkPolicyGuard.logger.log("NETWORK_POLICY cb onCapabilitiesChanged network=" + network);
        // Changed capabilities are not passed on; the guard sees this event only by its label.
        this.guard.onNetworkEvent("onCapabilitiesChanged(" + network + ")");
    }

    @Override
    public final void onNetworkLost(@NotNull Network network) {
        NetworkPolicyGuard.logger.log("NETWORK_POLICY cb onLost network=" + network);
        this.guard.onNetworkEvent("onLost(" + network + ")");
    }

    @Override
    public final void onNetworkStateChanged(@NotNull NetworkInfo networkInfo) {
        NetworkMonitorListener.Defaults.onNetworkStateChanged(networkInfo);
    }

    @Override
    public final void onNetworkTypeChanged(@NotNull NetworkType oldNetworkType, @NotNull NetworkType currentNetworkType) {
        NetworkMonitorListener.Defaults.onNetworkTypeChanged(oldNetworkType, currentNetworkType);
    }

    /**
     * Empty, so an unavailable notification neither logs nor reaches the guard.
     */
    @Override
    public final void onNetworkUnavailable() {
    }
}
