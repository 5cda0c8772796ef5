/*
 * State is split between the socket's event callbacks and the main thread. Atomics hold the
 * current socket and the flags; the pending list holds unsent messages under its own lock; and
 * every provider callback is posted to the main looper. Each connect releases the old socket and
 * resets the flags before it stores a new one, and every event checks its socket against the
 * stored one by identity. Packet indexes start again at zero for each connection.
 */
package com.vallenix.android.zebraenglish.record

import android.os.Handler
import android.os.Looper
import com.vallenix.android.network.websocket.WebSocketContext
import com.vallenix.android.zebraenglish.record.data.MultiTexts
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.record.websocket.data.BaseDownstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.DataUpstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.ExceptionDownstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.InitUpstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.StopUpstreamMessage
import com.zebra.service.recognize.RecognizeServiceApi
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Response
import okhttp3.WebSocket
import org.json.JSONObject
import unnamed.AudioFileSource
import unnamed.AudioRecognitionFailRunnable
import unnamed.AudioSource3
import unnamed.AudioSourceProvider
import unnamed.JsonUtil
import unnamed.Logger2
import unnamed.RecognizeFailureRunnable
import unnamed.RecognizeSender
import unnamed.WebSocketCallback

/**
 * Sends one recording to the speech scorer over a websocket (RecognizeServiceApi's scorer urls:
 * GPTTalk to the conversation scorer, every other type to the recognize scorer): the init message
 * with the reference text and parameters, the audio packets, then the stop message. The first
 * score the scorer answers goes to the provider as S; an exception message, a failure or a close
 * before any answer goes to it as a failure. Events of a replaced socket are dropped.
 */
class AudioRecognizerHelper<S>(type: RecognizerType) : RecognizeSender<AudioSource3, S> {

    /**
     * Holds the current ScoreSocket or null. It is typed Any? and cast back on each use.
     */
    @JvmField val socket = AtomicReference<Any?>(null)
    @JvmField val recognizeType = AtomicReference(type)
    /**
     * Every provider callback and failure runnable is posted here, so the provider hears them on
     * the main thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by cancel and cleared by connect. While it is set, stop sends nothing, and posted
     * onConnected or onSuccess calls are skipped when they run.
     */
    @JvmField val canceled = AtomicBoolean(false)
    @JvmField val cancelRequested = AtomicBoolean(false)
    /**
     * Set on an exception message, a socket failure or an unanswered close. It keeps onClose from
     * reporting a second failure.
     */
    @JvmField val failed = AtomicBoolean(false)
    /**
     * Set by the first ScoreResult; a close after it is treated as a normal end.
     */
    @JvmField val hasResponse = AtomicBoolean(false)
    /**
     * Gets one entry each time the current socket opens. The queue is unbounded, so offer never
     * blocks.
     */
    @JvmField val stopSignals = LinkedBlockingQueue<Unit>()
    /**
     * Set by beforeSend and connect. Posted callbacks read it only when they run, so the latest
     * provider gets them.
     */
    @JvmField val audioSource = AtomicReference<AudioSourceProvider<S>?>(null)

    /** Parameters the recognizer adds to every request. */
    var extraParams: Array<Pair<String, Any?>>? = null

    private var requestId: String? = null
    private var data: AudioSource3? = null
    private var file: AudioFileSource? = null
    private var multiTexts: List<MultiTexts>? = null
    /**
     * Numbers data messages 0, 1, 2 and so on within one connection.
     */
    private var packetIndex = 0
    /**
     * Unsent messages, oldest first, with the init message first after a connect. Every access is
     * synchronized on the list itself.
     */
    private val pending = ArrayList<String>()

    override fun beforeSend(requestId: String?, worker: AudioSourceProvider<S>) {
        this.requestId = requestId
        audioSource.set(worker)
    }

    override fun getRequestId(): String? = requestId

    /**
     * On a shared key the later put wins: evaluateParams first, then params, then extraParams with
     * null values skipped, then context and requestId. For example, mode=a in evaluateParams and
     * mode=b in params leave mode=b.
     */
    override fun getParamsMap(sender: AudioSource3?, data: AudioFileSource?): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        sender?.evaluateParams?.let { map.putAll(it) }
        sender?.params?.let { map.putAll(it) }
        extraParams?.forEach { (key, value) -> if (value != null) map[key] = value.toString() }
        data?.context?.let { map["context"] = it }
        requestId?.let { map["requestId"] = it }
        return map
    }

    override fun startSend(requestId: String?, text: String?, data: AudioSource3?, type: RecognizerType, callback: AudioSourceProvider<S>, file: AudioFileSource?) {
        // A null id keeps the one beforeSend stored.
        if (requestId != null) this.requestId = requestId
        connect(text, null, data, type, callback, file)
    }

    override fun startSend(requestId: String?, list: List<MultiTexts>?, data: AudioSource3?, type: RecognizerType, callback: AudioSourceProvider<S>, file: AudioFileSource?) {
        if (requestId != null) this.requestId = requestId
        connect(null, list, data, type, callback, file)
    }

    override fun updateDataWithParamExtra(data: AudioSource3?, file: AudioFileSource?) {
        this.data = data
        this.file = file
    }

    override fun updateMultiTexts(list: List<MultiTexts>?, data: AudioSource3?, file: AudioFileSource?) {
        // Kept for the next connect's init text; a later connect with a null list reuses it.
        multiTexts = list
        updateDataWithParamExtra(data, file)
    }

    /** Sends one packet of the recording. */
    fun feedAudio(bytes: ByteArray, length: Int) {
        val message = DataUpstreamMessage()
        message.setPacketData(bytes, length)
        // The index is read, then incremented, so the first packet after a connect carries 0.
        message.packetIndex = packetIndex++
        send(JsonUtil.toJson(message))
    }

    /** Ends the recording: the scorer answers with its result. */
    override fun stop() {
        // With a socket and no cancel, the stop message is sent, or queued like a packet when the
        // socket is not open yet.
        if (socket.get() == null || canceled.get()) return
        send(JsonUtil.toJson(StopUpstreamMessage()))
    }

    override fun cancel() {
        canceled.set(true)
        release()
    }

    /** Closes the socket; its later events are dropped. */
    fun release() {
        // getAndSet clears the field before the close, so this socket's own close events fail the
        // identity check. A second release finds null and returns.
        val current = socket.getAndSet(null) as? ScoreSocket ?: return
        // 1000 is the websocket normal-closure code.
        current.close(1000, "release")
    }

    private fun connect(text: String?, list: List<MultiTexts>?, data: AudioSource3?, type: RecognizerType, callback: AudioSourceProvider<S>, file: AudioFileSource?) {
        // Once the new socket is stored below, the old socket's events no longer match and are
        // dropped.
        release()
        recognizeType.set(type)
        audioSource.set(callback)
        canceled.set(false)
        cancelRequested.set(false)
        failed.set(false)
        hasResponse.set(false)
        this.data = data
        this.file = file
        if (list != null) multiTexts = list
        packetIndex = 0
        val init = InitUpstreamMessage()
        // Without a text, the stored multi-texts are joined one per line and entries without text
        // are left out; texts "a", null and "b" give "a" and "b" on two lines.
        init.text = text ?: multiTexts?.mapNotNull { it.text }?.joinToString("\n")
        init.params = getParamsMap(data, file)
        // The init message is queued first, so flush sends it ahead of any audio queued while
        // connecting.
        synchronized(pending) {
            pending.clear()
            pending.add(JsonUtil.toJson(init))
        }
        val api = RecognizeServiceApi.recognizeAudioApi
        val url = if (type == RecognizerType.GPTTalk) api.getConversationUrl() else api.getRecognizeUrl()
        val client = ScoreSocket(url)
        // The socket is stored and its callback attached before connect, so even an early open
        // event matches socket.get().
        socket.set(client)
        client.setWebSocketContextCallback(Events(client))
        handler.post { audioSource.get()?.onConnectStart() }
        client.connect()
    }

    private fun send(text: String) {
        // Without a socket the message is dropped, not queued.
        val client = socket.get() as? ScoreSocket ?: return
        synchronized(pending) {
            // Queued when the socket is not connected or refuses the send; it waits for flush on
            // open.
            if (!client.isConnected || !client.sendMessage(text)) pending.add(text)
        }
    }

    private fun flush(client: ScoreSocket) {
        synchronized(pending) {
            // Stops at the first refused send and leaves that message and the later ones in order.
            while (pending.isNotEmpty() && client.sendMessage(pending[0])) pending.removeAt(0)
        }
    }

    private class ScoreSocket(url: String) : WebSocketContext(url, false, false) {
        init {
            // A drop ends the request through onClose or onFailure instead of reconnecting.
            setAutoReconnect(false)
        }

        /** Types 101 and 102 (upstream unreadable, scoring failed) are read as exception messages. */
        override fun handleMessage(bytes: ByteArray): Any? = try {
            val text = String(bytes, Charsets.UTF_8)
            // optInt gives 0 when type is missing, so such a message is parsed as a plain
            // downstream message.
            when (JSONObject(text).optInt("type")) {
                BaseDownstreamMessage.TYPE_PARSE_UPSTREAM_FAILED, BaseDownstreamMessage.TYPE_SCORE_EXCEPTION ->
                    JsonUtil.parseObject(ExceptionDownstreamMessage::class.java, text)
                else -> JsonUtil.parseObject(BaseDownstreamMessage::class.java, text)
            }
        } catch (e: Throwable) {
            Logger2.channel.tag("zb_recognize_ws")
            Logger2.channel.warn(e, "unreadable score message")
            null
        }
    }

    private inner class Events(private val client: ScoreSocket) : WebSocketCallback {
        override fun onConnect(attempt: Int) {}

        override fun onOpen(webSocket: WebSocket?, response: Response?) {
            if (socket.get() !== client) return
            // Queued init and audio go out before the provider hears onConnected.
            flush(client)
            // canceled is read when the post runs, so a cancel that comes in between suppresses
            // the call.
            handler.post { if (!canceled.get()) audioSource.get()?.onConnected() }
            stopSignals.offer(Unit)
        }

        override fun onMessage(message: Any?) {
            if (socket.get() !== client || message == null) return
            // The exception's type becomes the failure code, and a missing message becomes an
            // empty one.
            if (message is ExceptionDownstreamMessage) {
                failed.set(true)
                handler.post(AudioRecognitionFailRunnable(this@AudioRecognizerHelper, message.type, message.message ?: ""))
                return
            }
            // Only a ScoreResult counts as an answer; other messages neither report anything nor
            // set hasResponse.
            if (message !is ScoreResult) return
            hasResponse.set(true)
            // The cast is unchecked, so the provider's S must be the ScoreResult type.
            @Suppress("UNCHECKED_CAST")
            handler.post { if (!canceled.get()) audioSource.get()?.onSuccess(message as S) }
        }

        override fun onClose(code: Int, reason: String?) {
            if (socket.get() !== client) return
            // A close fails the request only when it was not canceled, no failure was reported and
            // no score arrived. Its code and reason become the failure's code and message.
            if (!canceled.get() && !failed.get() && !hasResponse.get()) {
                failed.set(true)
                handler.post(AudioRecognitionFailRunnable(this@AudioRecognizerHelper, code, reason ?: ""))
            }
        }

        override fun onFailure(throwable: Throwable?, response: Response?) {
            if (socket.get() !== client) return
            // Set before the post, so a close after this failure reports nothing more.
            failed.set(true)
            // A null throwable is replaced, so the runnable always receives one.
            handler.post(RecognizeFailureRunnable(this@AudioRecognizerHelper, throwable ?: IllegalStateException("socket failure"), response, true))
        }
    }
}
