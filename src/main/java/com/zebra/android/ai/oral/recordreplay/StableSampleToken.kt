package com.zebra.android.ai.oral.recordreplay

import unnamed.ViewStabilityToken
import unnamed.WebappRecordingBarrierDeps

/** Creates a stability token from the current barrier state. */
internal class StableSampleToken(
    private val barrierDeps: WebappRecordingBarrierDeps,
) : () -> ViewStabilityToken {
    override fun invoke(): ViewStabilityToken {
        // Captures the current layout sequence and the dispatch generation and sequence, read
        // once each from their state values.
        val layoutTransitionState = barrierDeps.layoutTransitionState.value
        val webCommandDispatchState = barrierDeps.webCommandDispatchState.value
        return ViewStabilityToken(
            layoutTransitionState.sequence,
            webCommandDispatchState.generation,
            webCommandDispatchState.sequence,
        )
    }
}
