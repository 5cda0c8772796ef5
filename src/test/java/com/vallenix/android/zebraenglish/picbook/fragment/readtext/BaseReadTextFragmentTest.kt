/*
 * Drives a BaseReadTextFragment subclass against stub hosts: an anonymous BaseReadPagerFragment
 * and a ReadPagerDelegate whose callbacks append to lists, so each test checks what the fragment
 * reported. The helper text() wires both into a fresh fragment. Stubbed playback calls its
 * callback at once and the result dialog stores its callback, so a reading flow runs to its end
 * inside one test without audio or UI.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import android.os.Looper
import android.widget.ImageView
import com.vallenix.android.chinese.episode.fragment.BaseReadPagerFragment
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.record.data.WordReport
import dormera.chneng.model.MarkupSegment
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A read sentence's result: stale results, passing, and the judge at the end of the reading. */
@RunWith(RobolectricTestRunner::class)
class BaseReadTextFragmentTest {

    /**
     * JUnit makes a new instance of the class for each test, so these recorders start empty in
     * every test.
     */
    private val swipes = ArrayList<CustomViewPager.SwipeDirection>()
    private val passed = ArrayList<Int>()
    private val shownResults = ArrayList<Int>()

    private val delegate: BaseReadPagerFragment.ReadPagerDelegate = object : BaseReadPagerFragment.ReadPagerDelegate {
        override val pagerFragment: BaseReadPagerFragment? get() = pager
        override fun shouldWaitForPlayback() = false
        override fun shouldResetSwipe() = false
        // Returning true has the fragment drop results whose generation is not the latest, which
        // the first test depends on.
        override fun checksResultGeneration() = true
        override fun setSwipeDirection(direction: CustomViewPager.SwipeDirection) { swipes.add(direction) }
        override fun showResult(pageIndex: Int, attemptIndex: Int, recordFile: File?) { shownResults.add(attemptIndex) }
        override fun getHighlightIndexes(pageIndex: Int): List<Int> = emptyList()
    }

    private val pager: BaseReadPagerFragment = object : BaseReadPagerFragment() {
        override fun getImageView() = ImageView(RuntimeEnvironment.getApplication())
        override fun getPageType() = 155
        override fun getSubType(): Int? = 1
        override fun isAllReady() = true
        override fun isPlayingAudio() = false
        // Reports every segment as already finished, so a finish request goes straight to its
        // completion callback.
        override fun onSegmentFinished(segmentIndex: Int, onAllFinished: () -> Unit) = onAllFinished()
        override fun onPassed(pageIndex: Int, segmentIndex: Int, score: ScoreResult?) { passed.add(segmentIndex) }
        override fun findSegment(name: String?): MarkupSegment? = null
    }.also { it.delegate = delegate }

    /**
     * locked feeds isAnswerLocked, which the second test sets to see whether passing frees
     * swiping.
     */
    private class Text(private val locked: Boolean) : BaseReadTextFragment() {
        val scored = ArrayList<Double>()
        var judgeDismiss: (() -> Unit)? = null
        override fun isAnswerLocked() = locked
        override fun updateSendState(ready: Boolean) {}
        override fun setLoading(loading: Boolean) {}
        override fun setInteractive(interactive: Boolean) {}
        override fun setRecordEnabled(enabled: Boolean) {}
        override fun setRecordingVisible(visible: Boolean) {}
        override fun showNextWord() {}
        override fun goNext() {}
        override fun playThen(then: () -> Unit) = then()
        override fun playOriginalAudio() {}
        override fun playUserAudio(showPlaying: Boolean, onComplete: () -> Unit) = onComplete()
        override fun downloadAnswerAudio(userAudioUrl: String) {}
        override fun getRecordFile(): File? = null
        override fun resetRecording() {}
        /**
         * Keeps the dismiss callback instead of showing a dialog, so a test can close the judge by
         * hand.
         */
        override fun showResultDialog(onDismiss: () -> Unit) { judgeDismiss = onDismiss }
        /**
         * Records, in order, each score that reaches handling.
         */
        override fun onScoreResult(scoreResult: ScoreResult, audioKey: String, requestId: String, audioFile: File) {
            lastScore = scoreResult
            scored.add(scoreResult.score)
        }
        override fun submitRecording(audioKey: String?, requestId: String?, audioFile: File?, errorType: Int) {}
    }

    /**
     * Builds a score result in which only score varies; the other fields are fixed stubs.
     */
    private fun score(value: Double): ScoreResult = object : ScoreResult {
        override var status = 0
        override var score = value
        override val audioDuration = 0L
        override val processedAudioDuration = 0L
        override var result: List<String>? = null
        override var star = 3
        override val wordReports: List<WordReport>? = null
        override val repeatReadCount: Int? = null
        override var submitType = 0
    }

    private fun text(locked: Boolean = false) = Text(locked).also {
        it.readPager = pager
        it.pagerDelegate = delegate
    }

    @Test
    fun onlyTheLastRecordingsResultIsHandledWhenTheHostChecksGenerations() {
        val text = text()
        text.startRecording()
        // Each startRecording moves generation on, so first is stale once the second recording
        // starts.
        val first = text.generation
        text.startRecording()
        text.onResult(first, score(40.0), "a", "r1", File("a"))
        text.onResult(text.generation, score(90.0), "b", "r2", File("b"))
        // Idling the main looper runs any work onResult posted before the check; only the 90.0
        // result of the latest generation is kept.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(90.0), text.scored)
    }

    @Test
    fun aPassedSentenceIsReportedAndFreesSwipingUnlessTheAnswerIsLocked() {
        val free = text()
        free.currentIndex = 2
        free.setPassedState(true)
        val locked = text(locked = true)
        locked.currentIndex = 3
        locked.setPassedState(true)
        // Both fragments report their index, 2 and 3, but only the unlocked one sets the swipe
        // direction to all, so swipes holds one entry.
        assertEquals(listOf(2, 3), passed)
        assertEquals(listOf(CustomViewPager.SwipeDirection.all), swipes)
    }

    @Test
    fun theReadingEndsWithTheJudgeOfTheLastAttempt() {
        val text = text()
        // After one tryAgain, dismissing the judge that finishReading shows makes the delegate
        // show attempt 1, and only once.
        text.tryAgain()
        text.finishReading()
        text.judgeDismiss!!.invoke()
        assertEquals(listOf(1), shownResults)
    }
}
