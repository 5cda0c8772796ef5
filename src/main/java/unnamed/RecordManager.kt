package unnamed

import android.content.Context
import com.vallenix.android.common.record.RecordFlowEvent
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.zebra.android.common.base.YtkActivity
import java.io.File
import kotlinx.coroutines.flow.StateFlow

/**
 * Records and recognizes one answer at a time: T is the request's audio source, S the result the
 * recognizer hands its [SpeechRecognizeListener]. Progress is published on [events].
 */
interface RecordManager<T, S> {
    val events: StateFlow<Pair<RecordFlowEvent, Any?>>

    fun setRecognizeCallback(fb: RecognizeListener?)
    fun setCustomTimeoutMillis(u: Long)
    fun enableFixtureStore(context: Context)
    fun initRecordRecognizeManager(
        recognizerFactory: () -> RecognizeSender<T, S>,
        ab: SpeechRecognizeListener<S>?,
        recognizerType: RecognizerType,
        z: Boolean,
        l: Long?
    )
    fun setRecordTimeoutMillis(u: Long)
    fun getRecordTimeoutMillis(): Long
    fun setTimeoutFromDuration(l: Long)
    fun updateTimeout()
    fun reset()
    fun isSending(): Boolean
    fun getAudioName(): String?
    fun setAudioName(s: String?)
    fun getAudioFile(): File?
    fun setAudioFile(file: File?)
    fun saveAudioName()
    fun restoreAudioName()
    fun hasAudioFile(): Boolean
    fun setPlayStopSound(playSound: Boolean)
    fun prepareBeforeSendAudio(activity: YtkActivity, z: Boolean, function: ((Boolean) -> Unit)?)
    fun prepareBeforeSendAudioWithoutPermissionCheck(function: (Boolean) -> Unit)
    fun setPendingRequestId(requestId: String?)
    fun getPendingRequestId(): String?
    fun cancelSendAudio(reason: String, waitResult: Boolean, cancelAudioWhenRecodingFalse: Boolean): Boolean
    fun endSendAudio(reason: String, playSound: Boolean, waitResult: Boolean)
    fun feedAudioData(audio: T)
    fun cancelRecognize()
    fun getRecognizedLength(): Int
    fun getRequestId(): String?
    fun getAmplitudeValue(): Int?
    fun getRecognizedAudioFile(): File?
    fun checkHandledRequest(requestId: String?, remove: Boolean): Boolean
    fun onFixtureReplaced()
    fun onRecordClick(activity: YtkActivity, function: ((Boolean) -> Unit)?)
    fun handleRecordEnd(s: String?, v: File?, function: ((Boolean) -> Unit)?)
    fun finishResult(isResult: Boolean, playSound: Boolean)
    fun handleError(requestId: String?, disableEngineAEC: Boolean): Boolean
    fun startSendAudio(
        z: Boolean,
        s: String?,
        list: List<*>?,
        d: AudioSource3,
        question: Question?,
        integer: Int?,
        z1: Boolean,
        z2: Boolean
    )
    fun startSendAudio(
        z: Boolean,
        s: String?,
        s1: String?,
        d: AudioSource3,
        eb: AudioFileSource?,
        integer: Int?,
        z1: Boolean,
        z2: Boolean,
        z3: Boolean,
        z4: Boolean,
        z5: Boolean
    )
    fun cancelForResume(): Boolean
}
