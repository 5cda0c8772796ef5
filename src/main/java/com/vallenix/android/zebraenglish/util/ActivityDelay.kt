package com.vallenix.android.zebraenglish.util

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay

/**
 * Waits [millis] of the activity's shown time, in steps of [step] ms: time while it is not
 * started (in the background) does not count, and the wait ends early once it is finishing or
 * destroyed.
 */
suspend fun Activity.pollingDelay(millis: Long, step: Long) {
    var waited = 0L
    while (waited < millis) {
        if (isFinishing || isDestroyed) return
        delay(step)
        val started = (this as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: true
        if (started) waited += step
    }
}

/** [pollingDelay] under the name the question pages use. */
suspend fun Activity.delayWithLifecycle(millis: Long, step: Long) = pollingDelay(millis, step)
