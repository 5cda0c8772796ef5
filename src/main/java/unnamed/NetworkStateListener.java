/*
 * Callback that receives the new network state type when it changes.
 */
package unnamed;

import com.yuanfudao.android.network.state.observable.NetworkStateType;

import org.jetbrains.annotations.NotNull;

public interface NetworkStateListener {
    void onNetworkStateChanged(@NotNull NetworkStateType networkStateType);
}
