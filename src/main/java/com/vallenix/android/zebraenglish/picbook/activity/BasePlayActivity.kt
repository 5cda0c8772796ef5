package com.vallenix.android.zebraenglish.picbook.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.yuantiku.android.common.frog.data.FrogData
import com.yuantiku.android.common.injector.Injector
import com.yuantiku.android.common.injector.ViewId
import unnamed.PlaybackOwner
import java.io.File

/**
 * A page that plays its content as a pager: the pages ([pageCount]), the bottom bar with the
 * play/pause button and the "current / total" counter, and an audio player that plays a page's
 * files one after another ([playAudioFiles], [onAudioFinished]). The subclass gives the layout,
 * which holds the views named below.
 */
abstract class BasePlayActivity : ZBBaseActivity(), PlaybackOwner {

    @ViewId(resName = "view_pager")
    lateinit var viewPager: CustomViewPager

    @ViewId(resName = "bottom_view")
    lateinit var bottomView: View

    @ViewId(resName = "text_current")
    lateinit var currentText: TextView

    @ViewId(resName = "text_divider")
    lateinit var dividerText: TextView

    @ViewId(resName = "text_total")
    lateinit var totalText: TextView

    @ViewId(resName = "button_play")
    lateinit var playButton: ImageView

    var audioPlayer: PlayAudioPlayer? = null

    abstract val pageCount: Int

    /** The page shown; it changes only after [onPageSelected] of the new page has run. */
    @JvmField
    var currentIndex = 0
    val currentPage: Int get() = currentIndex

    /** The last page asked to finish the chapter: later completions do not go on again. */
    var finishRequested = false
    /** The page changed while paused: continuing plays the new page's word. */
    var pageSwitchPending = false
    /** A switch to the next page is posted and not yet done. */
    var pageSwitching = false
    /** Pages do not go on by themselves when their audio ends. */
    var autoNextDisabled = false
    /** The child paused the play with the bottom bar's button. */
    var playPaused = false

    @JvmField
    val pageChangeCallback: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            this@BasePlayActivity.onPageSelected(position)
            currentIndex = position
        }
    }

    open fun getEpisodeId(): Int = 0

    /** The page's enter event. */
    open fun getEventEnter(): FrogData = FrogData(getFrogPage(), "enter")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.inject(this, this)
        audioPlayer = PlayAudioPlayer()
        viewPager.addOnPageChangeListener(pageChangeCallback)
        playButton.setOnClickListener {
            playPaused = !playPaused
            playButton.isSelected = playPaused
            onPlayToggle(!playPaused)
        }
        getEventEnter().log()
    }

    override fun onPause() {
        super.onPause()
        audioPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (!playPaused) audioPlayer?.resume()
    }

    override fun onDestroy() {
        audioPlayer?.release()
        super.onDestroy()
    }

    /** The page at [position] is shown: the counter follows it. */
    open fun onPageSelected(position: Int) {
        onProgress(position + 1, pageCount)
    }

    open fun onProgress(current: Int, total: Int) {
        currentText.text = current.toString()
        totalText.text = total.toString()
    }

    /** The next page, or the end of the chapter after the last. */
    open fun goNext() {
        val next = viewPager.currentItem + 1
        if (next < pageCount) {
            viewPager.setCurrentItem(next, true)
        } else {
            finishRequested = true
            finish()
        }
    }

    /** The bottom bar's button was pressed: [isPlaying] is the state it asks for. */
    open fun onPlayToggle(isPlaying: Boolean) {
        if (isPlaying) onContinuePlay() else pausePlay()
    }

    /** Pauses what plays, until the child continues. */
    fun pausePlay() {
        playPaused = true
        playButton.isSelected = true
        audioPlayer?.pause()
    }

    /** Continues the audio that was paused. */
    open fun onContinuePlay() {
        playPaused = false
        playButton.isSelected = false
        audioPlayer?.resume()
    }

    /** The page is not in front (a request to play waits until it is). */
    fun isPaused(): Boolean = !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /** The hamster game or a page's own play ended. */
    open fun onComplete() {
    }

    /** The child chose to stay in the leave dialog. */
    open fun onLeaveCanceled() {
        if (playPaused) onContinuePlay()
    }

    /** The child left the page through the leave dialog. */
    open fun onExited() {
    }

    /** Plays [files] one after another; [onAudioFinished] follows the last (or a stop). */
    fun playAudioFiles(vararg files: File) {
        val player = audioPlayer ?: return
        player.playFiles(files.toList()) { index, complete -> onAudioFinished(index, complete) }
        if (playPaused) player.pause()
    }

    /** The files of [playAudioFiles] ended ([playComplete]) or were stopped at [index]. */
    open fun onAudioFinished(index: Int, playComplete: Boolean) {
    }

    /**
     * The page's audio player: plays a list of files in turn after the play delay, and tells
     * the page when they ended or stopped.
     */
    inner class PlayAudioPlayer {
        private var delayMs = 0L
        private var files: List<File> = emptyList()
        private var index = 0
        private var onFinished: ((Int, Boolean) -> Unit)? = null
        private var startPending = false
        private val starter = Runnable {
            startPending = false
            playCurrent()
        }
        private val helper = AudioPlayHelper(this@BasePlayActivity, object : AudioPlayHelper.PlayListener {
            override fun onComplete() {
                index++
                if (index < files.size) playCurrent() else finish(index - 1, true)
            }

            override fun onError() {
                finish(index, false)
            }
        })

        /** A play request starts after [delay] ms. */
        fun setPlayDelay(delay: Long) {
            delayMs = delay
        }

        fun getAudioPlayHelper(): AudioPlayHelper = helper

        fun isPlaying(): Boolean = helper.isPlaying()

        fun playFiles(list: List<File>, finished: (Int, Boolean) -> Unit) {
            stop()
            files = list
            index = 0
            onFinished = finished
            if (list.isEmpty()) {
                finish(0, true)
                return
            }
            startPending = true
            viewPager.postDelayed(starter, delayMs)
        }

        private fun playCurrent() {
            files.getOrNull(index)?.let { helper.play(it.absolutePath) }
        }

        private fun finish(at: Int, complete: Boolean) {
            val callback = onFinished ?: return
            onFinished = null
            callback(at, complete)
        }

        fun pause() = run {
            viewPager.removeCallbacks(starter)
            helper.pause()
        }

        fun resume() = run {
            if (startPending) {
                viewPager.removeCallbacks(starter)
                viewPager.postDelayed(starter, delayMs)
            }
            helper.resume()
        }

        /** Stops the files still to play; the page hears they did not complete. */
        fun stop() {
            viewPager.removeCallbacks(starter)
            startPending = false
            helper.stop()
            finish(index, false)
        }

        fun release() {
            viewPager.removeCallbacks(starter)
            startPending = false
            onFinished = null
            helper.stop(true)
        }
    }
}
