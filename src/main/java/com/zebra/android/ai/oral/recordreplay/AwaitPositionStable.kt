/*
 * Suspends until the position tracker reports stable bounds.
 */
package com.zebra.android.ai.oral.recordreplay

import com.zebra.android.ai.oral.recordreplay.util.PositionTracker

/** Awaits stable bounds. */
internal suspend fun awaitPositionStable(monitor: PositionTracker) {
    monitor.awaitStable()
}
