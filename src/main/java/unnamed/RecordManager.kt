/*
 * Declares the contract of a recorder that streams audio to a speech recognizer and reports on its
 * progress. The type parameters tie three points together: the sender built by the factory given
 * to initRecordRecognizeManager, the chunks passed to feedAudioData (T), and the results the
 * SpeechRecognizeListener receives (S). Request ids, as strings, appear in startSendAudio,
 * handleError, checkHandledRequest and the pending-request pair, so a result can be matched to the
 * request it belongs to.
 */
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
    /**
     * As a StateFlow it always holds the latest pair, and an update equal to the current pair is
     * not re-emitted. The second element is an untyped Any?, so a collector must cast it according
     * to the RecordFlowEvent it comes with.
     */
    val events: StateFlow<Pair<RecordFlowEvent, Any?>>

    fun setRecognizeCallback(listener: RecognizeListener?)
    fun setCustomTimeoutMillis(timeoutMillis: Long)
    fun enableFixtureStore(context: Context)
    /**
     * Takes a factory instead of a ready sender. The sender's S must match the listener's S, so
     * the compiler checks that produced results fit the listener; the listener may be null.
     */
    fun initRecordRecognizeManager(
        recognizerFactory: () -> RecognizeSender<T, S>,
        speechListener: SpeechRecognizeListener<S>?,
        recognizerType: RecognizerType,
        isLongRecordTimeOut: Boolean,
        sendAudioDuration: Long?
    )
    fun setRecordTimeoutMillis(timeoutMillis: Long)
    fun getRecordTimeoutMillis(): Long
    fun setTimeoutFromDuration(duration: Long)
    fun updateTimeout()
    fun reset()
    fun isSending(): Boolean
    fun getAudioName(): String?
    fun setAudioName(name: String?)
    fun getAudioFile(): File?
    fun setAudioFile(file: File?)
    fun saveAudioName()
    fun restoreAudioName()
    fun hasAudioFile(): Boolean
    fun setPlayStopSound(playSound: Boolean)
    fun prepareBeforeSendAudio(activity: YtkActivity, playSound: Boolean, function: ((Boolean) -> Unit)?)
    /**
     * Unlike prepareBeforeSendAudio, this variant takes no activity and its callback is non-null,
     * so a caller must always supply one.
     */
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
    fun handleRecordEnd(audioKey: String?, file: File?, function: ((Boolean) -> Unit)?)
    fun finishResult(isResult: Boolean, playSound: Boolean)
    fun handleError(requestId: String?, disableEngineAEC: Boolean): Boolean
    fun startSendAudio(
        playSound: Boolean,
        requestId: String?,
        list: List<*>?,
        d: AudioSource3,
        question: Question?,
        index: Int?,
        playStopSound: Boolean,
        disableEngineAEC: Boolean
    )
    /**
     * The overloads differ in what the recognition is about. The first takes a list and an
     * optional Question; this one takes a text and an optional AudioFileSource, plus three extra
     * flags.
     */
    fun startSendAudio(
        playSound: Boolean,
        requestId: String?,
        text: String?,
        d: AudioSource3,
        file: AudioFileSource?,
        index: Int?,
        playStopSound: Boolean,
        disableEngineAEC: Boolean,
        disableProcessData: Boolean,
        cancelAudioWhenRecodingFalse: Boolean,
        cancelOnRecordTimeout: Boolean
    )
    fun cancelForResume(): Boolean
}
