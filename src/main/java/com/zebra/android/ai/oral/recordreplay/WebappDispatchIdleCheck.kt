package com.zebra.android.ai.oral.recordreplay

import unnamed.WebCommandDispatchState

/** Predicate for idle dispatch state. */
internal suspend fun isDispatchIdle(state: WebCommandDispatchState) = state.activeCount == 0
