package unnamed

import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.fragment.QuestionFragment.QuestionFragmentDelegate
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import rentedor.activity.UnitExamQuestionDelegate
import java.io.File

/** A question page that hosts a read pager (the pages read aloud) as its child. */
interface ReadPagerHost {
    /** The pages the read pager shows; null while the page's questions are not loaded. */
    fun getPageItems(): ArrayList<PageData2>?

    /** Whether the host's submit button may be used. */
    fun isSubmitEnabled(): Boolean

    /** Whether the "swipe on" hint shows. */
    fun needsSwipeHint(): Boolean

    /** A dialog over the page closed: the reading goes on. */
    fun onDialogDismissed()

    /** The framework put a saved child (the read pager) back. */
    fun onRestoreChildFragment(fragment: Fragment) {}
}

// The delegate as a read pager's host asks it.

/** The question group of page [index]. */
fun QuestionFragmentDelegate.getPageQuestions(index: Int): List<QuestionWrapper> = getQuestionItems(index)

/** Stars are shown after a reading in a quiz, not in an exam. */
fun QuestionFragmentDelegate.isShowStars(): Boolean = this !is UnitExamQuestionDelegate

/** The host's view mode: an exam's (1001 sat, 1002 gone over, 1003 supplementary), 0 in a quiz. */
fun QuestionFragmentDelegate.getMode(): Int = (this as? UnitExamQuestionDelegate)?.viewMode ?: 0

val QuestionFragmentDelegate.audioHelper: AudioPlayHelper?
    get() = getAudioHelper()

val QuestionFragmentDelegate.frogPage: String
    get() = getFrogPage()

/** The question id of page [index]. */
fun QuestionFragmentDelegate.getQuestionId2(index: Int): Long = getQuestionId(index)

/** Shows page [index], then runs [callback]. */
fun QuestionFragmentDelegate.moveToPage(index: Int, animate: Boolean, callback: kotlin.jvm.functions.Function0<Unit>?) =
    prepareQuestion(index, callback?.let { { it.invoke() } })

fun QuestionFragmentDelegate.getCurrentPageId(): Int? = getChapterId()

/** A handed-in answer cannot be read again. */
fun QuestionFragmentDelegate.getLocked(): Boolean = isSubmitted()

/** [ms] as minutes and seconds, "01:05". */
fun QuestionFragmentDelegate.formatDuration(ms: Long): String = String.format("%02d:%02d", ms / 60000, ms / 1000 % 60)

/** A reading of the question at [index] was scored. */
fun QuestionFragmentDelegate.onScoreUpdated(index: Int) = onPageSelected(index)

/** The scored recording of the question at [index] is kept with its report. */
fun QuestionFragmentDelegate.onRecordScored(index: Int, originIndex: Int, result: ScoreResult?, reportId: String?, audioFile: File?) =
    saveQuestionFile(index, originIndex, result, reportId, audioFile)

/** An exam page's reading: [stars] for the question at [originIndex], with its score. */
fun QuestionFragmentDelegate.reportExamAnswer(page: Int, originIndex: Int, stars: Int, result: ScoreResult?, reportId: String?, questionId: Long) =
    submitScore(page, originIndex, stars, result, true, reportId ?: "", null, questionId)

/** A quiz page's reading: [stars] for the question at [originIndex]. */
fun QuestionFragmentDelegate.reportAnswer(page: Int, originIndex: Int, attemptIndex: Int, stars: Int, updateReport: Boolean, reportId: String) =
    saveAnswerWithDefaults(page, originIndex, attemptIndex, stars, updateReport, reportId)
