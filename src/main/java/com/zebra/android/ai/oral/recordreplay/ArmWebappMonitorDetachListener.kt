/*
 * Turns WebApp detachment into a recording failure: only the call that stores its exception in the
 * shared invalidation signal completes the failure signal and logs the event.
 */
package com.zebra.android.ai.oral.recordreplay

import unnamed.ApkSignatureLogger
import unnamed.InvalidationSignal

/** Feeds WebApp detachment into the invalidation signal; only the first invalidation is logged. */
internal class ArmWebappMonitorDetachListener(
    private val invalidation: InvalidationSignal,
    private val helper: RecordHelper,
    private val recordInfo: RecordHelper.RecordInfo,
) : () -> Unit {
    override fun invoke() {
        val throwable = IllegalStateException("WebApp became detached, invisible, or empty")
        val failure = invalidation.failure
        while (!failure.compareAndSet(null, throwable)) {
            if (failure.get() != null) {
                return
            }
        }
        // The signal is completed with the same exception that was just stored in failure.
        invalidation.failureSignal.complete(throwable)
        ApkSignatureLogger.log("webappContainerRectInvalid", helper.buildLogParams(recordInfo))
    }
}
