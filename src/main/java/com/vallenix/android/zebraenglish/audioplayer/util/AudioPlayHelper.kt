package com.vallenix.android.zebraenglish.audioplayer.util

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import android.view.WindowManager
import android.app.Activity

/**
 * Plays one audio file or url at a time through Android's MediaPlayer and reports to one
 * PlayListener: onPrepared(duration in ms), onStart, onComplete, onStopped, onError.
 * With keepScreenOn the host activity's screen stays on while it plays.
 */
open class AudioPlayHelper @JvmOverloads constructor(
    private val context: Context?,
    private var listener: PlayListener? = null,
    private val keepScreenOn: Boolean = false,
) {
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

    open fun setListener(listener: PlayListener?) {
        this.listener = listener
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
                listener?.onPrepared(it.duration)
                it.start()
                setScreenOn(true)
                listener?.onStart()
            }
            mp.setOnCompletionListener {
                setScreenOn(false)
                listener?.onComplete()
            }
            mp.setOnErrorListener { _, what, extra ->
                Log.w(TAG, "play $path failed: $what/$extra")
                setScreenOn(false)
                listener?.onError()
                true
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            Log.w(TAG, "play $path failed", e)
            listener?.onError()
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
            runCatching { mp.start() }.onSuccess { setScreenOn(true) }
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
            listener?.onStopped()
        }
        if (release) {
            mp?.release()
            player = null
        }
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
