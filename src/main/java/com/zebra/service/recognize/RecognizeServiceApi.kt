package com.zebra.service.recognize

import com.vallenix.android.zebraenglish.util.AudioPermissionUtils

/**
 * The recognition service: where the scoring sockets are, and the microphone permission asked
 * before recording.
 */
object RecognizeServiceApi {

    @JvmStatic
    val recognizeAudioApi: RecognizeAudioApi = RecognizeAudioApi()

    @JvmStatic
    val audioPermissionUtils: AudioPermissionUtils = AudioPermissionUtils
}
