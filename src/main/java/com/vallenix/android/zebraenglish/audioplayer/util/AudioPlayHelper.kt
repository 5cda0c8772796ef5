package com.vallenix.android.zebraenglish.audioplayer.util

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import android.view.WindowManager
import android.app.Activity

/**
 * Plays one audio file or url at a time through Android's MediaPlayer and reports to its
 * PlayListeners (the one set, and those added): onPrepared(duration in ms), onStart, onProgress
 * (the position in ms, each second while it plays), onComplete, onStopped, onError.
 * With keepScreenOn the host activity's screen stays on while it plays.
 */
open class AudioPlayHelper @JvmOverloads constructor(
    private val context: Context?,
    listener: PlayListener? = null,
    private val keepScreenOn: Boolean = false,
) {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<PlayListener>(listOfNotNull(listener))
    private val progressHandler = android.os.Handler(android.os.Looper.getMainLooper())
    private val progressTick = object : Runnable {
        override fun run() {
            if (!isPlaying()) return
            val position = runCatching { player?.currentPosition ?: 0 }.getOrDefault(0)
            listeners.forEach { it.onProgress(position) }
            progressHandler.postDelayed(this, 1000L)
        }
    }

    interface PlayListener {
        fun onPrepared(duration: Int) {}
        fun onStart() {}
        fun onProgress(progress: Int) {}
        fun onComplete() {}
        fun onStopped() {}
        fun onInterrupted() {}
        fun onError() {}
    }

    private var player: MediaPlayer? = null
    private var path: String? = null

    /** Makes the player ready before the first play. */
    open fun prepare() {
        if (player == null) player = MediaPlayer()
    }

    open fun setup() = prepare()

    /** Makes [listener] the only one (none for null). */
    open fun setListener(listener: PlayListener?) {
        listeners.clear()
        listener?.let { listeners.add(it) }
    }

    open fun addPlayListener(listener: PlayListener) {
        listeners.addIfAbsent(listener)
    }

    open fun removePlayListener(listener: PlayListener) {
        listeners.remove(listener)
    }

    open fun setPlayListener(listener: PlayListener?) = setListener(listener)

    /** Stops what plays now and plays path (a file path or url); a null path does nothing. */
    open fun play(path: String?) {
        if (path.isNullOrEmpty()) return
        stop(false)
        prepare()
        val mp = player ?: return
        this.path = path
        try {
            mp.reset()
            mp.setDataSource(path)
            mp.setOnPreparedListener {
                listeners.forEach { l -> l.onPrepared(it.duration) }
                it.start()
                setScreenOn(true)
                listeners.forEach { l -> l.onStart() }
                startProgress()
            }
            mp.setOnCompletionListener {
                setScreenOn(false)
                progressHandler.removeCallbacks(progressTick)
                listeners.forEach { l -> l.onComplete() }
            }
            mp.setOnErrorListener { _, what, extra ->
                Log.w(TAG, "play $path failed: $what/$extra")
                setScreenOn(false)
                progressHandler.removeCallbacks(progressTick)
                listeners.forEach { l -> l.onError() }
                true
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            Log.w(TAG, "play $path failed", e)
            listeners.forEach { it.onError() }
        }
    }

    open fun playFile(path: String?) = play(path)

    open fun isPlaying(): Boolean = runCatching { player?.isPlaying == true }.getOrDefault(false)

    open fun pause() {
        if (isPlaying()) {
            player?.pause()
            setScreenOn(false)
        }
    }

    open fun resume() {
        val mp = player ?: return
        if (path != null && !mp.isPlaying) {
            runCatching { mp.start() }.onSuccess { setScreenOn(true); startProgress() }
        }
    }

    open fun stop() = stop(false)

    /** Stops playing (telling the listener onStopped); with release the player is freed too. */
    open fun stop(release: Boolean) {
        val mp = player
        if (mp != null && path != null) {
            runCatching { mp.stop() }
            path = null
            setScreenOn(false)
            progressHandler.removeCallbacks(progressTick)
            listeners.forEach { it.onStopped() }
        }
        if (release) {
            mp?.release()
            player = null
        }
    }

    private fun startProgress() {
        progressHandler.removeCallbacks(progressTick)
        progressHandler.postDelayed(progressTick, 1000L)
    }

    private fun setScreenOn(on: Boolean) {
        if (!keepScreenOn) return
        val window = (context as? Activity)?.window ?: return
        if (on) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private companion object {
        const val TAG = "AudioPlayHelper"
    }
}
