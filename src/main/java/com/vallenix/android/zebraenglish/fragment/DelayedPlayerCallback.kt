/*
 * Waits four seconds and then calls the fragment's delayedHideAction; cancelling the calling
 * coroutine during the wait skips the call.
 */
package com.vallenix.android.zebraenglish.fragment

import kotlinx.coroutines.delay

internal class DelayedPlayerCallback(private val fragment: VideoPlayFragment) {
    suspend fun run() {
        delay(4_000)
        fragment.delayedHideAction()
    }
}
