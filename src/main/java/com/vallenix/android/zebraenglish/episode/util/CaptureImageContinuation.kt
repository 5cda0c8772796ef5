/*
 * Keeps the resume state for delegate.captureImage: on resume it stores the incoming result, flags
 * the label and calls captureImage again with null and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vallenix.android.zebraenglish.episode.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CaptureImageContinuation(private val delegate: EpisodeReportUiHelper.EpisodeReportShareDialogDelegate, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`;
        // ORing in Integer.MIN_VALUE sets only the sign bit, e.g. label 1 becomes 0x80000001.
        this.label = this.label or Integer.MIN_VALUE;
        return delegate.captureImage(null, this)
    }
}
