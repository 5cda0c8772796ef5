/*
 * Passes a score result to fragment.onScoreResult on Main. The result is handled if there is no
 * delegate, if the delegate skips generation checks, or if the generations match. For example, a
 * result tagged 3 arriving when the fragment is on 4 is dropped.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.vallenix.android.zebraenglish.record.data.ScoreResult
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class OnResultSubmitCoroutine(
    private val fragment: BaseReadTextFragment,
    private val resultGeneration: Long,
    private val scoreResult: ScoreResult,
    private val audioKey: String,
    private val requestId: String,
    private val audioFile: File
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delegate = fragment.pagerDelegate
        // When the delegate checks generations, only the current one is handled
        if (delegate == null || !delegate.checksResultGeneration() || resultGeneration == fragment.resultGeneration) {
            fragment.onScoreResult(scoreResult, audioKey, requestId, audioFile)
        }
    }
}
