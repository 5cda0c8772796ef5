/*
 * Handles the end of a download of the user's answer audio. On success it gives the file to the
 * fragment's recognizer, clears isDownloading and, if a send was waiting, sends the answer. On
 * failure it schedules a delayed retry until the limit is reached, then clears both flags.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.zebra.curry.resources.LangUtils
import java.io.File
import unnamed.DownloadCallback
import unnamed.Log2
import unnamed.R
import unnamed.ThreadUtils

class AnswerAudioDownloadCallback(
   private val fragment: BaseReadTextFragment,
   private val userAudioUrl: String
) : DownloadCallback {

   override fun onDownloaded(file: File) {
      // A null audioRecognizer skips the submit, but the flags below are still updated.
      fragment.audioRecognizer?.submit(File(file.absolutePath))
      fragment.isDownloading = false
      if (fragment.sendAfterDownload) {
         fragment.sendAfterDownload = false
         fragment.sendAnswerAudio()
      }
   }

   override fun onFailed() {
      val f = fragment
      // retry the download at most two times
      if (f.retryCount < 2) {
         f.retryCount = f.retryCount + 1
         // After 1000 ms, RetryDownloadAction calls downloadAnswerAudio again with the same URL.
         ThreadUtils.runDelayed(1_000L, RetryDownloadAction(f, userAudioUrl))
         return
      }
      // Once retries are used up, a waiting send is dropped, and the recording and listening
      // indicators are hidden before the not-found message.
      f.isDownloading = false
      if (f.sendAfterDownload) {
         f.sendAfterDownload = false
         f.showRecording(false)
         f.showListening(false)
         Log2.toast(LangUtils.g(R.string.zebra_common_user_audio_recording_not_found))
      }
   }

}
