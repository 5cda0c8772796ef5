/*
 * Callback that ends a suspended wait by resuming the captured continuation with Unit through
 * ContinuationUtils.resumeIfActive.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import kotlinx.coroutines.CancellableContinuation
import unnamed.ContinuationUtils

internal class PlayUserAudioAwaitLambda(private val cont: CancellableContinuation<Unit>) : () -> Unit {
    override fun invoke() {
        ContinuationUtils.resumeIfActive(cont, Unit)
    }
}
