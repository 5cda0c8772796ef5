/*
 * Suspends the caller while playUserAudio runs with false; the coroutine resumes only through the
 * continuation handed to PlayUserAudioAwaitLambda.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun BaseReadTextFragment.flowActionAwait() {
   suspendCancellableCoroutine<Unit> { cont ->
      this@flowActionAwait.playUserAudio(false, PlayUserAudioAwaitLambda(cont))
   }
}
