/*
 * Handles a scoring result. When the delegate wants playback to finish first, it launches the
 * swipe reset on Main, waits for the fragment's playbackJob and then clears it. After that, or
 * straight away otherwise, it launches the result submission on Main.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.vallenix.android.zebraenglish.record.data.ScoreResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OnResultCoroutine(
    private val fragment: BaseReadTextFragment,
    private val resultGeneration: Long,
    private val scoreResult: ScoreResult,
    private val audioKey: String,
    private val requestId: String,
    private val audioFile: File
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delegate = fragment.pagerDelegate
        if (delegate != null && delegate.shouldWaitForPlayback()) {
            // The reset is launched before the join, so the pager resets without waiting for
            // playback to end.
            scope.launch(Dispatchers.Main, block = OnResultResetCoroutine(fragment))
            // Let the running playback finish before the result is handled
            fragment.playbackJob?.join()
            // The job is cleared after it completes, so a later result does not find a finished
            // job.
            fragment.playbackJob = null
        }
        scope.launch(
            Dispatchers.Main,
            block = OnResultSubmitCoroutine(fragment, resultGeneration, scoreResult, audioKey, requestId, audioFile)
        )
    }
}
