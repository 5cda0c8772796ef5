package com.vallenix.android.zebraenglish.record

import android.os.Handler
import android.os.Looper
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.record.data.MultiTexts
import com.zebra.service.media.ZebraMediaServiceApi
import java.io.File
import unnamed.AudioFileSource
import unnamed.AudioSource3
import unnamed.AudioSourceProvider
import unnamed.RecognizeListener
import unnamed.RecognizeRunnable
import unnamed.RecognizeSender
import unnamed.SpeechRecognizeListener

/**
 * T is the sender's request data (the record manager's AudioSource3), S its result.
 * Recognizes one request at a time through a sender the factory makes for it. start names the
 * request (its audio file is the audio helper's file of that name); startSend sends it and arms
 * the record timeout; stop ends the recording (the listener hears onRecordEnd) and, when a result
 * is awaited, arms the recognize timeout, which the result or a failure disarms. The result goes
 * to [callback] as onResult(result, request id, the sender's request id, audio file), through
 * [RecognizeRunnable] (which drops a continuous score of a replaced sender), a failure as
 * onError(..., type 0, code, message).
 */
@Suppress("UNCHECKED_CAST")
open class RecognizeAudioManager<T, S>(
    @JvmField val recognizerType: RecognizerType,
    private val senderFactory: () -> RecognizeSender<T, S>,
) {
    var listener: RecognizeListener? = null
    var callback: SpeechRecognizeListener<S>? = null
    open var extraParams: Array<Pair<String, Any?>>? = null

    var requestId: String? = null
        protected set
    var audioFile: File? = null
        protected set
    var recognizedLength: Int = 0
        protected set
    var amplitude: Int? = null
        protected set

    @JvmField
    var sender: RecognizeSender<T, S>? = null
    private val handler = Handler(Looper.getMainLooper())
    private var timeoutMillis = 15000L
    private var recordTimeout: Runnable? = null
    private var recognizeTimeout: Runnable? = null
    private var onRecognizeTimeout: (() -> Unit)? = null

    protected val provider = object : AudioSourceProvider<S> {
        override fun onConnectStart() {}

        override fun onConnected() {
            callback?.onConnected()
        }

        override fun onSuccess(result: S) {
            disarm()
            recognizedLength++
            handler.post(RecognizeRunnable(this@RecognizeAudioManager, sender, result, requestId, sender?.requestId, audioFile))
            onClosed()
        }

        override fun onFail(code: Int, message: String) {
            disarm()
            callback?.onError(requestId, sender?.requestId, audioFile, 0, code, message)
            onClosed()
        }
    }

    /** Called once the request is over (result, failure or cancel). */
    protected open fun onClosed() {}

    open fun start(requestId: String, frogPage: String, displayEnabled: Boolean, enableStreaming: Boolean, displayType: Int?, index: Int?) {
        disarm()
        sender?.cancel()
        this.requestId = requestId
        audioFile = ZebraMediaServiceApi.getAudioFileHelper().getFile(requestId)
        val next = senderFactory()
        (next as? AudioRecognizerHelper<*>)?.extraParams = extraParams
        sender = next
        next.beforeSend(requestId, provider)
    }

    open fun startSend(list: List<*>?, data: AudioSource3, question: Question?, timeout: Long, onRecordTimeout: () -> Unit, onRecognizeTimeout: () -> Unit) {
        val current = sender ?: return
        this.onRecognizeTimeout = onRecognizeTimeout
        armRecordTimeout(timeout, onRecordTimeout)
        current.startSend(requestId, list?.filterIsInstance<MultiTexts>(), data as T, recognizerType, provider, null)
    }

    open fun startSendWithFile(text: String?, data: AudioSource3, file: AudioFileSource?, timeout: Long, onRecordTimeout: () -> Unit, onRecognizeTimeout: () -> Unit) {
        val current = sender ?: return
        this.onRecognizeTimeout = onRecognizeTimeout
        armRecordTimeout(timeout, onRecordTimeout)
        current.startSend(requestId, text, data as T, recognizerType, provider, file)
    }

    fun feed(data: T) {
        sender?.updateDataWithParamExtra(data, null)
    }

    /** The wait for a result after the recording ends. */
    fun setTimeout(millis: Long, requestId: String?) {
        timeoutMillis = millis
    }

    /** Takes the new wait at once when a result is being awaited. */
    fun applyTimeout(millis: Long) {
        timeoutMillis = millis
        if (recognizeTimeout != null) armRecognizeTimeout()
    }

    open fun stop(waitResult: Boolean) {
        recordTimeout?.let { handler.removeCallbacks(it) }
        recordTimeout = null
        val current = sender ?: return
        callback?.onRecordEnd(requestId, audioFile)
        if (waitResult) {
            current.stop()
            armRecognizeTimeout()
        } else {
            cancelRecognize()
        }
    }

    open fun cancel() {
        cancelRecognize()
        sender = null
    }

    fun cancelRecognize() {
        disarm()
        sender?.cancel()
        onClosed()
    }

    /** Reports a failure of the current request (for example a recognize timeout on a page). */
    fun fail(code: Int, page: String) {
        cancelRecognize()
        callback?.onError(requestId, sender?.requestId, audioFile, 0, code, "recognize failed on $page")
    }

    private fun armRecordTimeout(timeout: Long, onRecordTimeout: () -> Unit) {
        recordTimeout?.let { handler.removeCallbacks(it) }
        val task = Runnable {
            recordTimeout = null
            onRecordTimeout()
        }
        recordTimeout = task
        handler.postDelayed(task, timeout)
    }

    private fun armRecognizeTimeout() {
        recognizeTimeout?.let { handler.removeCallbacks(it) }
        val task = Runnable {
            recognizeTimeout = null
            onRecognizeTimeout?.invoke()
        }
        recognizeTimeout = task
        handler.postDelayed(task, timeoutMillis)
    }

    private fun disarm() {
        recordTimeout?.let { handler.removeCallbacks(it) }
        recognizeTimeout?.let { handler.removeCallbacks(it) }
        recordTimeout = null
        recognizeTimeout = null
    }
}
