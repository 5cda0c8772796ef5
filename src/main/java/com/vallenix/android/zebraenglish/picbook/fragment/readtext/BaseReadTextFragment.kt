package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.chinese.episode.fragment.BaseReadPagerFragment
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.zebra.android.common.base.BaseFragment
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The text of a reading page, read aloud sentence by sentence: each recording is scored, and a
 * passed sentence lets the reader move on while a failed one is shown again. Results come back
 * through [onResult] / [onError]; a result of an older recording than the last one is stale. The
 * landscape and portrait pages fill in their views, audio and recorder.
 */
abstract class BaseReadTextFragment : BaseFragment() {

    /** Told when a clip the page plays has finished. */
    interface AudioListener {
        fun onAudioComplete()
    }

    /** Conditions that still hold sending back; bit 0 is the wait before a recording may be sent. */
    var pendingFlags = 0

    /** The reading page this text belongs to. */
    var readPager: BaseReadPagerFragment? = null

    /** The reading page's host. */
    var pagerDelegate: BaseReadPagerFragment.ReadPagerDelegate? = null

    val mainHandler = Handler(Looper.getMainLooper())

    /** Whether the sentence read was passed. */
    var isPassed = false
        private set

    /** The sentence of the page being read. */
    var currentIndex = 0

    /** The attempt at the current sentence. */
    var attemptIndex = 0

    /** Counts the recordings started; a result carries the generation of its recording. */
    var generation = 0L

    /** The generation whose result is awaited. */
    var resultGeneration = 0L

    /** Playback of the reader's own recording. */
    var playJob: Job? = null

    /** Playback running when a result came in. */
    var playbackJob: Job? = null

    /** The score of the last result. */
    protected var lastScore: ScoreResult? = null

    /** The page of the reading this text shows (argument "index"). */
    val pageIndex: Int
        get() = arguments?.getInt("index") ?: 0

    fun getCurrentScore(): ScoreResult? = lastScore

    /** A locked answer cannot be read again once passed. */
    open fun isAnswerLocked(): Boolean = false

    /** A passed sentence is reported to the page, and swiping on is allowed again. */
    fun setPassedState(passed: Boolean) {
        isPassed = passed
        if (passed) {
            OnPassedAction(this).invoke()
        }
    }

    /** A recording started: it gets a new generation, and sending waits until [startSend]. */
    fun startRecording() {
        generation++
        resultGeneration = generation
        pendingFlags = pendingFlags or 1
        updateSendState(false)
    }

    /** The recording may be sent once nothing else holds it back. */
    fun startSend() {
        DoStartSendAudioAction(this).invoke()
    }

    /** The score of a recording. */
    fun onResult(resultGeneration: Long, scoreResult: ScoreResult, audioKey: String, requestId: String, audioFile: File) {
        lifecycleScope.launch { OnResultCoroutine(this@BaseReadTextFragment, resultGeneration, scoreResult, audioKey, requestId, audioFile).invoke(this) }
    }

    /** A recording that could not be scored is still submitted, with its error. */
    fun onError(resultGeneration: Long, audioKey: String?, requestId: String?, audioFile: File?, errorType: Int) {
        lifecycleScope.launch { onErrorCoroutine(resultGeneration, audioKey, requestId, audioFile, errorType) }
    }

    /** After a scored sentence: its sound, then the next sentence or the end of the reading. */
    fun handleResult() {
        handleResultCoroutine()
    }

    /** The reading ends with the judge of the page. */
    fun finishReading() {
        ShowJudgeDialogLambda(this).invoke()
    }

    /** Another attempt at the sentence. */
    fun tryAgain() {
        attemptIndex++
        TryAgainLambda(this).invoke()
    }

    /** Plays the reader's recording and waits until it has ended. */
    suspend fun awaitUserAudio() {
        flowActionAwait()
    }

    abstract fun updateSendState(ready: Boolean)

    abstract fun setLoading(loading: Boolean)

    abstract fun setInteractive(interactive: Boolean)

    abstract fun setRecordEnabled(enabled: Boolean)

    abstract fun setRecordingVisible(visible: Boolean)

    abstract fun showNextWord()

    /** Moves on past the passed sentence. */
    abstract fun goNext()

    /** Plays what follows a passed sentence, then runs [then]. */
    abstract fun playThen(then: () -> Unit)

    abstract fun playOriginalAudio()

    abstract fun playUserAudio(showPlaying: Boolean, onComplete: () -> Unit)

    abstract fun downloadAnswerAudio(userAudioUrl: String)

    abstract fun getRecordFile(): File?

    abstract fun resetRecording()

    abstract fun showResultDialog(onDismiss: () -> Unit)

    abstract fun onScoreResult(scoreResult: ScoreResult, audioKey: String, requestId: String, audioFile: File)

    abstract fun submitRecording(audioKey: String?, requestId: String?, audioFile: File?, errorType: Int)
}
