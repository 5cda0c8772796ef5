/*
 * Reports whether the WebApp is stable right now: the JS view is ready, the native layout
 * transition is settled and no web command dispatch is active.
 */
package com.zebra.android.ai.oral.recordreplay

import kotlinx.coroutines.flow.StateFlow
import unnamed.WebappRecordingBarrierDeps

/** Stable predicate: JS view ready, layout settled and no active web command dispatches. */
internal class StableSampleCondition(
    private val barrierDeps: WebappRecordingBarrierDeps,
    private val jsViewReadyState: StateFlow<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Each state value is read once per call, so the check works on one snapshot of each.
        val layoutTransitionState = barrierDeps.layoutTransitionState.value
        val webCommandDispatchState = barrierDeps.webCommandDispatchState.value
        return jsViewReadyState.value &&
            layoutTransitionState.isSettled &&
            webCommandDispatchState.activeCount == 0
    }
}
