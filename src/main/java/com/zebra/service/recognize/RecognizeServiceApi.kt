package com.zebra.service.recognize

/**
 * The recognition service: where the scoring sockets are. Callers reach the scorers through the
 * recognizers and sockets it hands them.
 */
object RecognizeServiceApi {

    @JvmStatic
    val recognizeAudioApi: RecognizeAudioApi = RecognizeAudioApi()
}
