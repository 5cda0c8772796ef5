/*
 * Delayed retry scheduled by the download failure path; it restarts the answer-audio download with
 * the same URL.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

internal class RetryDownloadAction(
   private val fragment: BaseReadTextFragment,
   private val userAudioUrl: String
) : () -> Unit {

   override fun invoke() {
      fragment.downloadAnswerAudio(userAudioUrl)
   }

}
