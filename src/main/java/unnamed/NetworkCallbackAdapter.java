/*
 * Adapts the network monitor listener interface to a simpler callback that hears only about
 * availability and loss. Available and lost events are forwarded after a null check on the
 * network. Capability, state and type changes go to the interface's default implementations, and
 * the unavailable event is dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.zebra.android.net.monitor.NetworkInfo;
import com.zebra.android.net.monitor.NetworkListener;
import com.zebra.android.net.monitor.NetworkType;

import org.jetbrains.annotations.NotNull;

public final class NetworkCallbackAdapter
implements NetworkListener {
    public final NetworkStateCallback callback;

    public NetworkCallbackAdapter(NetworkStateCallback networkStateCallback) {
        this.callback = networkStateCallback;
    }

    @Override
    public void onNetworkAvailable(@NotNull Network network) {
        Intrinsics.checkNotNullParameter((Object)network, "network");
        this.callback.onAvailable();
    }

    @Override
    public void onNetworkCapabilitiesChanged(@NotNull Network network, @NotNull NetworkCapabilities networkCapabilities) {
        // Delegates to the interface default rather than the wrapped callback, so these changes
        // never reach it.
        NetworkListener.DefaultImpls.onNetworkCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public void onNetworkLost(@NotNull Network network) {
        Intrinsics.checkNotNullParameter((Object)network, "network");
        this.callback.onLost();
    }

    @Override
    public void onNetworkStateChanged(@NotNull NetworkInfo networkInfo) {
        NetworkListener.DefaultImpls.onNetworkStateChanged(networkInfo);
    }

    @Override
    public void onNetworkTypeChanged(@NotNull NetworkType networkType, @NotNull NetworkType networkType2) {
        NetworkListener.DefaultImpls.onNetworkTypeChanged(networkType, networkType2);
    }

    @Override
    public void onNetworkUnavailable() {
    }
}
