package galrinia.chn.readquestion

import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper
import com.vallenix.android.zebraenglish.record.AudioRecorder
import com.vallenix.android.zebraenglish.record.MicrophoneRecording
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.recognize.RecognizeServiceApi
import java.io.File
import kotlinx.coroutines.CoroutineScope
import unnamed.AudioSource3
import unnamed.RecordManager
import unnamed.Releasable
import unnamed.ScoreSubmitter
import unnamed.SpeechRecognizeListener

/**
 * One read-aloud page's record-and-score session. The record manager of the recognition service
 * runs each request (start, record timeout, stop message, result or error) over the speaking or
 * Chinese scorer; while it sends, the microphone ([AudioRecorder]) is read on a thread of its own
 * into the recording's audio file (the audio helper's file named by the request id) and, packet by
 * packet, into the scorer's socket. [onScore] hears the result with the recording, [onFail] a
 * refused microphone, a scoring error or a timeout. A recording may last four times the model's
 * duration ([submitDuration]), at least 15 s.
 */
class ReadRecordSession(
    scope: CoroutineScope,
    frogPage: String,
    recognizerType: RecognizerType,
    private val onScore: (ScoreResult, File?) -> Unit,
    private val onFail: (String) -> Unit,
) : ScoreSubmitter<AudioSource3, ScoreResult> {
    private val manager: RecordManager<AudioSource3, ScoreResult> =
        RecognizeServiceApi.createRecordRecognizeAudioManager(scope, false, frogPage, false, null, false, null)
    @Volatile
    private var sender: AudioRecognizerHelper<ScoreResult>? = null
    // The microphone failed while recording: the request ends with what it has.
    private val microphone = MicrophoneRecording({ bytes, length -> sender?.feedAudio(bytes, length) }, { stop() })

    var requestId: String? = null
        private set

    private val listener = object : SpeechRecognizeListener<ScoreResult> {
        override fun onConnected() {}

        override fun onRecordEnd(id: String?, file: File?) {
            // The last packets go out before the stop message the manager sends next.
            stopRecorder()
            manager.handleRecordEnd(id, file, null)
        }

        override fun onResult(result: ScoreResult, id: String?, text: String?, file: File?) {
            if (id != requestId) return
            manager.finishResult(false, false)
            onScore(result, file)
        }

        override fun onError(id: String?, detail: String?, file: File?, code: Int, subCode: Int, extra: String?) {
            stopRecorder()
            if (manager.handleError(id, false)) onFail(extra ?: "recognize failed ($subCode)")
        }
    }

    init {
        manager.initRecordRecognizeManager(
            { AudioRecognizerHelper<ScoreResult>(recognizerType).also { sender = it } },
            listener, recognizerType, false, null
        )
    }

    fun isRecording(): Boolean = manager.isSending()

    override fun submitDuration(duration: Long) {
        manager.setTimeoutFromDuration(duration)
    }

    /** Asks for the microphone, then records [text]'s reading as request [id] until [stop] or the record timeout. */
    fun start(activity: YtkActivity, id: String, text: String) {
        manager.prepareBeforeSendAudio(activity, false) { granted ->
            if (!granted) {
                onFail("no audio permission")
                return@prepareBeforeSendAudio
            }
            requestId = id
            manager.startSendAudio(false, id, text, AudioSource3(), null, null, false, false, false, false, false)
            startRecorder(ZebraMediaServiceApi.getAudioFileHelper().getFile(id))
        }
    }

    /** Ends the recording; the score follows. */
    fun stop() {
        manager.endSendAudio("readQuestionStop", false, true)
    }

    fun cancel() {
        stopRecorder()
        manager.cancelSendAudio("readQuestionCancel", false, true)
        (manager as? Releasable)?.release()
    }

    private fun startRecorder(file: File) {
        if (!microphone.start(file)) {
            manager.cancelSendAudio("noMicrophone", false, true)
            onFail("microphone unavailable")
        }
    }

    private fun stopRecorder() = microphone.stop()
}
