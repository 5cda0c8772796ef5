/*
 * Bridges a speech-recognition use case to a LiveData of JSON payloads. AiRecognizeUseCase calls
 * are delegated to the injected use case, which init gives a listener and binds to viewModelScope.
 * Listener callbacks turn token results and stop, cancel and error events into JSONObjects posted
 * on resultLiveData, and the recognizer is released when the view model is cleared.
 */
package unnamed

import ai.conversation.service.AiConversationServiceApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.record.websocket.data.TokenDownstreamMessage
import com.zebra.service.media.ZebraMediaServiceApi
import org.json.JSONObject
import java.io.File

class AiRecognizeViewModel(
    val activity: HostActivity,
    val recognizeAudioUseCase: AiRecognizeUseCase = AiConversationServiceApi.createAiRecognizeAudioUseCase(activity, RecognizeTaskUseCase(null, null), null),
) : ViewModel(), AiRecognizeUseCase by recognizeAudioUseCase {
    val logger = LogManager.logger("AiRecognizeViewModel", DefaultLogConfig, null, 6)

    var resultLiveData = EventLiveData<JSONObject>()

    /**
     * Number of token results received so far; it feeds the audio path, so each recording after a
     * result gets a new index.
     */
    var recordCount = 0

    init {
        recognizeAudioUseCase.setListener(object : RecordResultListener {
            override fun getAudioPath(): String? {
                // The recording path combines fixed arguments with recordCount and an aac
                // extension, e.g. after two token results the index passed is 2.
                return ZebraMediaServiceApi.audioFileHelper.getAudioFilePath(
                    8,
                    0,
                    recordCount,
                    "aac"
                )
            }

            override fun onScoreResult(
                result: ScoreResult,
                audioPath: String?,
                file: File?,
                startTime: Long?,
                endTime: Long?,
                elapsedTime: Long?
            ) {
                // Only TokenDownstreamMessage results are forwarded; any other ScoreResult posts
                // nothing and leaves recordCount unchanged.
                if (result is TokenDownstreamMessage) {
                    recordCount++
                    resultLiveData.value = JSONObject(
                        mapOf(
                            "message" to JSONObject(
                                mapOf(
                                    "tokens" to result.tokens,
                                    "hasRecordedToMaxTime" to false
                                )
                            )
                        )
                    )
                }
            }

            override fun onStart() {
            }

            override fun onStop() {
                // A stop is reported as error code 1 with description onNoNetwork and an empty
                // message.
                resultLiveData.value = JSONObject(
                    mapOf(
                        "message" to "",
                        "error" to JSONObject(
                            mapOf(
                                "errorCode" to 1,
                                "errorDescription" to "onNoNetwork"
                            )
                        )

                    )
                )
            }

            override fun onError(
                errorType: Int,
                errorMsg: String?
            ) {
                logger.log("onError errorType: $errorType" + "  errorMsg: $errorMsg")
                // Error type 1 maps to error code 2, and every other type maps to code 1; both
                // carry errorMsg as the description, which may be null.
                if (errorType == 1) {
                    resultLiveData.value = JSONObject(
                        mapOf(
                            "message" to "",
                            "error" to JSONObject(
                                mapOf(
                                    "errorCode" to 2,
                                    "errorDescription" to errorMsg
                                )
                            )
                        )
                    )
                } else {
                    resultLiveData.value = JSONObject(
                        mapOf(
                            "message" to "",
                            "error" to JSONObject(
                                mapOf(
                                    "errorCode" to 1,
                                    "errorDescription" to errorMsg
                                )
                            )
                        )
                    )
                }
            }

            override fun onCancel() {
                // A cancel is reported as error code 1 with description OnRecognizeTimeout.
                resultLiveData.value = JSONObject(
                    mapOf(
                        "message" to "",
                        "error" to JSONObject(
                            mapOf(
                                "errorCode" to 1,
                                "errorDescription" to "OnRecognizeTimeout"
                            )
                        )
                    )
                )
            }

            override fun onPause2() {
            }

            override fun onPlayStateChanged(isPlaying: Boolean) {
            }
        })
        // Binding the scope ties the use case's coroutine work to this view model's lifetime.
        recognizeAudioUseCase.bindScope(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        release()
    }
}
