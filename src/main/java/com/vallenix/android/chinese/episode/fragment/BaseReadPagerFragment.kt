package com.vallenix.android.chinese.episode.fragment

import android.widget.ImageView
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.zebra.android.common.base.BaseFragment
import dormera.chneng.model.MarkupSegment
import java.io.File

/**
 * A reading page: its picture and the text pages (one per sentence) read aloud on it. The text
 * pages ask it whether everything is ready, report passed sentences and turn swiping on and off.
 * The landscape and portrait pagers fill in the page's own parts.
 */
abstract class BaseReadPagerFragment : BaseFragment() {

    /** What the page's host does for it: result dialog, swipe control, highlighting, result checks. */
    interface ReadPagerDelegate {
        /** The pager this delegate serves. */
        val pagerFragment: BaseReadPagerFragment?

        /** Whether a result waits until the audio playing has ended. */
        fun shouldWaitForPlayback(): Boolean

        /** Whether the page's controls are reset (and swiping stopped) while a result waits. */
        fun shouldResetSwipe(): Boolean

        /** Whether a result of an older recording than the last one is dropped. */
        fun checksResultGeneration(): Boolean

        fun setSwipeDirection(direction: CustomViewPager.SwipeDirection)

        /** Shows the result of an attempt at a page, with its recording. */
        fun showResult(pageIndex: Int, attemptIndex: Int, recordFile: File?)

        /** The word indexes highlighted on a page. */
        fun getHighlightIndexes(pageIndex: Int): List<Int>
    }

    /** Resets the page's controls. */
    interface PageController {
        fun reset()
    }

    /** The pager's controls, once its view is made. */
    var pageController: PageController? = null

    /** The host's delegate. */
    var delegate: ReadPagerDelegate? = null

    private var pageActive = false

    /** The page's picture. */
    abstract fun getImageView(): ImageView

    /** The kind of page shown (155: a page read sentence by sentence). */
    abstract fun getPageType(): Int

    /** The kind of sentence page, when the page has one. */
    abstract fun getSubType(): Int?

    /** Whether the page's picture, texts and audio are ready for reading. */
    abstract fun isAllReady(): Boolean

    /** Whether the page's own audio is playing. */
    abstract fun isPlayingAudio(): Boolean

    /** A sentence of the page was read; [onAllFinished] runs once every sentence of the page is. */
    abstract fun onSegmentFinished(segmentIndex: Int, onAllFinished: () -> Unit)

    /** A sentence passed with its score. */
    abstract fun onPassed(pageIndex: Int, segmentIndex: Int, score: ScoreResult?)

    /** The marked segment of the page's text that the read word [name] belongs to, or null. */
    abstract fun findSegment(name: String?): MarkupSegment?

    /** The page shown takes input; a page swiped away does not. */
    fun setPageActive(active: Boolean) {
        pageActive = active
    }

    fun isActive(): Boolean = pageActive

    /** Which way the reader may swipe; the host's pager follows it. */
    fun setSwipeDirection(direction: CustomViewPager.SwipeDirection) {
        delegate?.setSwipeDirection(direction)
    }
}
