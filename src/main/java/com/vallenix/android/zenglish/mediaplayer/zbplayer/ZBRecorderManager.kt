/*
 * Coordinates microphone recording and audio processing on DeviceEngine for callers of
 * RecordController, and passes engine data and events to one registered RecordingCallback.
 * playRecord tracks each attempt as a RecordRequest in pendingRequest, may prepare the engine on
 * an IO coroutine first, and reports success only after the engine calls onAudioRecordingStart and
 * a main-thread check confirms the request is still current. startRecord starts the engine
 * directly, without a request object, and setRecordPath stops whichever recording matches its
 * from. setLoading and setSource start and stop audio processing, and a check 200 ms after
 * processing starts uses hasRecordedData to decide whether to reset the engine. Calls that find a
 * pending request off the main looper re-post themselves there.
 */
package com.vallenix.android.zenglish.mediaplayer.zbplayer

import android.os.Handler
import android.os.Looper

import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.engine.sdk.api.AudioProcessStatusCallback
import com.vallenix.engine.sdk.api.DeviceEngine
import com.vallenix.engine.sdk.api.LocalEngineCallback
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback
import com.vallenix.engine.sdk.api.SceneInfo
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.mediaplayer.zbplayer.RecordType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppUtils3
import unnamed.EngineAction
import unnamed.LogHelper
import unnamed.Logger2
import unnamed.RecordController
import unnamed.RecordingCallback
import unnamed.ScopeFactory

object ZBRecorderManager : MicrophoneRecordingCallback, AudioProcessStatusCallback, RecordController {

    /**
     * Identity token for one playRecord attempt, compared with === so stale results can be
     * dropped. started is true while an engine start call is in flight or has succeeded; cancelled
     * is set by stopPreparedRecording.
     */
    private class RecordRequest(
        val from: String
    ) {
        var started: Boolean = false
        var cancelled: Boolean = false
    }

    /**
     * The from of the recording this manager started; setRecordPath stops only a matching value,
     * and an empty string means none.
     */
    private var currentFrom = ""

    private val logger = LogHelper.forTag(BizTag.Record).named("ZBRecorderManager")
    /**
     * Volatile because it is read from the engine callback and from the coroutine as well as from
     * the main thread.
     */
    @Volatile
    private var pendingRequest: RecordRequest? = null
    private var recordingJob: Job? = null
    /**
     * Result callback for a start that is still waiting; each path clears it after invoking it so
     * a later engine event cannot report again.
     */
    private var pendingResultCallback: ((Boolean) -> Unit)? = null
    /**
     * True when no processing session is outstanding; setLoading clears it, and
     * onAudioStreamProcessCompleted sets it back.
     */
    private var processDataCompleted = true
    private var hasRecordedData = false
    private var processDataDisabled = false
    private var isProcessingData = false

    private var recordingCallback: RecordingCallback? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val scope: CoroutineScope = ScopeFactory.create(SupervisorJob())

    init {
        ZBMediaEngineManager.addEngineCallback(
            object : LocalEngineCallback {
                override fun audioStreamTypeChanged(streamType: Int) {
                }

                // With a pending playRecord request, the result is posted to the main thread and
                // checked there; otherwise a waiting startRecord callback is invoked on the
                // engine's calling thread.
                override fun onAudioRecordingStart() {
                    logger.info("onAudioRecordingStart")
                    val request = pendingRequest
                    if (request != null) {
                        mainHandler.post(RecordStartedRunnable(request))
                        return
                    }
                    val callback = pendingResultCallback
                    pendingResultCallback = null
                    callback?.invoke(true)
                }

                override fun onAudioRecordingStop() {
                    logger.info("onAudioRecordingStop")
                }

                override fun onRecordFileReady(path: String?) {
                }

                override fun onRecordError(level: Int, code: Int) {
                    logger.error("onAudioRecordingStop, level=${level}, code=${code}")
                }

                override fun onVideoFrameReceived(width: Int, height: Int) {}
            }
        )
    }

    /**
     * Stops a recording. With a pending request it acts only on the main thread and only when from
     * matches that request; otherwise it stops only if the engine is recording and from equals
     * currentFrom.
     */
    override fun setRecordPath(from: String) {
        if (pendingRequest != null) {
            val request = pendingRequest
            if (Looper.myLooper() != mainHandler.looper) {
                mainHandler.post(SetRecordPathRunnable(from))
                return
            }
            if (request != null && request.from == from) {
                stopPreparedRecording(request)
            }
            return
        }
        // Cleared even when nothing is stopped, so a late onAudioRecordingStart cannot report
        // success to a caller whose start was abandoned.
        pendingResultCallback = null
        if (DeviceEngine.isAudioRecording() && currentFrom == from) {
            SlsClog.log("engineSDK/stopRecording")
            currentFrom = ""
            DeviceEngine.stopRecordingMicrophone()
            isProcessingData = false
            hasRecordedData = false
            Logger2.tag("ZBRecorderManager")
            Logger2.debug("stopRecording")
        }
    }

    override fun stopRecord() {
        this.recordingCallback = null
    }

    /**
     * Starts audio processing. If the previous session has not completed, it re-enters itself
     * every 200 ms until onAudioStreamProcessCompleted sets processDataCompleted.
     */
    override fun setLoading(disableAEC: Boolean, disableProcessData: Boolean) {
        processDataDisabled = disableProcessData
        SlsClog.log(
            "engineSDK/startProcessData",
            kotlin.Pair("disableAEC", disableAEC),
            kotlin.Pair("disableProcessData", disableProcessData),
            kotlin.Pair("hasComplete", processDataCompleted)
        )
        if (processDataCompleted) {
            //disableProcessData false时开启audio processing
            if (!disableProcessData && DeviceEngine.startAudioProcessing(!disableAEC, this) == -1) {
                SlsClog.log("engineSDK/startProcessDataFail")
                return
            }
            isProcessingData = true
            // With processing disabled the flag stays true, so the next setLoading does not wait
            // for a completion that will never come.
            processDataCompleted = disableProcessData
            Logger2.tag("ZBRecorderManager")
            Logger2.debug("startProcessData")
            // Watchdog: if after 200 ms processing is unfinished and no PCM or AAC data has
            // arrived, the engine is reset.
            mainHandler.postDelayed(PostProcessRunnable(), 200)
        } else {
            Logger2.tag("ZBRecorderManager")
            Logger2.debug("startProcessData")
            mainHandler.postDelayed(RetryProcessDataRunnable(disableProcessData, disableAEC), 200)
        }
    }

    override fun isRecording() = this.isProcessingData

    /**
     * Re-posts itself to the main thread. The previous request must stop before a new one replaces
     * it; if that stop fails, the new call gets false and no request is created.
     */
    override fun playRecord(from: String, type: RecordType, function: (result: Boolean) -> Unit) {
        if (Looper.myLooper() != mainHandler.looper) {
            mainHandler.post(PlayRecordRunnable(from, type, function))
            return
        }
        val previousRequest = pendingRequest
        if (previousRequest != null && !stopPreparedRecording(previousRequest)) {
            function(false)
            return
        }
        val request = RecordRequest(from = from)
        pendingRequest = request
        if (type == RecordType.TYPE_DEFAULT_BEEP_ERASE) {
            // Beep-erase first prepares the engine on IO. After resuming, it stops if the request
            // was replaced or cancelled meanwhile, so a superseded attempt never starts recording.
            recordingJob = scope.launch {
                val startSuccess = withContext(Dispatchers.IO) {
                    ZBMediaEngineManager.prepareEngine(EngineAction.start, AppUtils3.getApplication())
                }
                if (pendingRequest !== request || request.cancelled) return@launch
                if (startSuccess) {
                    startPreparedRecording(request, type, function)
                } else {
                    pendingRequest = null
                    function(false)
                }
            }
        } else {
            startPreparedRecording(request, type, function)
        }
    }

    /**
     * Returns false only when the request had started and stopRecordingMicrophone returned null.
     * cancelled and the job cancel still take effect, but pendingRequest and currentFrom are left
     * as they were.
     */
    private fun stopPreparedRecording(request: RecordRequest): Boolean {
        request.cancelled = true
        recordingJob?.cancel()
        recordingJob = null
        pendingResultCallback = null
        // The engine is asked to stop only if a start call was reached for this request.
        if (request.started) {
            val stopSuccess = DeviceEngine.stopRecordingMicrophone()
            if (stopSuccess == null) {
                SlsClog.log("engineSDK/stopPreparedRecordingFail", kotlin.Pair("from", request.from))
                return false
            }
        }
        if (pendingRequest === request) {
            pendingRequest = null
        }
        if (currentFrom == request.from) {
            currentFrom = ""
        }
        isProcessingData = false
        hasRecordedData = false
        return true
    }

    /**
     * If the engine is already recording, reports true at once. Otherwise the result arrives later
     * through onAudioRecordingStart, or here as false after one reset and retry both fail.
     */
    private fun startPreparedRecording(
        request: RecordRequest,
        type: RecordType,
        function: (result: Boolean) -> Unit
    ) {
        val from = request.from
        if (DeviceEngine.isAudioRecording()) {
            pendingRequest = null
            function(true)
            return
        }
        currentFrom = from
        hasRecordedData = false
        // a fresh wrapper, so this attempt can be told apart from later ones by identity
        val callback: (Boolean) -> Unit = { function(it) }
        pendingResultCallback = callback
        SlsClog.log("engineSDK/startRecording", kotlin.Pair("from", from), kotlin.Pair("type", type))
        val startSuccess = startRecordingEngine(request, type)
        // Any negative value is a failure here, for example -2, unlike startRecord, which only
        // checks for -1.
        if (startSuccess < 0 && pendingResultCallback === callback) {
            SlsClog.log("engineSDK/startRecordingFail", kotlin.Pair("from", from))
            ZBMediaEngineManager.resetEngine(false)
            // Checked again after the reset, because the pending callback may have been cleared or
            // replaced during it.
            if (pendingResultCallback !== callback) return
            val retrySuccess = startRecordingEngine(request, type)
            if (retrySuccess < 0 && pendingResultCallback === callback) {
                pendingResultCallback = null
                currentFrom = ""
                pendingRequest = null
                SlsClog.log("engineSDK/startRecordingRetryFail", kotlin.Pair("from", from))
                callback(false)
            }
        }
    }

    /**
     * Marks the request started before the call so stopPreparedRecording will stop the engine, and
     * clears the mark again on a negative result.
     */
    private fun startRecordingEngine(request: RecordRequest, type: RecordType): Int {
        request.started = true
        val result = when (type) {
            RecordType.TYPE_DEFAULT_BEEP_ERASE
            -> DeviceEngine.startRecordingWithAECBeepEraseAndAACData(this)

            RecordType.TYPE_MICROPHONE_WITH_SPEAKER
            -> DeviceEngine.startRecordingMicrophoneWithSpeakerData(this)
        }
        if (result < 0) {
            request.started = false
        }
        return result
    }

    /**
     * Stops audio processing with a scene whose requestId is source, or empty when null. The
     * engine call is skipped when setLoading disabled processing, and the flags are reset whatever
     * the engine returns.
     */
    override fun setSource(source: String?) {
        val sceneInfo = SceneInfo().apply {
            scene = "ZebraSpeaking"
            requestId = source ?: ""
        }
        if (!processDataDisabled) {
            val stopSuccess = DeviceEngine.stopAudioProcessing(sceneInfo)
            if (stopSuccess == -1) {
                SlsClog.log("engineSDK/stopProcessDataFail")
            }
        }
        processDataDisabled = false
        isProcessingData = false
        Logger2.tag("ZBRecorderManager")
        Logger2.debug("stopProcessData")
        SlsClog.log("engineSDK/stopProcessData")
        hasRecordedData = false
    }

    override fun setPlayerListener(listener: RecordingCallback) {
        this.recordingCallback = listener
        Logger2.tag("ZBRecorderManager")
        Logger2.debug("registerRecordingCallback")
    }

    override fun onAudioEventDetected(eventType: Int, eventValue: Int) {
        Logger2.tag("ZBRecorderManager")
        Logger2.debug("onAudioEventDetected ${eventValue}")
        this.recordingCallback?.onAudioEventDetected(eventType, eventValue)
    }

    override fun onAudioStreamProcessCompleted() {
        Logger2.tag("ZBRecorderManager")
        Logger2.debug("onAudioStreamProcessCompleted")
        this.recordingCallback?.onAudioStreamProcessCompleted()
        // Set after forwarding the event, which lets a waiting RetryProcessDataRunnable start the
        // next session.
        processDataCompleted = true
    }

    override fun onNoSpeechTimeoutEvent() {
    }

    /**
     * Direct start path with no RecordRequest. A pending request is stopped first, on the main
     * thread. On success the callback waits for onAudioRecordingStart, because pendingRequest is
     * null at that point.
     */
    override fun startRecord(from: String, type: RecordType, callback: ((Boolean) -> Unit)?) {
        if (pendingRequest != null) {
            val request = pendingRequest
            if (Looper.myLooper() != mainHandler.looper) {
                mainHandler.post(StartRecordRunnable(from, type, callback))
                return
            }
            if (request != null && !stopPreparedRecording(request)) {
                callback?.invoke(false)
                return
            }
        }
        pendingResultCallback = callback
        if (!DeviceEngine.isAudioRecording()) {
            currentFrom = from
            SlsClog.log("engineSDK/startRecording", kotlin.Pair("from", from), kotlin.Pair("type", type))
            val result = when (type) {
                RecordType.TYPE_DEFAULT_BEEP_ERASE -> DeviceEngine.startRecordingWithAECBeepEraseAndAACData(this)
                RecordType.TYPE_MICROPHONE_WITH_SPEAKER -> DeviceEngine.startRecordingMicrophoneWithSpeakerData(this)
                else -> throw IllegalArgumentException("not support record type=$type")
            }
            // Only -1 counts as failure here. The caller is told false only if the retried start
            // after the reset also fails.
            if (result == -1) {
                SlsClog.log("engineSDK/startRecordingFail", kotlin.Pair("from", from))
                ZBMediaEngineManager.resetEngine(false)
                val retryResult = when (type) {
                    RecordType.TYPE_DEFAULT_BEEP_ERASE -> DeviceEngine.startRecordingWithAECBeepEraseAndAACData(this)
                    RecordType.TYPE_MICROPHONE_WITH_SPEAKER -> DeviceEngine.startRecordingMicrophoneWithSpeakerData(this)
                }
                if (retryResult == -1) {
                    pendingResultCallback?.invoke(false)
                    pendingResultCallback = null
                }
            }
            hasRecordedData = false
            logger.info("startRecording type=$type")
        } else {
            // Already recording: reports true immediately, and currentFrom keeps its old value.
            pendingResultCallback?.invoke(true)
            pendingResultCallback = null
        }
    }

    /**
     * hasRecordedData tells PostProcessRunnable that data is flowing, so it does not reset the
     * engine.
     */
    override fun onMicrophoneRecordedPcmData(data: ByteArray?, length: Int) {
        hasRecordedData = true
        this.recordingCallback?.onMicrophoneRecordedPcmData(data, length)
    }

    override fun onMicrophoneRecordedIsacData(data: ByteArray?, length: Int, extra: Int) {
    }

    override fun onMicrophoneRecordedOpusData(data: ByteArray?, length: Int, extra: Int) {
    }

    override fun onMicrophoneRecordedAacData(data: ByteArray?, length: Int, extra: Int) {
        hasRecordedData = true
        this.recordingCallback?.onRecordedAacData(data, length)
    }

    /**
     * Re-enters setRecordPath on the main looper.
     */
    private class SetRecordPathRunnable(private val from: String) : Runnable {
        override fun run() {
            setRecordPath(from)
        }
    }

    /**
     * Re-enters startRecord on the main looper with the same arguments.
     */
    private class StartRecordRunnable(
        private val from: String,
        private val type: RecordType,
        private val callback: ((Boolean) -> Unit)?
    ) : Runnable {
        override fun run() {
            startRecord(from, type, callback)
        }
    }

    /**
     * Reports success only if the request is still current and not cancelled, then clears both the
     * request and the callback.
     */
    private class RecordStartedRunnable(
        private val request: RecordRequest
    ) : Runnable {
        override fun run() {
            if (pendingRequest === request && !request.cancelled) {
                pendingResultCallback?.invoke(true)
                pendingResultCallback = null
                pendingRequest = null
            }
        }
    }

    /**
     * Re-enters playRecord on the main looper.
     */
    private class PlayRecordRunnable(
        private val from: String,
        private val type: RecordType,
        private val function: (result: Boolean) -> Unit
    ) : Runnable {
        override fun run() {
            playRecord(from, type, function)
        }
    }

    /**
     * Resets the engine and clears isProcessingData only when processing has not completed and no
     * recorded data has been seen.
     */
    private class PostProcessRunnable : Runnable {
        override fun run() {
            if (!processDataCompleted && !hasRecordedData) {
                isProcessingData = false
                ZBMediaEngineManager.resetEngine(false)
            }
        }
    }

    /**
     * Re-enters setLoading with the flags of the attempt that had to wait.
     */
    private class RetryProcessDataRunnable(
        private val disableProcessData: Boolean,
        private val disableAEC: Boolean
    ) : Runnable {
        override fun run() {
            setLoading(disableAEC, disableProcessData)
        }
    }
}
