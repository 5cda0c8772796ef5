package com.zebra.service.recognize

import com.vallenix.android.common.record.RecordRecognizeManagerImpl
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper
import com.vallenix.android.zebraenglish.record.RecognizeAudioManager
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.util.AudioPermissionUtils
import kotlinx.coroutines.CoroutineScope
import unnamed.AudioSource3
import unnamed.RecognizeSender
import unnamed.RecordManager
import unnamed.SoundResources

/**
 * The recognition service: where the scoring sockets are, the microphone permission asked
 * before recording, the speech recognizers (senders over the scoring sockets) and the record
 * managers that drive them. The engine's recognizer (createZBRecognizeAudioManager) is the plain
 * one here, as the engine is not part of this build.
 */
object RecognizeServiceApi {

    @JvmStatic
    val recognizeAudioApi: RecognizeAudioApi = RecognizeAudioApi()

    @JvmStatic
    val audioPermissionUtils: AudioPermissionUtils = AudioPermissionUtils

    /** The English speaking scorer's sender. */
    @JvmStatic
    fun createSpeakingAudioRecognizer(): RecognizeSender<AudioSource3, ScoreResult> =
        AudioRecognizerHelper(RecognizerType.Speaking)

    /** A course's sender: Chinese for course type 3, English speaking otherwise. */
    @JvmStatic
    fun createNormalAudioRecognizer(courseType: Int): RecognizeSender<AudioSource3, ScoreResult> =
        AudioRecognizerHelper(if (courseType == 3) RecognizerType.Chinese else RecognizerType.Speaking)

    @JvmStatic
    fun <T, S> createRecognizeAudioManager(type: RecognizerType, factory: () -> RecognizeSender<T, S>): RecognizeAudioManager<T, S> =
        RecognizeAudioManager(type, factory)

    @JvmStatic
    fun <T, S> createZBRecognizeAudioManager(type: RecognizerType, factory: () -> RecognizeSender<T, S>): RecognizeAudioManager<T, S> =
        RecognizeAudioManager(type, factory)

    @JvmStatic
    fun <T, S> createRecordRecognizeAudioManager(
        scope: CoroutineScope,
        useEngineFinally: Boolean,
        frogPage: String,
        displayEnabled: Boolean,
        displayType: Int?,
        enableStreaming: Boolean,
        extraParams: Array<Pair<String, Any?>>?,
    ): RecordManager<T, S> = RecordRecognizeManagerImpl(scope, useEngineFinally, frogPage, displayEnabled, displayType, enableStreaming, extraParams)

    /** The start-recording sound, when asked. */
    @JvmStatic
    fun playSound(play: Boolean) {
        if (play) PicbookSoundPlayer.play(SoundResources.start)
    }
}
