/*
 * Runs one record-and-recognize session: it builds a recognizer (engine or non-engine variant,
 * chosen by useEngineFinally), forwards audio, timeouts and cancels to it, and publishes progress
 * as (event, payload) pairs on a StateFlow. The sending flag gates the session: the prepare
 * methods emit OnStopPlay then OnStartSend, startSendAudio sets sending through startRecognize,
 * and endSendAudio or cancelSendAudio clear it. In debuggable engine builds, enableFixtureStore
 * must run before initRecordRecognizeManager so that a fixture recognizer can be swapped in on
 * each start. Request ids cancelled mid-send are remembered so a later record end or check for
 * them is treated as already handled.
 */
package com.vallenix.android.common.record

import android.content.Context
import android.content.pm.ApplicationInfo
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import com.vallenix.android.zebraenglish.record.RecognizeAudioManager
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.util.PermissionUtil
import com.zebra.android.common.base.YtkActivity
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.recognize.RecognizeServiceApi
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AudioFileSource
import unnamed.AudioSource3
import unnamed.FixtureManager
import unnamed.FixtureRecognizer
import unnamed.Logger
import unnamed.RecognizeListener
import unnamed.RecognizeSender
import unnamed.RecordManager
import unnamed.Releasable
import unnamed.SoundResources
import unnamed.SpeechRecognizeListener

/**
 * T is the audio chunk type passed to feedAudioData; useEngineFinally picks the branch in
 * permission checks, recorder start, idle stop and idle cancel.
 */
public class RecordRecognizeManagerImpl<T, S>(
    private val lifecycleScope: CoroutineScope,
    private val useEngineFinally: Boolean,
    private val frogPage: String,
    private val displayEnabled: Boolean,
    private val displayType: Int?,
    private val enableStreaming: Boolean,
    private val extraParams: Array<Pair<String, Any?>>?,
) : RecordManager<T, S>, Releasable {
    /**
     * Active recognizer, null until initRecordRecognizeManager, so every forwarding call before
     * init does nothing; startRecognize may replace it with a fixture recognizer.
     */
    private var recognizer: RecognizeAudioManager<T, S>? = null
    /**
     * The recognizer built at init, restored when no fixture can be claimed and used to report
     * fixture errors.
     */
    private var fallbackRecognizer: RecognizeAudioManager<T, S>? = null
    private var fixtureStore: FixtureManager? = null
    /**
     * Non-null only when fixtureStore was set before init; startRecognize needs both to enter
     * fixture mode.
     */
    private var fixtureFactory: ((FixtureManager.FixtureClaim) -> FixtureRecognizer<T, S>)? = null
    private var savedAudioName: String? = null
    /**
     * Set by cancelSendAudio while sending, so the next handleRecordEnd reports false without
     * touching audioName, audioFile or events; consumed after one use.
     */
    private var skipNextRecordEnd = false
    /**
     * Stops init's long-timeout default from replacing a value set by setCustomTimeoutMillis; a
     * non-null sendAudioDuration still replaces it.
     */
    private var hasCustomTimeout = false
    private var recognizerType = RecognizerType.Speaking
    private var pendingRequestId: String? = null
    /**
     * Ids cancelled mid-send; an entry leaves only through checkHandledRequest with remove set to
     * true.
     */
    private val handledRequestIds = mutableSetOf<String>()
    private var audioName: String? = null
    private var recordTimeoutMillis = 15000L
    private var audioFile: File? = null
    private var playStopSound = false
    private var sending = false


    /**
     * Being a StateFlow, equal consecutive pairs are conflated, so two identical emissions in a
     * row reach collectors once.
     */
    private val mutableEvents = MutableStateFlow<Pair<RecordFlowEvent, Any?>>(RecordFlowEvent.OnDefault to null)
    override val events = mutableEvents.asStateFlow()

    /**
     * Prepends page, recognizer type, engine flag and display type to each log entry, before the
     * caller's pairs.
     */
    private fun logRecordEvent(event: String, vararg params: Pair<String, Any?>) {
        SlsClog.log(event, *buildList<Pair<String, Any?>> {
            add("frogPage" to frogPage)
            add("recognizerType" to recognizerType.toString())
            add("shouldUseEngineFinally" to useEngineFinally.toString())
            add("displayType" to displayType.toString())
            addAll(params)
        }.toTypedArray())
    }

    /**
     * Has no effect before init, because recognizer is still null.
     */
    override fun setRecognizeCallback(listener: RecognizeListener?) {
        recognizer?.listener = listener
    }

    /**
     * Unlike setRecordTimeoutMillis, this also marks the timeout as custom for the next init.
     */
    override fun setCustomTimeoutMillis(timeoutMillis: Long) {
        recordTimeoutMillis = timeoutMillis
        hasCustomTimeout = true
    }

    override fun enableFixtureStore(context: Context) {
        val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (!isDebuggable || !useEngineFinally) return
        // Only debuggable builds in engine mode get a store, kept in the canonical cache
        // directory.
        fixtureStore = FixtureManager(File(context.cacheDir.canonicalFile, "STTFixtures"))
    }

    override fun initRecordRecognizeManager(
        recognizerFactory: () -> RecognizeSender<T, S>,
        speechListener: SpeechRecognizeListener<S>?,
        recognizerType: RecognizerType,
        isLongRecordTimeOut: Boolean,
        sendAudioDuration: Long?
    ) {
        this.recognizerType = recognizerType
        logRecordEvent("dashboard/recording/initRecordRecognize",
            "shouldUseEngineFinally" to useEngineFinally,
            "recognizerType" to recognizerType,
            "isLongRecordTimeOut" to isLongRecordTimeOut,
            "sendAudioDuration" to sendAudioDuration)
        // Both factories defer to recognizerFactory, so the sender is built by the recognizer
        // rather than here.
        recognizer = if (useEngineFinally) {
            RecognizeServiceApi.createZBRecognizeAudioManager(recognizerType) { recognizerFactory() }
        } else {
            RecognizeServiceApi.createRecognizeAudioManager(recognizerType) { recognizerFactory() }
        }
        recognizer?.extraParams = extraParams
        recognizer?.callback = speechListener
        // Keeps the real recognizer so startRecognize can return to it after a fixture run.
        fallbackRecognizer = recognizer
        // Each claimed fixture yields a new FixtureRecognizer sharing this instance's listener and
        // extra params.
        fixtureFactory = fixtureStore?.let { store ->
            { claim ->
                FixtureRecognizer(recognizerType, recognizerFactory, store, claim).apply {
                    recognizeCallback = speechListener
                    this.extraParams = this@RecordRecognizeManagerImpl.extraParams
                    // The identity check keeps a fixture already replaced from resetting state; a
                    // lingering OnStartSend becomes OnStopSend with false.
                    this.onFixtureClosed = {
                        if (recognizer === this) {
                            sending = false
                            if (startFailed) pendingRequestId = null
                            if (mutableEvents.value.first == RecordFlowEvent.OnStartSend) {
                                mutableEvents.value = RecordFlowEvent.OnStopSend to false
                            }
                        }
                    }
                    // While still active, the fixture ends sending itself with no stop sound and
                    // waits for the result.
                    this.onFixtureStart = {
                        if (recognizer === this) {
                            endSendAudio("fixtureEof", false, true)
                        }
                    }
                }
            }
        }
        // Re-resolves the file for a name set before init.
        audioName?.let { audioFile = ZebraMediaServiceApi.getAudioFileHelper().getFile(it) }
        // Precedence: sendAudioDuration wins; otherwise 60000 only for long recordings without a
        // custom value. Example: setCustomTimeoutMillis(20000) then init with isLongRecordTimeOut
        // true and null duration keeps 20000.
        if (sendAudioDuration != null) {
            recordTimeoutMillis = sendAudioDuration
        } else if (isLongRecordTimeOut && !hasCustomTimeout) {
            recordTimeoutMillis = 60000
        }
    }

    override fun setRecordTimeoutMillis(timeoutMillis: Long) {
        recordTimeoutMillis = timeoutMillis
    }

    /**
     * Only detaches the speech callback; recognizer stays, so feeding and stopping still forward
     * to it.
     */
    override fun release() {
        recognizer?.callback = null
    }

    /**
     * Clears only the file; audioName is kept.
     */
    override fun reset() {
        audioFile = null
    }

    override fun isSending(): Boolean = sending

    override fun getAudioName(): String? = audioName
    override fun setAudioName(name: String?) {
        audioName = name
    }

    override fun getAudioFile(): File? = audioFile
    override fun setAudioFile(file: File?) {
        audioFile = file
    }

    override fun setPlayStopSound(playSound: Boolean) {
        playStopSound = playSound
    }

    /**
     * When already sending it returns early, so no events are emitted and function is never
     * called. OnStopPlay is emitted whatever the permission result; OnStartSend only on grant, and
     * function gets the grant result in both branches.
     */
    override fun prepareBeforeSendAudio(activity: YtkActivity, playSound: Boolean, function: ((Boolean) -> Unit)?) {
        logRecordEvent("dashboard/recording/prepareSendAudio")
        if (sending) return
        lifecycleScope.launch {
            logRecordEvent("dashboard/recording/OnStopPlay")
            mutableEvents.emit(RecordFlowEvent.OnStopPlay to null)
        }
        if (useEngineFinally) {
            PermissionUtil.checkAudioPermission(RecognizeServiceApi.audioPermissionUtils, activity, { isEnabled ->
                if (isEnabled) {
                    lifecycleScope.launch {
                        logRecordEvent("dashboard/recording/OnStartSend")
                        mutableEvents.emit(RecordFlowEvent.OnStartSend to playSound)
                    }
                }
                function?.invoke(isEnabled)
            })
        } else {
            RecognizeServiceApi.audioPermissionUtils.requestPermission(activity) { isEnabled ->
                if (isEnabled) {
                    lifecycleScope.launch {
                        logRecordEvent("dashboard/recording/OnStartSend")
                        mutableEvents.emit(RecordFlowEvent.OnStartSend to playSound)
                    }
                }
                function?.invoke(isEnabled)
            }
        }
    }

    /**
     * Both events go out in order in one coroutine, while function(true) runs as soon as launch
     * returns, whether or not that coroutine has run yet.
     */
    override fun prepareBeforeSendAudioWithoutPermissionCheck(function: (Boolean) -> Unit) {
        logRecordEvent("dashboard/recording/prepareSendAudio")
        if (sending) return
        lifecycleScope.launch {
            logRecordEvent("dashboard/recording/OnStopPlay")
            mutableEvents.emit(RecordFlowEvent.OnStopPlay to null)
            logRecordEvent("dashboard/recording/OnStartSend")
            mutableEvents.emit(RecordFlowEvent.OnStartSend to true)
        }
        function(true)
    }

    /**
     * Also pushes the current timeout, tied to this id, to the recognizer.
     */
    override fun setPendingRequestId(requestId: String?) {
        pendingRequestId = requestId
        recognizer?.setTimeout(recordTimeoutMillis, requestId)
    }

    /**
     * Four times the duration with a 15000 floor: 3000 gives 12000, raised to 15000; 5000 gives
     * 20000. The recognizer sees it only after updateTimeout or setPendingRequestId.
     */
    override fun setTimeoutFromDuration(duration: Long) {
        var durationTimeOut = duration * 4
        recordTimeoutMillis = if (durationTimeOut <= 15000) 15000 else durationTimeOut
    }

    override fun updateTimeout() {
        recognizer?.applyTimeout(recordTimeoutMillis)
    }

    override fun saveAudioName() {
        savedAudioName = audioName
    }

    /**
     * Without an earlier saveAudioName this sets audioName to null.
     */
    override fun restoreAudioName() {
        audioName = savedAudioName
    }

    override fun hasAudioFile(): Boolean {
        return audioFile?.exists() == true
    }

    /**
     * When idle, non-engine mode with the flag false returns false and leaves the recognizer
     * alone; otherwise it cancels and returns true. While sending it marks the next record end to
     * be skipped, records the pending id as handled, cancels, then runs endSendAudio, which emits
     * OnStopSend and clears sending.
     */
    override fun cancelSendAudio(reason: String, waitResult: Boolean, cancelAudioWhenRecodingFalse: Boolean): Boolean {
        logRecordEvent("dashboard/recording/cancelSendAudio", "cancelAudioWhenRecodingFalse" to cancelAudioWhenRecodingFalse,"reason" to reason)
        val logger = Logger.tree
        logger.tag(CommonBizTag.SpeechRecognitionInternal.tag)
        logger.log("cancelSendAudio reason=$reason")
        if (!sending) {
            if (!useEngineFinally && !cancelAudioWhenRecodingFalse) return false
            recognizer?.cancel()
            return true
        }
        skipNextRecordEnd = true
        val requestId = pendingRequestId
        if (requestId != null) {
            handledRequestIds.add(requestId)
        }
        recognizer?.cancel()
        endSendAudio(reason, playStopSound, waitResult)
        return true
    }

    override fun getRecordTimeoutMillis(): Long = recordTimeoutMillis
    override fun feedAudioData(audio: T) {
        recognizer?.feed(audio)
    }

    override fun cancelRecognize() {
        recognizer?.cancelRecognize()
    }

    override fun getRecognizedLength(): Int {
        return recognizer?.recognizedLength ?: 0
    }

    override fun getRequestId(): String? {
        return recognizer?.requestId
    }

    override fun getAmplitudeValue(): Int? {
        return recognizer?.amplitude
    }

    override fun getRecognizedAudioFile(): File? {
        return recognizer?.audioFile
    }

    /**
     * Only non-null ids are ever added, so a null id returns false.
     */
    override fun checkHandledRequest(requestId: String?, remove: Boolean): Boolean = if (requestId in handledRequestIds) {
        if (remove) {
            handledRequestIds.remove(requestId)
        }
        true
    } else false

    /**
     * Acts only in fixture mode; the true flag makes it cancel the recognizer even when nothing is
     * being sent.
     */
    override fun onFixtureReplaced() {
        val isFixtureMode = recognizer is FixtureRecognizer<*, *>
        if (isFixtureMode) {
            cancelSendAudio("webAppFixtureReplaced", false, true)
        }
    }

    /**
     * When idle, engine mode still stops the recognizer and non-engine mode does nothing. While
     * sending it emits OnStopSend carrying waitResult, optionally plays the stop sound, stops the
     * recognizer and clears sending.
     */
    override fun endSendAudio(reason: String, playSound: Boolean, waitResult: Boolean) {
        logRecordEvent("dashboard/recording/stopSendAudio","reason" to reason, "recording" to sending)
        val logger = Logger.tree
        logger.tag(CommonBizTag.SpeechRecognitionInternal.tag)
        logger.log("stopSendAudio reason=$reason")
        if (!sending) {
            if (useEngineFinally) {
                recognizer?.stop(waitResult)
            }
            return
        }
        lifecycleScope.launch {
            logRecordEvent("dashboard/recording/OnStopSend","playSound" to playSound,"reason" to reason)
            mutableEvents.emit(RecordFlowEvent.OnStopSend to waitResult)
        }
        if (playSound) {
            PicbookSoundPlayer.play(SoundResources.stop)
        }
        recognizer?.stop(waitResult)
        sending = false
    }

    /**
     * Toggles: starts with sound when idle, otherwise ends with sound and waits for the result.
     */
    override fun onRecordClick(activity: YtkActivity, function: ((Boolean) -> Unit)?) {
        if (!sending) {
            prepareBeforeSendAudio(activity, true, function)
        } else {
            endSendAudio("onRecordClick", true, true)
        }
    }

    /**
     * An id found in handledRequestIds is reported false but not removed; a null key is never
     * found, so it is accepted.
     */
    override fun handleRecordEnd(audioKey: String?, file: File?, function: ((Boolean) -> Unit)?) {
        logRecordEvent("dashboard/recording/onRecordEnd")
        // Swallows exactly one record end after a mid-send cancel.
        if (skipNextRecordEnd) {
            skipNextRecordEnd = false
            function?.invoke(false)
            return
        }
        if (audioKey !in handledRequestIds) {
            audioName = audioKey
            audioFile = file
            lifecycleScope.launch {
                logRecordEvent("dashboard/recording/onRecordEndBack")
                mutableEvents.emit(RecordFlowEvent.OnRecordEnd to file)
            }
            function?.invoke(true)
        } else {
            function?.invoke(false)
        }
    }

    /**
     * Emits the event first, then fails the recognizer with code -1 and the page name.
     */
    private fun onRecognizeTimeout() {
        lifecycleScope.launch {
            logRecordEvent("dashboard/recording/onRecognizeTimeout")
            mutableEvents.emit(RecordFlowEvent.OnRecognizeTimeout to null)
        }
        recognizer?.fail(-1, frogPage)
    }

    /**
     * The pending id is cleared on every call; sending ends only when isResult is true, without
     * waiting for another result.
     */
    override fun finishResult(isResult: Boolean, playSound: Boolean) {
        logRecordEvent("dashboard/recording/onResult","stopSendAudio" to isResult,"playStopSound" to playSound)
        pendingRequestId = null
        if (isResult) {
            endSendAudio("onResult", playSound, false)
        }
    }

    override fun getPendingRequestId(): String? {
        return pendingRequestId
    }

    /**
     * Errors for other ids return false; a null id matches a null pending id. disableEngineAEC is
     * passed as the idle-cancel flag, so in non-engine mode an idle error cancels only when it is
     * true.
     */
    override fun handleError(requestId: String?, disableEngineAEC: Boolean): Boolean {
        logRecordEvent("dashboard/recording/onError")
        if (pendingRequestId != requestId) {
            return false
        }
        cancelSendAudio("onError", false, disableEngineAEC)
        pendingRequestId = null
        return true
    }

    /**
     * The playStopSound parameter covers only the record timeout below; the field set by
     * setPlayStopSound is not changed.
     */
    override fun startSendAudio(
        playSound: Boolean,
        requestId: String?,
        list: List<*>?,
        d: AudioSource3,
        question: Question?,
        index: Int?,
        playStopSound: Boolean,
        disableEngineAEC: Boolean
    ) {
        logRecordEvent("dashboard/recording/doStartSendAudio","playSound" to playSound,"playStopSound" to playStopSound,"disableEngineAEC" to disableEngineAEC)
        // A false from startRecognize means already sending, no request id in fixture mode,
        // fixture failure or fixture start failure; nothing is sent then.
        if (!startRecognize(playSound, requestId, index, disableEngineAEC)) return
        recognizer?.startSend(list, d, question, recordTimeoutMillis, {
            lifecycleScope.launch {
                logRecordEvent("dashboard/recording/onRecordTimeOut","playSound" to playStopSound)
                mutableEvents.emit(RecordFlowEvent.OnRecordTimeOut to null)
            }
            endSendAudio("onRecordTimeOut", playStopSound, true)
        }, { onRecognizeTimeout() })
    }

    /**
     * cancelOnRecordTimeout picks the record-timeout path: cancel marks the request handled and
     * skips the next record end, while end plays the stop sound if asked and keeps the recording.
     */
    override fun startSendAudio(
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
    ) {
        logRecordEvent("dashboard/recording/doStartSendAudio","playSound" to playSound,"playStopSound" to playStopSound,
        "disableEngineAEC" to disableEngineAEC,"disableProcessData" to disableProcessData)
        if (!startRecognize(playSound, requestId, index, disableEngineAEC, disableProcessData)) return
        recognizer?.startSendWithFile(
            text,
            d,
            file,
            recordTimeoutMillis,
            {
                lifecycleScope.launch {
                    logRecordEvent("dashboard/recording/onRecordTimeOut","playSound" to playStopSound)
                    mutableEvents.emit(RecordFlowEvent.OnRecordTimeOut to null)
                }
                if (cancelOnRecordTimeout) {
                    cancelSendAudio("onRecordTimeOut", false, cancelAudioWhenRecodingFalse)
                } else {
                    endSendAudio("onRecordTimeOut", playStopSound, true)
                }
            },
            { onRecognizeTimeout() },
        )
    }

    /**
     * Fixture handling runs only when both store and factory exist, and is refused while sending.
     * A claimed fixture replaces the current recognizer after cancelling it; with no claim, an
     * active fixture is cancelled and the fallback restored.
     */
    private fun startRecognize(playSound: Boolean, requestId: String?, index: Int?, disableEngineAEC: Boolean, disableProcessData: Boolean = false): Boolean {
        val store = fixtureStore
        val factory = fixtureFactory
        if (store != null && factory != null) {
            if (sending) return false
            // Use a recorded fixture when one is available, otherwise go back to the real recognizer
            try {
                val claim = store.claimFixture()
                if (claim != null) {
                    recognizer?.cancel()
                    recognizer = factory(claim)
                } else {
                    val current = recognizer
                    if (current is FixtureRecognizer<*, *>) {
                        current.cancel()
                        recognizer = fallbackRecognizer
                    }
                }
            } catch (e: Exception) {
                sending = false
                pendingRequestId = null
                if (mutableEvents.value.first == RecordFlowEvent.OnStartSend) {
                    mutableEvents.value = RecordFlowEvent.OnStopSend to false
                }
                fallbackRecognizer?.callback?.onError(
                    requestId,
                    null,
                    null,
                    1,
                    99,
                    "Fixture: ${e.message}",
                )
                return false
            }
        }
        // Set before starting, so a fixture that closes during start can already see and clear
        // them.
        pendingRequestId = requestId
        sending = true
        val current = recognizer
        // A fixture needs a request id; without one it is cancelled and sending cleared. If its
        // start fails, sending stays true here and onFixtureClosed is what clears it.
        if (current is FixtureRecognizer<*, *>) {
            if (requestId == null) {
                current.cancel()
                sending = false
                return false
            }
            current.start(requestId, frogPage, displayEnabled, enableStreaming, displayType, index)
            return !current.startFailed
        }
        // The recorder is started only if not running, and the engine is configured only while AEC
        // stays enabled.
        if (useEngineFinally) {
            val api = MediaPlayerServiceApi
            if (!api.zbRecorderManager.isRunning()) {
                api.zbRecorderManager.start(disableEngineAEC, disableProcessData)
            }
            if (!disableEngineAEC) {
                api.zbMediaEngineManager.configure(ResourceFileHelper.engineResource)
            }
        } else {
            RecognizeServiceApi.playSound(playSound)
        }
        // A null id leaves sending true but starts no recognizer, and still returns true.
        if (requestId != null) {
            recognizer?.start(requestId, frogPage, displayEnabled, enableStreaming, displayType, index)
        }
        return true
    }

    /**
     * Cancels without sound or a wait, returning whether a send was in progress.
     */
    override fun cancelForResume(): Boolean {
        if (sending) {
            val logger = Logger.tree
            logger.tag(CommonBizTag.SpeechRecognitionInternal.tag)
            logger.log("cancelSendAudio from needResumeSendAudio")
            cancelSendAudio("needResume", false, false)
            return true
        }
        return false
    }
}
