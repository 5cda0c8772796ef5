package com.vallenix.android.zebraenglish.util

import androidx.fragment.app.Fragment
import kotlinx.coroutines.delay

/**
 * Waits until [fragment] is resumed with its views, checking every [stepMs] ms, at most [timeoutMs]
 * ms; returns whether it became ready.
 */
suspend fun awaitReady(fragment: Fragment, timeoutMs: Long, stepMs: Long): Boolean {
    var waited = 0L
    while (!(fragment.isResumed && fragment.view != null)) {
        if (waited >= timeoutMs) return false
        delay(stepMs)
        waited += stepMs
    }
    return true
}
