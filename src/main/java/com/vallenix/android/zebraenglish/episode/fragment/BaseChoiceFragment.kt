package com.vallenix.android.zebraenglish.episode.fragment

import android.view.View
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.ui.LandscapePictureOptionView
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import unnamed.QuestionPageCallback

/**
 * A choice question page: the child taps options until the right one ([correctOptionPosition], a
 * position among the shown options); a wrong tap goes to [onWrong], the right one to [onNormalPass]
 * with the stars won (3 at the first tap, one less for each wrong tap before, at least 1). Taps
 * are ignored while the page is [paused]. [chosenIndex] is the position tapped last, -1 before any.
 */
abstract class BaseChoiceFragment : QuestionFragment(), QuestionPageCallback {

    var chosenIndex = -1
    var paused = false
    private var wrongCount = 0

    /** The position of the right option among the shown ones. */
    abstract fun correctOptionPosition(): Int

    abstract fun onWrong(view: View)

    abstract fun onNormalPass(stars: Int)

    /** The answer to save, as its json text. */
    abstract fun answerJson(): String

    open fun isAutoSubmit(): Boolean = false
    open fun isChoiceQuestion(): Boolean = true
    open fun isLandscape(): Boolean = false

    /** The pager shows the page. */
    open fun onPageShown() {}

    /** The pager moves away from the page. */
    open fun onPageHidden() {}

    open fun onQuestionEnd() {}

    override fun isSubmitEnabled(): Boolean = false
    override fun isSkippable(): Boolean = false
    override fun onReset() {}
    override fun onClear() {}
    override fun onBeforeSubmit() {}
    override fun isReadyToShow(): Boolean = true

    /** The child taps the option shown at [position]. */
    fun onOptionClick(position: Int, view: View) {
        if (paused || position < 0) return
        chosenIndex = position
        if (position == correctOptionPosition()) {
            onNormalPass(maxOf(1, 3 - wrongCount))
        } else {
            wrongCount++
            onWrong(view)
        }
    }

    /** Hands the option views' taps to the page. */
    class OptionItemClickCallback(private val fragment: BaseChoiceFragment) :
        LandscapePictureOptionView.LandscapePictureOptionItemClickCallback {
        override fun onItemClick(listIndex: Int, view: View) = fragment.onOptionClick(listIndex, view)
    }

    /* The quiz delegate in the terms choice pages use. */

    /** The quiz's display mode (0: answering; 2: showing a finished quiz's answers). */
    val QuestionFragmentDelegate.totalCount: Int get() = getTotalCount()

    val QuestionFragmentDelegate.audioHelper: AudioPlayHelper? get() = getAudioHelper()

    /** The kind of page the quiz shows. */
    val QuestionFragmentDelegate.type: Int get() = getPageType()

    /** The page is passed with [stars]: it is marked answered, then [then] saves its answer and the quiz goes on. */
    fun QuestionFragmentDelegate.navigate(stars: Int, then: () -> Unit) {
        setPageState(index, true, true)
        then()
    }
}
