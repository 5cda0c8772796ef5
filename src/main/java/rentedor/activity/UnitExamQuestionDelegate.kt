/*
 * Connects the question pages to the exam screen. Each page reads its question group, report and
 * audio player through the screen. A finished answer goes to the screen's onQuestionPassed and
 * then to onAnswerFinished, which moves the exam on. Stars, answer text, time spent and audio go
 * straight into the screen's quizReport. A report is found by the question id of the page's first
 * wrapper, so a page with no wrapper, or a report not yet listed, is left unchanged.
 */
package rentedor.activity

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.QuestionReport
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.episode.pager.ZBBasePagerActivity
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.vallenix.android.zebraenglish.utils.QuestionErrorType
import com.zebra.service.media.ZebraMediaServiceApi
import unnamed.OptionItem
import unnamed.QuestionWrapper
import java.io.File

/**
 * Answers the exam pages' delegate calls from their exam screen: a page's question group, the
 * exam's audio player, and the answers, which go to the screen's report and move it on. An exam
 * is no episode: the episode and chapter values are the exam's mission and none.
 */
class UnitExamQuestionDelegate(private val activity: BaseUnitExamActivity) : QuestionFragment.QuestionFragmentDelegate {
    /**
     * Taken once, when the delegate is built, so getElapsedTime counts from then and not from when
     * each page opened.
     */
    private val startTime = System.currentTimeMillis()

    /** The exam's view mode (1001 sat, 1002 gone over, 1003 supplementary). */
    val viewMode: Int
        get() = activity.viewMode
    /**
     * The same map is returned on every getOptions call, so whatever one page puts in it the
     * others see.
     */
    private val options = HashMap<Long, OptionItem>()

    override fun getMissionId(): Int = activity.examViewModel().missionId
    override fun getEpisodeId(): Int = activity.examViewModel().missionId
    override fun getEpisodeType(): Int = 1
    override fun getOriginType(): Int = 1
    override fun getChapterIndex(): Int = 0
    override fun getChapterType(): Int = 0
    override fun getChapterId(): Int? = null
    override fun getStageId(): Int? = activity.examViewModel().stageId()
    override fun getResourceUniqueKey(): String? = null
    override fun getEpisode(): Episode? = null
    override fun getSubject(): Int = activity.examSubject()
    override fun getSessionId(): Long = 0L

    override fun getStartTime(): Long = startTime
    override fun getElapsedTime(): Long = System.currentTimeMillis() - startTime
    override fun mapQuestionIndex(oldSubIndex: Int): Int = activity.questionOriginalIndexAt(oldSubIndex)

    /** Exams show no judge: whether an answer is right is not told. */
    override fun isCorrectAnswer(): Boolean? = null

    override fun navigateToPage(
        index: Int,
        force: Boolean,
        keepAll: Boolean,
        requestNextPage: Boolean,
        episodePlayDuration: Long,
        onError: (() -> Unit)?,
    ) {
        // The index, force and the other arguments are not read; onAnswerFinished on the screen
        // decides which page comes next.
        activity.onAnswerFinished()
    }

    override fun getPageType(): Int = 1

    /** The hand-in page is done: the exam is handed in. */
    override fun finishPage() = activity.handInExam()

    /**
     * Counts the exam's questions, or 0 before they are loaded; this can differ from getPageCount,
     * which asks the screen for its pages.
     */
    override fun getTotalCount(): Int = activity.examQuestions()?.size ?: 0
    /** The question of page [index]; -1 for none. */
    override fun getQuestionId(index: Int): Long =
        activity.questionWrappers.getOrNull(index)?.firstOrNull()?.question?.id ?: -1L

    override fun saveAnswer(
        submitTimeSeconds: Long,
        type: Int,
        index: Int,
        state: Int,
        lastIndex: Int,
        isResourcesPreloaded: Boolean,
        preloadState: String,
        userAnswerPath: UserAnswerPath?,
        answerList: List<*>?,
    ) {
        // The slots as the pages fill them: question id, page, question index, attempt, stars,
        // whether to update the report, the answer and its path.
        activity.onQuestionPassed(type, index, state, lastIndex, null, isResourcesPreloaded, preloadState, userAnswerPath, submitTimeSeconds)
        // A null result (the current page is not a QuestionFragment) also moves on; only a page
        // whose isAutoNext returns false stays.
        if ((activity.currentPage as? QuestionFragment)?.isAutoNext() != false) {
            activity.onAnswerFinished()
        }
    }

    override fun updateAnswer(type: Int, index: Int, state: String) {
        // The arguments are read by position: type picks the page, index becomes the star count,
        // and state becomes the saved answer text.
        val questionId = getQuestionId(type)
        activity.quizReport?.questionReports?.firstOrNull { it.questionId == questionId }?.apply {
            starCount = index
            userAnswer = state
        }
    }

    override fun submitScore(
        questionId: Int,
        status: Int,
        score: Int,
        recognizeResult: ScoreResult?,
        showAnalysis: Boolean,
        title: String,
        answerPath: UserAnswerPath?,
        timeLimit: Long,
    ) {
        // The slots: page, question index, stars, the score result, update, answer, path, question id.
        activity.onQuestionPassed(questionId, status, 0, score, recognizeResult, showAnalysis, title, answerPath, timeLimit)
        // Unlike saveAnswer, a score always moves the exam on, whatever the page's auto-next
        // setting.
        activity.onAnswerFinished()
    }

    override fun setQuestionTime(index: Int, time: Long) {
        val questionId = getQuestionId(index)
        // Overwrites the time already recorded for the question rather than adding to it.
        activity.quizReport?.questionReports?.firstOrNull { it.questionId == questionId }?.spentTime = time
    }

    /** No swiping while the page works ([enabled] false); back toward answered pages, and right only from one. */
    override fun setPageState(lastIndex: Int, enabled: Boolean, couldToRight: Boolean) {
        // A disabled page wins whatever the other arguments are. Otherwise, with unlockedIndex 5:
        // lastIndex 3 and couldToRight true allow both directions, while lastIndex 5 (or
        // couldToRight false) allows only the left swipe.
        val direction = when {
            !enabled -> CustomViewPager.SwipeDirection.none
            lastIndex < activity.unlockedIndex && couldToRight -> CustomViewPager.SwipeDirection.all
            else -> CustomViewPager.SwipeDirection.left
        }
        ZBBasePagerActivity.setSwipeDirection(activity, direction)
    }

    override fun getQuestionReport(questionId: Long): QuestionReport? =
        activity.quizReport?.questionReports?.firstOrNull { it.questionId == questionId }

    override fun getFrogPage(): String = "StageExam"
    /**
     * With 6 pages, index 4 still has a next page and index 5 does not.
     */
    override fun hasNextPage(): Boolean = activity.currentIndex < activity.pageCount() - 1

    override fun reportError(questionIndex: Int, submitTimeSeconds: Long, errorType: QuestionErrorType, retryCount: Int?, desc: String?) =
        activity.reportQuestionError(questionIndex, submitTimeSeconds, errorType, retryCount, desc)

    /** A scored recording: its stars and audio go into the question's report. */
    override fun saveQuestionFile(lastIndex: Int, uploadSwitch: Int, recognitionResult: ScoreResult?, questionPath: String?, serialFile: File?) {
        val questionId = getQuestionId(lastIndex)
        activity.quizReport?.questionReports?.firstOrNull { it.questionId == questionId }?.apply {
            // Keeps the best of several recordings: 2 stars and then a 1-star retry leave 2.
            recognitionResult?.let { starCount = maxOf(starCount, it.star) }
            // Stored as an empty string when no audio URL is found for the path, so the report's
            // field is never null.
            audioUrl = ZebraMediaServiceApi.getAudioFileHelper().getAudioUrl(questionPath) ?: ""
            localAudioFilePath = serialFile?.absolutePath
        }
    }

    /**
     * True only for view mode 1002. The sat and supplementary modes count as not handed in.
     */
    override fun isSubmitted(): Boolean = activity.viewMode == 1002
    override fun getAudioHelper(): AudioPlayHelper? = activity.audioPlayHelper
    override fun getPageCount(): Int = activity.pageCount()
    override fun requestNextPage(question: Int, pageType: Long, onError: (() -> Unit)?) {}

    override fun prepareQuestion(index: Int, onError: (() -> Unit)?) {
        onError?.invoke()
    }

    override fun getQuestionStatus(subIndex: Int): Int {
        val questionId = getQuestionId(subIndex)
        // The page's status is its report's star count, and 0 when the question has no report yet.
        return activity.quizReport?.questionReports?.firstOrNull { it.questionId == questionId }?.starCount ?: 0
    }

    override fun onPageSelected(subIndex: Int) {}
    override fun isTimerRunning(): Boolean = activity.remainingSeconds > 0
    override fun setQuestionNote(localIndex: Int, questionName: String?) {}
    override fun getCachedFile(url: String?): File? = FlatResourcesHelper.getResourceFile(url ?: "")
    override fun getOptions(): HashMap<Long, OptionItem> = options
    override fun getPageTitle(): String? = activity.stageName()
    override fun getQuestionTag(): String = ""
    override fun getQuestionItems(questionId: Int): List<QuestionWrapper> = activity.questionWrappers.getOrNull(questionId).orEmpty()
    /**
     * The saved answer text of the question's report; the weekly matching page reads its pairs
     * back from this.
     */
    override fun getQuestionText(questionId: Long): String = getQuestionReport(questionId)?.userAnswer ?: ""
    override fun getOptionCount(optionId: Int): Int = activity.questionWrappers.getOrNull(optionId)?.firstOrNull()?.question?.type ?: 0
    override fun getOptionKey(optionId: Long): String = getQuestionReport(optionId)?.userAnswer ?: ""
    override fun showMessage(title: String, description: String) {}
    /**
     * With unlockedIndex 3 the last page counts as 2; with 0 it becomes -1.
     */
    override fun getLastIndex(): Int = activity.unlockedIndex - 1
}
