/*
 * Handles a recognition error by first waiting for any running playback job, then submitting the
 * recording with its error type.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import java.io.File

internal suspend fun BaseReadTextFragment.onErrorCoroutine(
   resultGeneration: Long,
   audioKey: String?,
   requestId: String?,
   audioFile: File?,
   errorType: Int
) {
   if (readPager?.isPlayingAudio() == true) {
      playJob?.join()
      playJob = null
   }
   // A stale generation is dropped only while the pager is active; an inactive or null pager
   // always submits.
   if (readPager?.isActive() == true && resultGeneration != generation) return
   submitRecording(audioKey, requestId, audioFile, errorType)
}
