/*
 * Adds a heartbeat to a WebSocket connection. When ping is enabled, a timer is built at
 * construction, started on open on its own HandlerThread, and stopped on close or failure. If the
 * timer's timeout fires, the connection is closed with code 4000. Subclasses supply sendPing and
 * may override the timeout.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import com.vallenix.android.network.websocket.WebSocketContext
import okhttp3.Response
import okhttp3.WebSocket

abstract class PingWebSocketContext @JvmOverloads constructor(
    url: String,
    enablePing: Boolean = true, registerManager: Boolean = true
) : WebSocketContext(url, enablePing, registerManager) {

    open var TAG = "ZEWebSocketContext"
    private var pingPongTimer: HeartbeatTimer? = null

    init {
        // Runs during construction, after the superclass constructor has set enablePing. TAG and
        // pingPongTimer are set first, because initializers and init blocks run in order.
        init()
    }

    private fun init() {
        if (enablePing) {
            initPingPongTimer()
        }
    }

    private fun initPingPongTimer() {
        val timer = HeartbeatTimer()
        timer.timeoutTask = PingRunnable(timer, 1)
        timer.pingTask = PongRunnable(timer, 1)
        timer.listener = object : HeartbeatTimer.Listener {
            override fun onPingTimeout() {
                Logger2.tag(TAG)
                Logger2.log("onPingTimeOut")
                // 关闭连接
                close(4000, "ping time out")
            }
        }
        pingPongTimer = timer
    }

    override fun onClosed(code: Int, reason: String?) {
        super.onClosed(code, reason)
        stopPing()
    }

    override fun onFailure(t: Throwable?, response: Response?) {
        super.onFailure(t, response)
        stopPing()
    }

    @Throws(InterruptedException::class)
    override fun onOpen(webSocket: WebSocket?, response: Response?) {
        super.onOpen(webSocket, response)
        startPing()
    }

    fun ping() {
        Log2.log(this, "[ping]")
        pingPongTimer?.schedulePing(false)
    }

    fun pong() {
        Log2.log(this, "[pong]")
        pingPongTimer?.run {
            // removeCallbacks cancels any pending post of pingTask, so a pong that arrives in time
            // keeps that task from running.
            handler?.removeCallbacks(pingTask)
        }
    }

    fun startPing() {
        Logger2.tag(TAG)
        Logger2.log("[startPing]")
        pingPongTimer?.run {
            delayMillis = pingIntervalInMs
            intervalMillis = pingTimeOutInMs
            // stop() runs before a new HandlerThread is made, so each open starts from a stopped
            // timer.
            stop()
            thread = HandlerThread("PingPongTimer")
            thread!!.start()
            handler = Handler(thread!!.looper)
            // The first post is timeoutTask, and it runs on the timer's own looper thread, not the
            // socket callback thread.
            handler!!.post(timeoutTask)
        }
    }

    fun stopPing() {
        Logger2.tag(TAG)
        Logger2.log("[stopPing]")
        pingPongTimer?.stop()
    }

    /**
     * 20000 ms unless a subclass overrides it.
     */
    open val pingTimeOutInMs: Long
        get() = 20000

    /**
     * Each subclass decides how a ping is sent and reports whether it was sent.
     */
    abstract fun sendPing(): Boolean
}
