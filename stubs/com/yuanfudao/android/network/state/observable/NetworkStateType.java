// Stands in for com.yuanfudao.android.network.state.observable.NetworkStateType of Yuanfudao's
// network-state library, which no registry serves: the type a NetworkStateListener is told about.
// No file of the tree reads a member of it.
package com.yuanfudao.android.network.state.observable;

public interface NetworkStateType {
}
