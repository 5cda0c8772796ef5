/*
 * Factory object that returns whatever RecognizeServiceApi.createSpeakingAudioRecognizer gives on
 * each call, typed to take AudioSource3 input and produce a ScoreResult.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.zebra.service.recognize.RecognizeServiceApi
import unnamed.AudioSource3
import unnamed.RecognizeSender

internal object RecognizerFactory : () -> RecognizeSender<AudioSource3, ScoreResult> {
   override fun invoke(): RecognizeSender<AudioSource3, ScoreResult> {
      return RecognizeServiceApi.createSpeakingAudioRecognizer()
   }
}
