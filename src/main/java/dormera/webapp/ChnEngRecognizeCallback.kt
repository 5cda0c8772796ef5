/*
 * Routes recognizer callbacks into the controller: it logs each event, publishes results and
 * errors through resultLiveData, and hands the end of recording to the recognize manager. For the
 * Chinese continuous-score recognizer, score messages go through the active scoreSession. Each
 * score is delivered, and one scoring job is launched when the read count reaches one below the
 * expected count. A summary message cancels that job, clears the session and finishes the manager.
 * For other recognizers, continuous mode posts every result; otherwise a final callback runs on a
 * final token message or on any score message.
 */
package dormera.webapp

import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.record.websocket.data.ScoreDownstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.TokenDownstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.VADDownStreamMessage
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import unnamed.SpeechRecognizeListener

internal class ChnEngRecognizeCallback(
    val controller: ChnEngWebRecognizeController
) : SpeechRecognizeListener<ScoreResult> {

    /**
     * There is nothing to do on connect.
     */
    override fun onConnected() {}
    override fun onRecordEnd(audioKey: String?, audioFile: File?) {
        controller.logger.log(
            "onRecordEnd, audioKey=$audioKey" +
                    " audioFile=${audioFile?.absolutePath}"
        )
        // The last packets go out before the stop message the manager sends next.
        controller.stopMicrophone()
        controller.recognizeManager?.handleRecordEnd(audioKey, audioFile, null)
    }

    override fun onResult(
        result: ScoreResult,
        audioKey: String?,
        requestId: String?,
        audioFile: File?
    ) {
        controller.logger.log(
            "onResult, result=$result, audioKey=$audioKey" +
                    ", audioFile=${audioFile?.absolutePath}, requestId=$requestId"
        )
        // Only score messages from the continuous-score recognizer use the session. Its other
        // message types fall through to the generic handling below.
        if (controller.getRecognizerType() == RecognizerType.ChineseContinuousScore && result is ScoreDownstreamMessage) {
            // If no session is active, the result is dropped.
            val session = controller.scoreSession ?: return

            val action = when {
                // After the summary, later messages are ignored, so the session cannot complete
                // twice.
                session.summaryDone -> ChineseContinuousScoreSession.Action.IGNORE

                result.isContinuousSummary() -> {
                    session.summaryDone = true
                    // The pending scoring job is cancelled so that runOnScore does not start after
                    // the session has completed.
                    session.scoreJob?.cancel()
                    session.scoreJob = null
                    ChineseContinuousScoreSession.Action.DELIVER_AND_COMPLETE
                }

                else -> {
                    val readCount = result.readCount
                    // Example: with expectedCount 5, the job starts when readCount is 4. The null
                    // check stops a repeated 4 from launching a second job.
                    if (readCount != null &&
                        readCount == session.expectedCount - 1 &&
                        session.scoreJob == null
                    ) {
                        session.scoreJob = session.scope.launch {
                            runOnScore(session)
                        }
                    }
                    ChineseContinuousScoreSession.Action.DELIVER
                }
            }

            when (action) {
                ChineseContinuousScoreSession.Action.DELIVER -> {
                    controller.userAudioFile = audioFile
                    // The timeout is extended only while the session is still open.
                    if (!session.summaryDone && !session.completed) {
                        controller.recognizeManager?.updateTimeout()
                    }
                    // Setting value directly requires the main thread, unlike the postValue used
                    // in the continuous branch.
                    controller.resultLiveData.value = RecognizeResult(result)
                }

                ChineseContinuousScoreSession.Action.DELIVER_AND_COMPLETE -> {
                    controller.userAudioFile = audioFile
                    controller.resultLiveData.value = RecognizeResult(result)
                    // Clearing scoreSession before finishing makes any later result hit the early
                    // return above.
                    controller.scoreSession = null
                    controller.volumeTicker?.stop()
                    controller.recognizeManager?.finishResult(true, false)
                }

                ChineseContinuousScoreSession.Action.IGNORE -> Unit
            }
            // Returning here keeps a score from also running through the generic path below.
            return
        }
        if (controller.continuous) {
            controller.userAudioFile = audioFile
            // VAD messages are delivered, but they do not extend the timeout.
            if (result !is VADDownStreamMessage) {
                controller.recognizeManager?.updateTimeout()
            }
            controller.resultLiveData.postValue(RecognizeResult(result))
        } else {
            val onFinished = createRecognizeFinalCallback(controller, audioKey, audioFile, result)
            if (result is TokenDownstreamMessage) {
                val tokens = JSONObject(result.tokens ?: "")
                // A token message without the finalResult key counts as not final, so it is not
                // delivered.
                val finalResult = if (tokens.has("finalResult")) {
                    tokens.getBoolean("finalResult")
                } else {
                    false
                }
                if (finalResult) {
                    onFinished()
                }
            } else if (result is ScoreDownstreamMessage) {
                onFinished()
            }
        }
    }

    override fun onError(
        audioKey: String?,
        requestId: String?,
        audioFile: File?,
        errorType: Int,
        errorCode: Int,
        errorMsg: String?
    ) {
        controller.logger.log(
            "onError, audioKey=$audioKey" +
                ", requestId=$requestId, errorType=$errorType" +
                ", errorCode=$errorCode, errorMsg=$errorMsg"
        )
        // errorType 1 maps to RECORD, error codes 101 or 102 map to PROTOCOL, and anything else
        // maps to NETWORK. A null message becomes an empty string.
        if (controller.getRecognizerType() == RecognizerType.ChineseContinuousScore) {
            val code = when {
                errorType == 1 -> ErrorCode.RECORD
                errorCode == 101 || errorCode == 102 -> ErrorCode.PROTOCOL
                else -> ErrorCode.NETWORK
            }
            controller.finishActiveChineseSessionWithError(code, errorMsg ?: "")
            return
        }
        // Outside the continuous-score recognizer, only record and network errors are told apart.
        if (errorType == 1) {
            controller.resultLiveData.value = RecognizeResult(
                error = ErrorResult(ErrorCode.RECORD.code, errorMsg)
            )
        } else {
            controller.resultLiveData.value = RecognizeResult(
                error = ErrorResult(ErrorCode.NETWORK.code, errorMsg)
            )
        }
    }
}
