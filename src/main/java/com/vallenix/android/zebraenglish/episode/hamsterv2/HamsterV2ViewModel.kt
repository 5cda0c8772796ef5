/*
 * Drives the hamster game from elapsed real time: a loop ticks it about every 50 ms and publishes
 * its snapshot, and dispatch ticks, runs one action and publishes the same way. The back-press
 * callbacks go through dispatch to close the game or set the exit-dialog pause.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BackPressHandler

class HamsterV2ViewModel : ViewModel(), BackPressHandler {

    val game = HamsterGame()
    val mutableState = MutableStateFlow(game.snapshot)
    val state: StateFlow<HamsterGame.Snapshot> = mutableState.asStateFlow()

    /**
     * Shared by the loop and dispatch; each resets it after ticking, so no interval is counted
     * twice.
     */
    var lastFrameTime = SystemClock.elapsedRealtime()

    init {
        // Advance the game by the elapsed time every 50 ms and publish its snapshot.
        viewModelScope.launch {
            while (true) {
                delay(50)
                val now = SystemClock.elapsedRealtime()
                game.tick(now - lastFrameTime)
                lastFrameTime = now
                mutableState.value = game.snapshot
            }
        }
    }

    override fun onBackPressed() {
        dispatch {
            pendingActions.clear()
            enter(HamsterGame.Phase.CLOSED, 0)
        }
    }

    override fun onBackDialogShow() {
        dispatch { setPaused(HamsterGame.Pause.EXIT_DIALOG, true) }
    }

    override fun onBackDialogCancel() {
        dispatch { setPaused(HamsterGame.Pause.EXIT_DIALOG, false) }
    }

    fun dispatch(action: HamsterGame.() -> Unit) {
        val now = SystemClock.elapsedRealtime()
        // Ticking first lets the action see the game as of now, not as of the last loop tick.
        game.tick(now - lastFrameTime)
        lastFrameTime = now
        action(game)
        mutableState.value = game.snapshot
    }
}
