/*
 * Holds a player's State in LiveData that starts at IDLE; updateState skips a repeat of the
 * current value, so observers and the log see only real changes.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.mediaplayer.core.state.State
import unnamed.Logger2

/** A ZBYLPlayer's State, published to its observers; each change is logged with the player's autoStart. */
class ZBYLStateManager {
    private val state = MutableLiveData(State.IDLE)

    val current: State get() = state.value ?: State.IDLE

    fun updateState(autoStart: Boolean, next: State) {
        if (state.value == next) return
        Logger2.root.tag(CommonBizTag.ZBYLPlayer.tag)
        Logger2.root.log("state ${state.value} -> $next, autoStart=$autoStart")
        // LiveData's setValue must run on the main thread, so every caller of updateState must be
        // on it.
        state.value = next
    }

    /**
     * observeForever keeps the observer until removeObserver is called; no lifecycle ends it.
     */
    fun addObserver(observer: Observer<State>) = state.observeForever(observer)

    fun removeObserver(observer: Observer<State>) = state.removeObserver(observer)
}
