/*
 * Turns a WebApp bounds change into a recording failure kept in the shared invalidation signal.
 * The first call to store its exception completes the failure signal and logs both bounds, and
 * later calls find a failure already stored and return.
 */
package com.zebra.android.ai.oral.recordreplay

import unnamed.ApkSignatureLogger
import unnamed.InvalidationSignal
import unnamed.ViewPosition

/** Feeds WebApp bounds changes into the invalidation signal; only the first invalidation is logged. */
internal class ArmWebappMonitorBoundsListener(
    private val invalidation: InvalidationSignal,
    private val helper: RecordHelper,
    private val recordInfo: RecordHelper.RecordInfo,
) : (ViewPosition, ViewPosition) -> Unit {
    override fun invoke(
        previous: ViewPosition,
        current: ViewPosition,
    ) {
        val throwable =
            IllegalStateException(
                "WebApp bounds changed: previous=$previous, current=$current",
            )
        val failure = invalidation.failure
        // The loop exits only once this call has stored its exception; if a failure is already
        // stored, another invalidation came first, so nothing is completed or logged here.
        while (!failure.compareAndSet(null, throwable)) {
            if (failure.get() != null) {
                return
            }
        }
        invalidation.failureSignal.complete(throwable)
        ApkSignatureLogger.log(
            "webappContainerRectChanged",
            helper.buildLogParams(
                recordInfo,
                mapOf(
                    "previousBounds" to previous,
                    "currentBounds" to current,
                ),
            ),
        )
    }
}
