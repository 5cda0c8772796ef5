/*
 * Suspends until progress for the given record reaches the END phase, passing the record info
 * along to the wait.
 */
package com.zebra.android.ai.oral.recordreplay

import com.zebra.android.ai.oral.replay.AiOralReplayEngineManager

/** Waits until the record progress reaches the END phase. */
internal suspend fun RecordHelper.awaitEndOrInvalidationBlock(
    manager: AiOralReplayEngineManager,
    recordInfo: RecordHelper.RecordInfo,
) {
    waitForRecordProgress(
        manager = manager,
        recordId = recordInfo.recordId,
        phase = RecordProgressWaitPhase.END,
        recordInfo = recordInfo,
    )
}
