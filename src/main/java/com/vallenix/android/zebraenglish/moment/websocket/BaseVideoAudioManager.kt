/*
 * Runs one speech-recognition session over a websocket and feeds it audio. connect clears any
 * earlier session, then picks a socket class and URL from the numeric type and wires a listener to
 * recognizerHelper. sendInitMessage calls start, which makes a fresh queue and provider, then
 * launches the sender thread. sendData queues byte arrays while active, and finish offers
 * FinishMarker so the sender can wrap up. messageQueue and active are shared with that thread and
 * changed only under lock, so the expected order is connect, sendInitMessage, sendData calls, then
 * finish, release or cancel.
 */
package com.vallenix.android.zebraenglish.moment.websocket

import android.os.Handler
import android.os.Looper
import android.os.Process
import com.vallenix.android.zebraenglish.record.websocket.data.InitUpstreamMessage
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.recognize.RecognizeServiceApi
import java.util.concurrent.ArrayBlockingQueue
import unnamed.AlignCharacterSocket
import unnamed.ConversationSocket
import unnamed.Logger2
import unnamed.RecognizeSocket
import unnamed.SocketConnection
import unnamed.SpeechRecognizeListener
import unnamed.TextAlignCharacterSocket

class BaseVideoAudioManager<T : Any> constructor(type: Int) {

    @JvmField
    var callback: SpeechRecognizeListener<T>? = null
    @JvmField
    val recognizerHelper: VideoRecognizerHelper<T>
    private val mainHandler = Handler(Looper.getMainLooper())
    var audioFilePath: String? = null
    var audioKey: String? = null
    private var active = false
    /**
     * Holds at most 200 pending entries, and offer never blocks. sendData ignores the result, so
     * chunks that arrive while 200 are pending are dropped.
     */
    private var messageQueue = ArrayBlockingQueue<Any>(200)
    private val lock = Any()

    /** Marker offered to the queue when recording has finished. */
    object FinishMarker

    init {
        recognizerHelper = VideoRecognizerHelper(type)
    }

    fun start(): Boolean {
        synchronized(lock) {
            // A session being canceled or finishing can't be restarted. sendInitMessage then sends
            // nothing.
            if (recognizerHelper.canceled || recognizerHelper.finishing) {
                return false
            }
            // A new queue each session keeps leftover chunks or an old FinishMarker from reaching
            // the new sender. The provider is rebuilt so it is given this queue and not the
            // replaced one.
            messageQueue = ArrayBlockingQueue(200)
            recognizerHelper.webSocketHelper = VideoDataProvider(messageQueue, this as BaseVideoAudioManager<Any>, audioKey, audioFilePath)
            recognizerHelper.sending = true
            recognizerHelper.canceled = false
            recognizerHelper.failed = false
            recognizerHelper.pending = false
            active = true
        }
        return true
    }

    fun sendInitMessage(text: String?) {
        if (!start()) return
        val initUpstreamMessage = InitUpstreamMessage()
        initUpstreamMessage.text = text
        val params = recognizerHelper.buildParams(audioFilePath, audioKey)
        initUpstreamMessage.params = params
        recognizerHelper.startSenderThread(initUpstreamMessage)
    }

    fun sendData(data: ByteArray?) {
        synchronized(lock) {
            if (active && data != null) {
                messageQueue.offer(data)
            }
        }
    }

    fun connect(audioKey: String?) {
        runOnMainThread {
            // On the main thread, runOnMainThread runs cancel inline, so the old queue is cleared
            // and the old connection closed before the new socket is made.
            cancel()

            this.audioKey = audioKey
            audioFilePath = ZebraMediaServiceApi.audioFileHelper.getAudioFilePath(audioKey)
            recognizerHelper.webSocketHelper = VideoDataProvider(messageQueue, this as BaseVideoAudioManager<Any>, audioKey, audioFilePath)
            val logger = Logger2.channel
            logger.tag("MomentScoreResult")
            logger.log(
                    "connect pid=%d recognizerId=%x requestId=%s",
                    Process.myPid(), System.identityHashCode(recognizerHelper), audioFilePath
            )
            recognizerHelper.questionBoundary = false

            val type = recognizerHelper.type
            // Types 3 and 4 share ConversationSocket with different URLs. Any other type leaves
            // socket and connection null, so nothing connects.
            val socket: SocketConnection? = if (type == 0) {
                val url = RecognizeServiceApi.recognizeAudioApi.getAlignCharacterUrl()
                AlignCharacterSocket(url)
            } else if (type == 1) {
                val url = RecognizeServiceApi.recognizeAudioApi.getRecognizeUrl()
                RecognizeSocket(url)
            } else if (type == 2) {
                val url = RecognizeServiceApi.recognizeAudioApi.getTextAlignCharacterUrl()
                TextAlignCharacterSocket(url)
            } else if (type == 3) {
                val url = RecognizeServiceApi.recognizeAudioApi.getConversationUrl()
                ConversationSocket(url)
            } else if (type == 4) {
                val url = RecognizeServiceApi.recognizeAudioApi.getGenQuestionUrl()
                ConversationSocket(url)
            } else {
                null
            }
            val connection = if (socket == null) null else VideoRecognizerHelper.ConnectionHolder(socket)
            recognizerHelper.connection = connection
            socket?.setWebSocketContextCallback(RecognizerSocketListener(recognizerHelper, socket, connection))
            recognizerHelper.canceled = false
            recognizerHelper.failed = false
            socket?.connect()
        }
    }

    fun finish(completion: (text: String?) -> Unit) {
        runOnMainThread {
            // Clearing active under the lock stops sendData from queuing after the marker.
            synchronized(lock) {
                active = false
                if (recognizerHelper.finish(completion)) {
                    // The marker is offered only when the helper agrees to finish. If the queue is
                    // full (200 entries), the session is closed with a null result rather than
                    // waiting.
                    val offered = messageQueue.offer(FinishMarker)
                    if (!offered) {
                        recognizerHelper.closeWithResult(null)
                    }
                } else {
                    // When the helper declines to finish, the caller still gets its completion,
                    // with null.
                    completion(null)
                }
            }
        }
    }

    fun release() {
        runOnMainThread {
            callback = null
            // A finish already in progress is left to complete. Only the callback is dropped, so
            // its result reaches no listener.
            if (!recognizerHelper.finishing) {
                cancel()
            }
        }
    }

    fun cancel() {
        runOnMainThread {
            synchronized(lock) {
                active = false
                messageQueue.clear()
            }
            recognizerHelper.closeWithResult(null)
        }
    }

    /**
     * Reads the helper's flags without taking lock.
     */
    fun isBusy(): Boolean {
        return recognizerHelper.canceled || recognizerHelper.finishing
    }

    /**
     * Off the main thread the block is only posted, so the call returns before the block runs.
     */
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }
}
