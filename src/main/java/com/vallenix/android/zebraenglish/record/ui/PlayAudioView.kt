package com.vallenix.android.zebraenglish.record.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper

/**
 * A play button that plays one audio through the page's [audioHelper] and tells [PlayAudioCallback]
 * when it is ready and when it has played to the end; it is selected while it plays.
 */
class PlayAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    var audioHelper: AudioPlayHelper? = null
    private var callback: PlayAudioCallback? = null

    private val listener = object : AudioPlayHelper.PlayListener {
        override fun onPrepared(duration: Int) {
            callback?.onPrepared(duration)
        }

        override fun onComplete() {
            // The callback is dropped first, so a callback that stops this view is not told twice.
            val done = callback
            detach()
            done?.onComplete()
        }

        override fun onStopped() = detach()

        override fun onError() = detach()
    }

    init {
        text = "\u25B6"
        textSize = 32f
    }

    /** Plays path (a file or url), stopping what the helper plays now; null or no helper does nothing. */
    fun play(path: String?, callback: PlayAudioCallback?) {
        val helper = audioHelper ?: return
        if (path.isNullOrEmpty()) return
        helper.stop()
        this.callback = callback
        helper.addPlayListener(listener)
        isSelected = true
        helper.play(path)
    }

    fun isPlaying(): Boolean = isSelected

    /** Stops this view's audio, if it plays; the callback is not told. */
    fun stop() {
        val playing = isSelected
        detach()
        if (playing) audioHelper?.stop()
    }

    /** Clears the view's playing state and callback; what the helper plays goes on. */
    fun reset() = detach()

    private fun detach() {
        callback = null
        isSelected = false
        audioHelper?.removePlayListener(listener)
    }
}
