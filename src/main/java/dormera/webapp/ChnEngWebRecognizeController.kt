/*
 * Connects a web page's recording and recognition requests to a record-and-recognize manager, and
 * returns results as JSON. startRushRecording sets the record mode and service type, and drops the
 * manager when the recognizer kind must change. startRecognition then builds or reuses the
 * manager, gives it a fresh result LiveData observer and asks it to prepare sending. The manager's
 * event flow drives flowAction, which starts each send and the microphone and turns timeouts into
 * error results. A single-shot request answers once through onReturn, while continuous mode keeps
 * sending results through asrResultCallback. Chinese continuous scoring also keeps a session
 * object, and finishActiveChineseSessionWithError clears it.
 */
package dormera.webapp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.common.record.RecordFlowEvent
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper
import com.vallenix.android.zebraenglish.record.MicrophoneRecording
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.zebra.android.common.util.TimeTicker
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.zbplayer.RecordType
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.recognize.RecognizeServiceApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import unnamed.AppContextHolder
import unnamed.AudioSource3
import unnamed.Clog
import unnamed.RecordManager
import unnamed.CourseWebRecognizeController
import unnamed.Releasable
import unnamed.ResultLiveData
import unnamed.toMap

/**
 * recordKey is both the recorder's record path and the log tag, courseType 3 picks the Chinese
 * recognizers, and eventPrefix prefixes the continuous result event name.
 */
internal class ChnEngWebRecognizeController(
    val recordKey: String,
    val courseType: Int,
    private val ownerProvider: () -> LifecycleOwner?,
    private val volumeCallback: ((Int, Int) -> Unit)? = null,
    private val asrResultCallback: ((String, Any) -> Unit)? = null,
    private val eventPrefix: String
) : CourseWebRecognizeController {

    companion object {
        /**
         * These shared instances are returned on every call, so callers must not change them.
         */
        private val SUCCESS_RESULT = JSONObject(mapOf("result" to true))
        private val FAILURE_RESULT = JSONObject(mapOf("result" to false))
    }

    internal val logger = Clog.tag(BizTag.Record).append(recordKey)
    var startParams = JSONObject()
    /**
     * The code from the last startRushRecording: LOCAL_BEEP_ERASE plays with beep erase, any other
     * code records with the speaker, and SERVER_BEEP_ERASE also changes two startSendAudio flags.
     */
    var recordType = WebRecordType.LOCAL_BEEP_ERASE.code
    var serviceType = WebServiceType.SCORE.code
    var disableAec: Boolean = false
    var text: String = ""
    var sampleAudioUrl: String = ""
    var continuous = false
    /**
     * Set by OnRecordTimeOut and copied into every result the observer delivers, then reset at
     * each startRecognition.
     */
    var recordTimeout = false
    /**
     * Raised once per final audio key by RecognizeAudioOnFinal and used as the index of the next
     * send's audio file.
     */
    var segmentCount = 0
    /**
     * Seconds; startRecognition sets it before it is turned into the manager's millisecond
     * timeout.
     */
    private var timeoutSeconds: Long = 15L
    /**
     * Audio keys whose final result was already posted, so a repeated final for the same key is
     * ignored.
     */
    val processedAudioKeys = mutableSetOf<String>()
    internal var scoreSession: ChineseContinuousScoreSession? = null
    var userAudioFile: File? = null
    /**
     * Set by onEnter and cleared by release; when sendMessageWithActiveStatus is on, results are
     * dropped while this is false.
     */
    private var entered: Boolean = false

    var recognizeManager: RecordManager<AudioSource3, ScoreResult>? = null
    private var flowJob: Job? = null
    var volumeTicker: TimeTicker? = null
    /**
     * Replaced at each startRecognition, so an observer or value from an earlier request cannot
     * answer a new one.
     */
    var resultLiveData = ResultLiveData<RecognizeResult>()

    /** The sender the manager made for the request now: the microphone's packets go to it. */
    @Volatile
    private var sender: AudioRecognizerHelper<ScoreResult>? = null

    /**
     * Each call makes a new recognizer and stores it as sender; if it is not an
     * AudioRecognizerHelper, sender becomes null and the microphone's packets are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    private val audioRecognizerFactory = {
        RecognizeServiceApi.createNormalAudioRecognizer(courseType).also { sender = it as? AudioRecognizerHelper<ScoreResult> }
    }

    // Records as a read-aloud page does; a microphone that breaks off ends the send with what it has.
    private val microphone = MicrophoneRecording({ bytes, length -> sender?.feedAudio(bytes, length) }) {
        recognizeManager?.endSendAudio("microphoneBroken", false, true)
    }

    /** Ends the recording; the manager's stop message follows its last packet. */
    fun stopMicrophone() = microphone.stop()

    /**
     * The callback holds this controller and reaches its state through it.
     */
    private val recognizeCallback = ChnEngRecognizeCallback(this)

    /**
     * Each of these switches is read once, on first use, and then kept for the controller's life.
     */
    private val startEngineWithOnEnter by lazy {
        ConfigServiceApi.isSwitchOn("course.webRecognizeController.startEngineWithOnEnter_7.25.0", false)
    }

    private val sendMessageWithActiveStatus by lazy {
        ConfigServiceApi.isSwitchOn("course.webSendMessageMustWithActiveStatus_7.30.0", false)
    }

    private val refreshRecognizerWhenIsContinuousChange by lazy {
        ConfigServiceApi.isSwitchOn(
            "course.webRecognizeUpdateRecognizer.whenIsContinuousRecognizeChange_7.30.0",
            true
        )
    }

    override fun startRecognition(params: JSONObject, onReturn: (JSONObject) -> Unit) {
        logger.info("startRecognition")
        // A missing asrParams gives an empty object, so later optLong and the params map simply
        // fall back to defaults.
        startParams = params.optJSONObject("asrParams") ?: JSONObject()
        text = params.optString("text").orEmpty()
        sampleAudioUrl = params.optString("sampleAudioUrl").orEmpty()
        val type = getRecognizerType()
        val continuousScoreText = if (type == RecognizerType.ChineseContinuousScore) {
            parseContinuousScoreText(text)
        } else {
            null
        }
        // For a non-scoring type, maxTimeoutSeconds is taken as given (default 15). For continuous
        // scoring a value of 0 or less falls back to 120, so 0 gives 120 s, which is 120000 ms.
        timeoutSeconds = if (type != RecognizerType.ChineseContinuousScore) {
            startParams.optLong("maxTimeoutSeconds", 15L)
        } else {
            startParams.optLong("maxTimeoutSeconds", 120L).takeIf { it > 0 } ?: 120L
        }
        // A bad sentence list is rejected before any session or manager state is touched.
        if (type == RecognizerType.ChineseContinuousScore && continuousScoreText == null) {
            onReturn(
                JSONObject(
                    RecognizeResult(
                        error = ErrorResult(
                            ErrorCode.PROTOCOL.code,
                            "text must be a non-empty JSON string array"
                        )
                    ).toMap()
                )
            )
            return
        }

        val owner = ownerProvider()
        if (owner == null) {
            logger.error("LifecycleOwner is null, cannot start recognition")
            onReturn(JSONObject(RecognizeResult(error = ErrorResult(ErrorCode.RECORD.code, "LifecycleOwner is null")).toMap()))
            return
        }

        // cancelRecognition also cancels the send, stops the microphone and removes result
        // observers before the new session is made.
        if (scoreSession != null) {
            logger.info("startRecognition cancel previous ChineseContinuousScore session")
            cancelRecognition()
        }

        // Only continuous scoring gets a session; it is given the sentence count, the owner's
        // scope and a callback that ends it with SUMMARY_TIMEOUT.
        scoreSession = continuousScoreText?.let {
            ChineseContinuousScoreSession(it, owner.lifecycleScope) {
                finishActiveChineseSessionWithError(ErrorCode.SUMMARY_TIMEOUT, "summary score timeout")
            }
        }

        val timeout = timeoutSeconds * 1000
        // A reused manager only gets the new timeout. Its recognizer type and callback stay as
        // they were when it was made, which is why startRushRecording nulls it when serviceType or
        // continuous changes.
        if (recognizeManager != null) {
            recognizeManager?.setRecordTimeoutMillis(timeout)
        } else {
            recognizeManager =
                RecognizeServiceApi.createRecordRecognizeAudioManager(
                    owner.lifecycleScope,
                    true,
                    "EpisodeChapterTime",
                    false,
                    -1,
                    true,
                    null
                )

            if (courseType == 1) {
                recognizeManager?.enableFixtureStore(AppContextHolder.getAppContext())
            }

            // The factory lambda runs for each request the manager makes, so sender always follows
            // the newest recognizer.
            recognizeManager?.initRecordRecognizeManager(
                { audioRecognizerFactory() },
                recognizeCallback,
                getRecognizerType(),
                false,
                timeout
            )
            // The old event collection is stopped before the new manager's events are collected,
            // so flowAction never hears from two managers.
            flowJob?.cancel()
            flowJob =
                recognizeManager?.events?.onEach(::flowAction)?.launchIn(owner.lifecycleScope)
        }

        resultLiveData.removeObservers(owner)
        resultLiveData = ResultLiveData<RecognizeResult>()

        recordTimeout = false
        // Continuous mode answers the call at once with an empty object; its results go out later
        // through asrResultCallback.
        if (continuous) {
            onReturn(JSONObject())
        }
        resultLiveData.observe(owner, object : Observer<RecognizeResult> {
            override fun onChanged(result: RecognizeResult) {
                logger.info("observe result : $result")
                result.userAudioFilePath = userAudioFile?.absolutePath
                result.recordTimeout = recordTimeout
                // Continuous mode stays subscribed and forwards every result as an event.
                if (continuous) {
                    if (sendMessageWithActiveStatus) {
                        if (entered) {
                            asrResultCallback?.invoke(
                                eventPrefix + ".receiveASRResult",
                                JSONObject(result.toMap())
                            )
                        }
                    } else {
                        asrResultCallback?.invoke(
                            eventPrefix + ".receiveASRResult",
                            JSONObject(result.toMap())
                        )
                    }
                } else {
                    // Single-shot mode unsubscribes on the first result and resets the volume to 0
                    // (scale 9), so onReturn runs at most once.
                    resultLiveData.removeObserver(this)
                    volumeCallback?.invoke(0, 9)

                    // With the switch on, a result that arrives before onEnter or after release is
                    // dropped and onReturn is never called for this request.
                    if (sendMessageWithActiveStatus) {
                        if (entered) {
                            onReturn(JSONObject(result.toMap()))
                        }
                    } else {
                        onReturn(JSONObject(result.toMap()))
                    }
                }
            }
        })
        recognizeManager?.prepareBeforeSendAudioWithoutPermissionCheck {
            if (!it) {
                // For continuous scoring the error goes through the session finisher, which does
                // nothing if no session is active.
                if (getRecognizerType() == RecognizerType.ChineseContinuousScore) {
                    finishActiveChineseSessionWithError(ErrorCode.PERMISSION, "no audio permission")
                } else {
                    resultLiveData.setValue(
                        RecognizeResult(
                            error = ErrorResult(
                                ErrorCode.PERMISSION.code,
                                "no audio permission"
                            )
                        )
                    )
                }
            }
        }
        // The ticker is null until initVolumeTicker has run, and then nothing reports volume.
        volumeTicker?.start()
    }

    /**
     * Returns the number of sentences in [text], or null unless it is a non-empty JSON array of non-blank strings.
     */
    private fun parseContinuousScoreText(text: String): Int? {
        // runCatching is inline, so the inner return null leaves the function. Text that is not a
        // JSON array throws and also ends as null. For example ["a","b"] gives 2, ["a",""] gives
        // null and [1] gives null.
        return runCatching {
            val array = JSONArray(text)
            if (array.length() == 0) return null
            for (index in 0 until array.length()) {
                val sentence = array.opt(index) as? String
                if (sentence == null || sentence.isBlank()) return null
            }
            array.length()
        }.getOrNull()
    }

    override fun stopRecognition() {
        logger.info("stopRecognition")
        // For continuous scoring, only the first stop of a live session acts; later stops, or a
        // stop with no session, return before the send is ended or the ticker is stopped.
        if (getRecognizerType() == RecognizerType.ChineseContinuousScore) {
            val session = scoreSession ?: return
            if (session.cancelled || session.stopRequested) return
            session.stopRequested = true
        }
        recognizeManager?.endSendAudio("stopRecognition", false, true)
        volumeTicker?.stop()
    }

    override fun stopRushRecording() {
        logger.info("stopRushRecording")
        // Removing observers stops any result still pending from reaching the page.
        ownerProvider()?.let { resultLiveData.removeObservers(it) }
        MediaPlayerServiceApi.zbRecorderManager.setRecordPath(recordKey)
    }

    override fun startAudioProcess(onReturn: (JSONObject) -> Unit) {
        logger.info("startAudioProcess")
        // Uses disableAec from the last startRushRecording.
        MediaPlayerServiceApi.zbRecorderManager.setLoading(this.disableAec)
        onReturn(SUCCESS_RESULT)
    }

    override fun startRushRecording(params: JSONObject, onReturn: (JSONObject) -> Unit) {
        logger.info("startRushRecording")
        // Missing keys read as 0 or false, so a missing serviceType means 0, the scoring branch of
        // getRecognizerType.
        recordType = params.optInt("recordType")
        disableAec = params.optBoolean("disableAEC")
        val newServiceType = params.optInt("serviceType")
        val isContinuousRecognize = params.optBoolean("isContinuous")
        // The old manager is released when the service type changes, or when continuous flips
        // while the refresh switch is on. Nulling it below makes the next startRecognition build a
        // manager for the new recognizer type.
        if (newServiceType != serviceType || (refreshRecognizerWhenIsContinuousChange && isContinuousRecognize != continuous)) {
            (recognizeManager as? Releasable)?.release()
        }
        if (refreshRecognizerWhenIsContinuousChange) {
            if (newServiceType != serviceType || isContinuousRecognize != continuous) {
                logger.info("startRushRecording, changeRecordRecognizeManager, oldServiceType=$serviceType, newService=$newServiceType, oldIsContinuousRecognize=$continuous, newIsContinuousRecognize=$isContinuousRecognize")
                recognizeManager = null
            }
        } else {
            if (newServiceType != serviceType) {
                logger.info("startRushRecording, changeRecordRecognizeManager, oldServiceType=$serviceType, newService=$newServiceType")
                recognizeManager = null
            }
        }
        // Assigned only after the comparisons above, which need the old values.
        serviceType = newServiceType
        continuous = isContinuousRecognize
        MediaPlayerServiceApi.zbRecorderManager.playRecord(
            recordPath = recordKey,
            recordType = if (recordType == WebRecordType.LOCAL_BEEP_ERASE.code) {
                RecordType.TYPE_DEFAULT_BEEP_ERASE
            } else {
                RecordType.TYPE_MICROPHONE_WITH_SPEAKER
            },
            recordListener = { isSuccess ->
                if (isSuccess) {
                    onReturn(SUCCESS_RESULT)
                } else {
                    SlsClog.log("debug/ChnEngWebRecognizeController/startRushRecording/fail")
                    onReturn(FAILURE_RESULT)
                }
            }
        )
    }

    override fun cancelRecognition() {
        logger.info("cancelRecognition")
        // When a session exists, it is marked cancelled, its timeout job is stopped and it is
        // cleared. With no session under continuous scoring the method returns at once, so a
        // repeated cancel does nothing more.
        val session = scoreSession
        if (session != null) {
            session.cancelled = true
            session.timeoutJob?.cancel()
            session.timeoutJob = null
            scoreSession = null
        } else if (getRecognizerType() == RecognizerType.ChineseContinuousScore) {
            return
        }
        recognizeManager?.cancelSendAudio("cancelRecognition", false, false)
        stopMicrophone()
        ownerProvider()?.let { resultLiveData.removeObservers(it) }
    }

    fun initVolumeTicker() {
        SlsClog.log("debug/ChnEngWebRecognizeController/create")
        // The media engine starts here unless the switch defers it to onEnter.
        if (!startEngineWithOnEnter) {
            MediaPlayerServiceApi.zbMediaEngineManager.startEngine(false)
        }
        // Every 500 ms, and only while the manager is sending, the amplitude is reported on a
        // scale of 9.
        volumeTicker = TimeTicker(500L).apply {
            onTick = {
                if (recognizeManager?.isSending() == true) {
                    val level = recognizeManager?.getAmplitudeValue() ?: 0
                    logger.info("onVolumeLevelChange, level=$level")
                    volumeCallback?.invoke(level, 9)
                }
            }
        }
    }

    /**
     * Worked out on each call from the current fields, so changes made by startRushRecording take
     * effect at once. serviceType 0, courseType 3 and continuous give ChineseContinuousScore.
     * serviceType 1 with courseType 2, or any serviceType of 2 or more, give GPTTalk.
     */
    fun getRecognizerType(): RecognizerType {
        return when {
            serviceType == 0 && courseType == 3 && continuous -> RecognizerType.ChineseContinuousScore
            serviceType == 0 && courseType == 3 -> RecognizerType.Chinese
            serviceType == 0 && continuous -> RecognizerType.EngContinuousScore
            serviceType == 0 -> RecognizerType.Speaking
            serviceType == 1 && courseType == 3 -> RecognizerType.ChineseCourseAsr
            else -> RecognizerType.GPTTalk
        }
    }

    fun onEnter() {
        entered = true
        SlsClog.log("debug/ChnEngWebRecognizeController/onEnter")
        if (startEngineWithOnEnter) {
            MediaPlayerServiceApi.zbMediaEngineManager.startEngine(false)
        }
    }

    fun release() {
        // Event collection stops first, so teardown below no longer reaches flowAction.
        flowJob?.cancel()
        flowJob = null
        entered = false
        SlsClog.log("debug/ChnEngWebRecognizeController/release")
        cancelRecognition()
        stopRushRecording()
        MediaPlayerServiceApi.zbMediaEngineManager.onDestroy()
        (recognizeManager as? Releasable)?.release()
        recognizeManager = null
        // The ticker is stopped only when this switch is on, but it is dropped either way.
        if (ConfigServiceApi.switchManager.getBoolean("episode.chapter.webapp.recognize.stopTimerWhenRelease", true)) {
            volumeTicker?.stop()
        }
        volumeTicker = null
    }

    suspend fun flowAction(action: Pair<RecordFlowEvent, Any?>) {
        logger.info("flowAction action=$action")
        when (action.first) {
            RecordFlowEvent.OnStartSend -> {
                // Each send gets a new aac file indexed by segmentCount, so finished segments do
                // not reuse a file.
                val voiceFile = ZebraMediaServiceApi.audioFileHelper.newAudioFile(
                    8,
                    0,
                    segmentCount,
                    "aac"
                )
                val audioSource = AudioSource3(
                    null,
                    sampleAudioUrl,
                    null,
                    null,
                    null,
                    params = convertJsonObjectToStringMap(
                        startParams,
                        getRecognizerType()
                    )
                )
                // The event's payload is used as the first flag when it is a Boolean, and true
                // otherwise.
                recognizeManager?.startSendAudio(
                    action.second as? Boolean ?: true,
                    voiceFile.name,
                    text,
                    audioSource,
                    null,
                    0,
                    false,
                    disableAec || recordType == WebRecordType.SERVER_BEEP_ERASE.code,
                    recordType == WebRecordType.SERVER_BEEP_ERASE.code,
                    true,
                    false
                )
                // The request's audio file (the result's userAudioFilePath) is recorded while it sends.
                if (recognizeManager?.isSending() == true && !microphone.start(voiceFile)) {
                    // If the microphone cannot start, the send just begun is cancelled and the
                    // error goes to the session finisher or straight to the result LiveData.
                    recognizeManager?.cancelSendAudio("noMicrophone", false, true)
                    if (getRecognizerType() == RecognizerType.ChineseContinuousScore) {
                        finishActiveChineseSessionWithError(ErrorCode.RECORD, "microphone unavailable")
                    } else {
                        resultLiveData.setValue(RecognizeResult(error = ErrorResult(ErrorCode.RECORD.code, "microphone unavailable")))
                    }
                }
            }

            // A cancel or an error ends the send without a record end.
            RecordFlowEvent.OnStopSend -> stopMicrophone()

            RecordFlowEvent.OnRecordTimeOut -> {
                // For other types only the flag is set, and the result that follows carries
                // recordTimeout = true.
                recordTimeout = true
                if (getRecognizerType() == RecognizerType.ChineseContinuousScore) {
                    finishActiveChineseSessionWithError(ErrorCode.SESSION_TIMEOUT, "OnRecordTimeOut")
                }
            }

            // For types other than continuous scoring, a recognize timeout is reported as a
            // NETWORK error.
            RecordFlowEvent.OnRecognizeTimeout -> {
                if (getRecognizerType() == RecognizerType.ChineseContinuousScore) {
                    finishActiveChineseSessionWithError(ErrorCode.SESSION_TIMEOUT, "OnRecognizeTimeout")
                } else {
                    resultLiveData.setValue(
                        RecognizeResult(
                            error = ErrorResult(
                                ErrorCode.NETWORK.code,
                                "OnRecognizeTimeout"
                            )
                        )
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Keys with a null value from opt are skipped, and other values become their toString text, so
     * nested objects become JSON text. For continuous scoring {"maxTimeoutSeconds":30,"lang":"zh"}
     * becomes {"lang":"zh","model":"score"}, and any given model is overwritten.
     */
    private fun convertJsonObjectToStringMap(params: JSONObject, recognizerType: RecognizerType): HashMap<String, String> {
        val map = HashMap<String, String>()
        val keys = params.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = params.opt(key)
            if (value != null) {
                map[key] = value.toString()
            }
        }
        if (recognizerType == RecognizerType.ChineseContinuousScore) {
            map.remove("maxTimeoutSeconds")
            map["model"] = "score"
        }
        return map
    }

    internal fun finishActiveChineseSessionWithError(code: ErrorCode, message: String) {
        // The session is cleared before the error is posted, so a second call, or
        // cancelRecognition, finds none and returns early.
        val session = scoreSession ?: return
        session.cancelled = true
        session.timeoutJob?.cancel()
        session.timeoutJob = null
        scoreSession = null
        resultLiveData.setValue(
            RecognizeResult(
                error = ErrorResult(code.code, message)
            )
        )
        volumeTicker?.stop()
        recognizeManager?.cancelSendAudio(code.name, false, true)
    }
}
