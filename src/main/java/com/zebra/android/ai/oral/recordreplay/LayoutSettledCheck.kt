package com.zebra.android.ai.oral.recordreplay

import unnamed.LayoutTransitionState

/** Predicate for a quiescent native layout transition snapshot. */
internal suspend fun layoutSettled(state: LayoutTransitionState) = state.isSettled
