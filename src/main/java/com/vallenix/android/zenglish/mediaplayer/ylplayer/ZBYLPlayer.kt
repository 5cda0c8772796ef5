package com.vallenix.android.zenglish.mediaplayer.ylplayer

import android.content.Context
import androidx.lifecycle.Observer
import com.vallenix.engine.playerv2.YLPlayer
import com.vallenix.engine.playerv2.YLPlayerDataSource
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.mediaplayer.compatibility.CommonOnVideoListener
import com.zebra.service.mediaplayer.core.state.State
import java.util.UUID
import unnamed.Logger2

/**
 * The app's player over the YL engine: one source at a time, its State published through the
 * state manager, video events to video listeners. A source that fails while played through the
 * engine's cache is tried once more bypassing the cache (CacheRecoveryRetry), from where it
 * failed; the recovery is reported as started, then success (first frame), failed or cancelled.
 * Engine events are handled on the config's callback thread, and only those of the current engine
 * player count.
 */
class ZBYLPlayer(private val context: Context, private val options: YLPlayerOptions) {

    @JvmField
    var player: YLPlayer? = null

    /** Counts the sources set, so a retry scheduled for an earlier one is dropped. */
    @JvmField
    var generation = 0L

    /** The id of the cache recovery under way, null when none is. */
    @JvmField
    var recoveryId: String? = null

    /** Run once, when the current engine player is prepared. */
    @JvmField
    var pendingCallback: (() -> Unit)? = null

    /** Set while a bypass-cache retry waits for its first frame. */
    @JvmField
    var prepareDone = false

    @JvmField
    var autoStart = false

    @JvmField
    val playRequest = PlayRequest()

    @JvmField
    val config = ZBYLPlayerConfig()

    lateinit var stateManager: ZBYLStateManager

    private var sourceManager: ZBYLSourceManager? = null
    private var usingCache = true
    private val videoListeners = mutableListOf<CommonOnVideoListener>()

    fun requireSourceManager(): ZBYLSourceManager =
        sourceManager ?: ZBYLSourceManager().also { sourceManager = it }

    fun addStateObserver(observer: Observer<State>) = ensureStateManager().addObserver(observer)

    fun removeStateObserver(observer: Observer<State>) = ensureStateManager().removeObserver(observer)

    fun addVideoListener(listener: CommonOnVideoListener) {
        videoListeners += listener
    }

    private fun ensureStateManager(): ZBYLStateManager {
        if (!::stateManager.isInitialized) stateManager = ZBYLStateManager()
        return stateManager
    }

    /** Loads source through the engine's cache; with autoStart it plays once prepared. */
    fun play(source: YLPlayerDataSource, autoStart: Boolean) {
        ensureStateManager()
        generation++
        if (recoveryId != null) reportCacheRecovery("cancelled", null, 0, 0)
        recoveryId = null
        prepareDone = false
        this.autoStart = autoStart
        playRequest.value = autoStart
        requireSourceManager().currentSource = source
        createPlayer(true)
        stateManager.updateState(autoStart, State.BUFFERING)
        player?.setDataSource(source, false)
        player?.prepare()
    }

    /** Plays the prepared source, or asks it to play once prepared. */
    fun start() {
        playRequest.value = true
        val ylPlayer = player ?: return
        if (stateManager.current == State.READY || stateManager.current == State.PAUSE) {
            ylPlayer.start()
            stateManager.updateState(autoStart, State.PLAYING)
        }
    }

    fun pause() {
        playRequest.value = false
        val ylPlayer = player ?: return
        if (stateManager.current == State.PLAYING) {
            ylPlayer.pause()
            stateManager.updateState(autoStart, State.PAUSE)
        }
    }

    fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
    }

    val currentPosition: Long get() = player?.currentPosition ?: 0L

    fun release() {
        generation++
        player?.destroy()
        player = null
        pendingCallback = null
        if (::stateManager.isInitialized) stateManager.updateState(autoStart, State.IDLE)
    }

    /** Replaces the engine player with a new one; useCache false plays the source bypassing the cache. */
    fun createPlayer(useCache: Boolean) {
        player?.destroy()
        usingCache = useCache
        val ylPlayer = YLPlayer(context, options)
        listenPrepared(ylPlayer)
        ylPlayer.setOnVideoSizeChangedListener(VideoSizeChangedListener(this))
        ylPlayer.setOnFirstVideoFrameRenderedListener(FirstVideoFrameRenderedListener(this, ylPlayer))
        ylPlayer.setOnSeekCompletedListener(SeekCompletedListener(this, ylPlayer))
        ylPlayer.setOnCompletedListener(CompletedListener(this, ylPlayer))
        ylPlayer.setOnErrorListener(ErrorListener(this))
        player = ylPlayer
    }

    private fun listenPrepared(ylPlayer: YLPlayer) {
        ylPlayer.setOnPreparedListener { dispatchPlayerCallback(ylPlayer) { onPrepared() } }
    }

    /** Runs callback once the current engine player is prepared. */
    fun runWhenPrepared(callback: () -> Unit) {
        pendingCallback = callback
    }

    /** Runs callback on the callback thread if ylPlayer is still the current engine player then. */
    fun dispatchPlayerCallback(ylPlayer: YLPlayer?, callback: () -> Unit) {
        unnamed.CloseHelper.postAction(config) {
            if (player === ylPlayer) callback()
        }
    }

    private fun onPrepared() {
        val callback = pendingCallback
        pendingCallback = null
        callback?.invoke()
        log("OnPrepared, autoStart=$autoStart")
        stateManager.updateState(autoStart, State.READY)
        if (playRequest.value) {
            player?.start()
            stateManager.updateState(autoStart, State.PLAYING)
        }
    }

    fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int) {
        val ratio = if (sarNum > 0 && sarDen > 0) sarNum.toFloat() / sarDen else 1f
        videoListeners.toList().forEach { it.onVideoSizeChanged(ratio, width, height) }
    }

    fun onFirstVideoFrameRendered() {
        videoListeners.toList().forEach { it.onRenderedFirstFrame() }
    }

    fun onSeekCompleted(seekId: Long, seekPosition: Long) {
        log("OnSeekCompleted, seekId=$seekId position=$seekPosition")
    }

    fun onCompleted() {
        log("OnCompleted, autoStart=$autoStart")
        stateManager.updateState(autoStart, State.STOPPED)
    }

    /**
     * An error of the current engine player: the first one of a source played through the cache
     * starts a recovery that retries it bypassing the cache; any other ends in ERROR.
     */
    fun handlePlayerError(type: Int, ecode: Int) {
        log("OnError, type=$type ecode=$ecode usingCache=$usingCache")
        val source = requireSourceManager().currentSource
        if (usingCache && source != null && recoveryId == null) {
            val id = UUID.randomUUID().toString()
            recoveryId = id
            reportCacheRecovery("start", null, type, ecode)
            val position = player?.currentPosition ?: 0L
            val retryAt = if (position > 0) position else source.startAtPositionMS
            config.callbackHandler.postDelayed(
                CacheRecoveryRetry(this, generation, source, id, retryAt, source.startAtPositionMS),
                RETRY_DELAY_MS
            )
            return
        }
        if (recoveryId != null) reportCacheRecovery("failed", "retry_error", type, ecode)
        stateManager.updateState(autoStart, State.ERROR)
    }

    /** The retry's player is prepared: it plays only if playing is still asked for. */
    fun onRetryPrepared() {
        log("[CacheRecovery] retry prepared, requestedPlay=${playRequest.value}")
    }

    /** Logs the cache recovery's result; a final result ends the recovery. */
    fun reportCacheRecovery(result: String, reason: String?, type: Int, ecode: Int) {
        log("[CacheRecovery] report result=$result reason=$reason type=$type ecode=$ecode id=$recoveryId")
        if (result != "start") recoveryId = null
    }

    private fun log(message: String) {
        Logger2.root.tag(CommonBizTag.ZBYLPlayer.tag)
        Logger2.root.log(message)
    }

    companion object {
        const val RETRY_DELAY_MS = 500L

        /** reportCacheRecovery with the arguments whose bit is set in mask left at their defaults. */
        @JvmStatic
        fun `reportCacheRecovery$default`(
            player: ZBYLPlayer, result: String, reason: String?, type: Int, ecode: Int, mask: Int
        ) {
            player.reportCacheRecovery(
                result,
                if (mask and 2 != 0) null else reason,
                if (mask and 4 != 0) 0 else type,
                if (mask and 8 != 0) 0 else ecode
            )
        }
    }
}
