package com.vallenix.android.zebraenglish.episode.ui

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.chneng.R
import galrinia.eng.sortordering.PlayAudioView

/**
 * A question's audio button that plays its audio when tapped and shows a trumpet: its frames
 * ([setAnimateResourceIds]) in turn while the audio plays, the inactive picture otherwise.
 */
class AnimatedPlayAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PlayAudioView(context, attrs) {

    private var frames = intArrayOf()
    private var inactiveResourceId = 0
    private var frame = 0
    private val nextFrame = object : Runnable {
        override fun run() {
            if (frames.isEmpty()) return
            setImageResource(frames[frame++ % frames.size])
            postDelayed(this, FRAME_MS)
        }
    }

    init {
        setOnClickListener { play() }
        setPlayAudioCallback(object : PlayAudioCallback {
            override fun onPlayStart() {
                frame = 0
                removeCallbacks(nextFrame)
                nextFrame.run()
            }

            override fun onPlayEnd() = showInactive()
        })
    }

    fun setAnimateResourceIds(ids: IntArray) {
        frames = ids
    }

    fun setInactiveResourceId(id: Int) {
        inactiveResourceId = id
        if (!isPlaying) showInactive()
    }

    /** The trumpet of the HD pages. */
    fun setResourceForHd() {
        setAnimateResourceIds(intArrayOf(R.drawable.chinese_episode_trumpet_1, R.drawable.chinese_episode_trumpet_2, R.drawable.chinese_episode_trumpet_3))
        setInactiveResourceId(R.drawable.chinese_episode_trumpet_3)
    }

    fun pauseAudio() = pause()

    fun resumeAudio() = resume()

    fun stopAudio() {
        stop()
        showInactive()
    }

    /** Stops the audio for good: the button lets go of the quiz's player. */
    fun releaseAudio() {
        stopAudio()
        setAudioPlayHelper(null)
    }

    private fun showInactive() {
        removeCallbacks(nextFrame)
        if (inactiveResourceId != 0) setImageResource(inactiveResourceId) else setImageDrawable(null)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(nextFrame)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val FRAME_MS = 300L
    }
}
