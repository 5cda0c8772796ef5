/*
 * Answers a question fragment's queries with data from the quiz activity's episode, page and
 * report view models, its audio state and helpers, and turns the fragment's callbacks into changes
 * on that state. Answer and score callbacks go to the page view model's saveAnswer together with
 * the current fragment. Notes, times and stars edit the report view model's question reports,
 * matched by the question id that questionLookup gives for an index. Some members return fixed
 * values or have empty bodies, and most callbacks log their arguments first.
 */
package com.vallenix.android.zebraenglish.episode.activity

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.QuestionReport
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.episode.util.QuizUtils
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.utils.QuestionErrorType
import com.zebra.service.media.ZebraMediaServiceApi
import unnamed.ChapterHelper
import unnamed.MissionRepository
import unnamed.OptionItem
import unnamed.QuestionWrapper
import java.io.File

class QuestionDelegate(private val activity: QuizActivity2): QuestionFragment.QuestionFragmentDelegate {
    override fun showMessage(text: String, ossKey: String) {
        QuizUtils.sendToOss(activity, text, ossKey)
    }

    override fun getChapterIndex(): Int {
        return activity.getEpisodeViewModel().state.chapterIndex
    }

    /**
     * Gives 0 when the state has no chapter.
     */
    override fun getChapterType(): Int {
        return activity.getEpisodeViewModel().state.chapter?.type ?: 0
    }

    /**
     * Gives 1 when no episode is loaded; getOriginType uses the same fallback.
     */
    override fun getEpisodeType(): Int {
        return activity.getEpisodeViewModel().state.episode?.type ?: 1
    }

    override fun getSessionId(): Long {
        return 0
    }

    /**
     * Looks the mission up by the current mission id; null when none is found or its stageId is
     * null.
     */
    override fun getStageId(): Int? {
        val mission = MissionRepository.findMission(getMissionId())
        return mission?.stageId
    }

    override fun getOriginType(): Int {
        return activity.getEpisodeViewModel().state.episode?.originType ?: 1
    }

    /**
     * Null without a chapter; otherwise ChapterHelper derives the id from the chapter object.
     */
    override fun getChapterId(): Int? {
        return activity.getEpisodeViewModel().state.chapter?.let { ChapterHelper.getChapterId(it) }
    }

    override fun getEpisode(): Episode? {
        return activity.getEpisodeViewModel().state.episode
    }

    override fun getAudioHelper(): AudioPlayHelper? {
        return activity.getAudioState().audioHelper
    }

    override fun getFrogPage(): String {
        return activity.getFrogInfo().page
    }

    override fun getEpisodeId(): Int {
        return activity.getEpisodeViewModel().state.episodeId
    }

    override fun getMissionId(): Int {
        return activity.getEpisodeViewModel().state.missionId
    }

    override fun getPageCount(): Int {
        return activity.getEpisodeViewModel().state.pageCount()
    }

    override fun getPageType(): Int {
        return 1
    }

    /**
     * The chapter's multi-choose prompt audio URL serves as the title; null when there is no
     * chapter.
     */
    override fun getPageTitle(): String? {
        return activity.getEpisodeViewModel().state.chapter?.multiChoosePromptAudioUrl
    }

    override fun getQuestionTag(): String {
        return ""
    }

    override fun getResourceUniqueKey(): String? {
        return activity.getEpisodeViewModel().state.chapter?.resourceUniqueKey
    }

    override fun getTotalCount(): Int {
        return activity.getEpisodeViewModel().state.count()
    }

    /**
     * True only when the chapter's incentiveAnimationType equals 1; with no chapter the comparison
     * is null == 1, so false.
     */
    override fun isTimerRunning(): Boolean {
        return activity.getEpisodeViewModel().state.chapter?.incentiveAnimationType == 1
    }

    override fun requestNextPage(page: Int, questionId: Long, callback: (() -> Unit)?) {
    }

    override fun reportError(
        page: Int,
        questionId: Long,
        errorType: QuestionErrorType,
        errorCode: Int?,
        errorMsg: String?
    ) {
    }

    override fun finishPage() {
    }

    override fun getLastIndex(): Int {
        return -1
    }

    override fun getElapsedTime(): Long {
        return activity.getSpentTime()
    }

    /**
     * No bounds check here: page must be a valid index into the state's question item pages.
     */
    override fun getQuestionItems(page: Int): List<QuestionWrapper> {
        return activity.getEpisodeViewModel().state.getQuestionItemPages()[page]
    }

    override fun getQuestionStatus(page: Int): Int {
        return activity.getPageViewModel().questionStatuses[page] ?: 0
    }
    override fun isSubmitted(): Boolean {
        return false
    }


    /**
     * Logs the star count, then passes every argument unchanged, including onPageEnded, to
     * activity.showJudge.
     */
    override fun navigateToPage(
        stars: Int,
        withEndAnimation: Boolean,
        withSound: Boolean,
        isLastQuestion: Boolean,
        duration: Long,
        onPageEnded: (() -> Unit)?
    ) {
        activity.getLogger().log("showJudge delegate, stars=$stars")
        activity.showJudge(stars, withEndAnimation, withSound, isLastQuestion, duration, onPageEnded)
    }

    /**
     * The swipe controller first turns index, enable and couldToRight into a direction, then the
     * same controller applies it.
     */
    override fun setPageState(index: Int, enable: Boolean, couldToRight: Boolean) {
        activity.getLogger().log("setSwipeDirection delegate, index=$index, enable=$enable, coundToRight=$couldToRight")
        val swipeController = activity.getSwipeController()
        swipeController.applySwipeDirection(
            swipeController.getSwipeDirection(index, enable, couldToRight)
        )
    }

    /**
     * Forwards the score to the report view model's updateMaxScore along with whether the current
     * fragment auto-advances; that flag is null when there is no current fragment.
     */
    override fun saveQuestionFile(
        questionIndex: Int, attemptIndex: Int, result: ScoreResult?, audioKey: String?, path: File?
    ) {
        activity.getLogger().log("onMaxScoreUpdated delegate, originIndex=$questionIndex, audioKey=$audioKey")
        activity.getReportViewModel().updateMaxScore(
            questionIndex, attemptIndex, result, audioKey, activity.currentFragment?.isAutoNext()
        )
    }

    /**
     * Stores the URL and local file of an answer's audio in the report for question idx, creating
     * the report if needed. For example, idx 3 with no matching report appends a new
     * QuestionReport with idx 3 and the looked-up id, or 0.
     */
    override fun setQuestionNote(idx: Int, audioKey: String?) {
        val text = StringBuilder().append("setAnswerAudio delegate, originIndex=").append(idx).append(", audioKey=")
            .append(audioKey).toString()
        var audioKeyToUrl = ""
        activity.getLogger().log(text)
        val vm = activity.getReportViewModel()
        // A null URL from the media service becomes an empty string, so audioUrl below is never
        // null.
        audioKeyToUrl = ZebraMediaServiceApi.getAudioFileHelper().getAudioUrl(audioKey) ?: ""
        // An empty URL is only logged, to SLS and the report logger; the method goes on and writes
        // the empty URL.
        if (audioKeyToUrl.isEmpty()) {
            SlsClog.log("quizAudioUrl/setAnswerAudio", Pair("audioKey", audioKey.toString()))
            vm.getLogger().error("audioUrl isEmpty, audioKey: ${audioKey}")
        }

        val questionLookup = vm.questionLookup
        // Null when questionLookup finds no question at idx.
        val questionId = questionLookup(idx)?.id

        var found = false
        // The first report with this question id gets the URL and the audio helper's local file
        // path; found then skips the creation branch below.
        vm.report?.questionReports?.firstOrNull { it.questionId == questionId }?.let {
            vm.report?.questionReports?.firstOrNull { it.questionId == questionId }?.apply {
                this.audioUrl = audioKeyToUrl
                this.localAudioFilePath = ZebraMediaServiceApi.getAudioFileHelper().getAudioFile(audioKey)?.absolutePath
            }
            found = true
        }
        // A new report's questionId falls back to 0 when the lookup fails, and the report is not
        // added if the report or its list is null.
        if (!found) {
            QuestionReport().apply {
                this.idx = idx
                this.questionId = questionLookup(idx)?.id ?: 0
                this.audioUrl = audioKeyToUrl
                this.localAudioFilePath = ZebraMediaServiceApi.getAudioFileHelper().getAudioFile(audioKey)?.absolutePath
                vm.report?.questionReports?.add(this)
            }
        }
    }

    override fun mapQuestionIndex(idx: Int): Int {
        return idx
    }

    /**
     * Sets spentTime on the report found by originalIndex and does nothing when none exists.
     */
    override fun setQuestionTime(originalIndex: Int, originalSpentTime: Long) {
        val text = StringBuilder().append("onUpdateSpentTime delegate, originIndex=").append(originalIndex).append(" spentTime=")
            .append(originalSpentTime).toString()
        activity.getLogger().log(text)
        val vm = activity.getReportViewModel()
        vm.getLogger().log("onUpdateSpentTime originalIndex: ${originalIndex} spentTime: ${originalSpentTime}")
        val report = vm.getReportByIndex(originalIndex)
        if (report != null) {
            report.spentTime = originalSpentTime
        }
    }

    /**
     * page is used as the question index for questionLookup; the first report with the matching id
     * gets score as starCount plus the answer text. No report is created when none matches.
     */
    override fun updateAnswer(page: Int, score: Int, userAnswer: String) {
        val text = StringBuilder().apply {
            append("onUpdateStars delegate, originIndex=")
            append(page)
            append(", stars=")
            append(score)
        }.toString()
        activity.getLogger().log(text)
        val vm = activity.getReportViewModel()
        val questionId = vm.questionLookup(page)?.id
        vm.report?.questionReports?.firstOrNull {
            it.questionId == questionId
        }?.apply {
            starCount = score
            this.userAnswer = userAnswer
        }

    }

    override fun getStartTime(): Long {
        return activity.getStartTime();
    }

    override fun prepareQuestion(index: Int, onReady: (() -> Unit)?) {
        activity.getJudgeHelper().prepareQuestion(activity, index, onReady)
    }

    /**
     * Gives the user answer stored in the report for this id, or an empty string when there is no
     * report or no answer.
     */
    override fun getQuestionText(id: Long): String {
        var answer = ""
        activity.getReportViewModel().report?.questionReports?.firstOrNull {
            it.questionId == id
        }?.let {
            answer = it.userAnswer ?: ""
        }
        return answer
    }

    override fun getQuestionId(index: Int): Long {
        // 0 when there is no question at index.
        return activity.getQuestion(index)?.id ?: 0
    }

    /**
     * Null when the report or its list is missing or no entry has this question id.
     */
    override fun getQuestionReport(questionId: Long): QuestionReport? {
        return activity.getReportViewModel().report?.questionReports?.firstOrNull {
            it.questionId == questionId
        }

    }

    /**
     * Returns the question's type value, or 0 when activity.getQuestion finds no question at
     * index.
     */
    override fun getOptionCount(index : Int): Int {
        return activity.getQuestion(index)?.type ?: 0
    }

    /**
     * Gives the report's audioUrl for this id, or an empty string; after setQuestionNote stored an
     * empty URL the two cases look the same.
     */
    override fun getOptionKey(questionId: Long): String {
        var answer = ""
        activity.getReportViewModel().report?.questionReports?.firstOrNull {
            it.questionId == questionId
        }?.let {
            answer = it.audioUrl ?: ""
        }
        return answer
    }

    /**
     * A null path is passed on as an empty string.
     */
    override fun getCachedFile(path: String?): File? {
        return FlatResourcesHelper.getResourceFile(path ?: "")
    }

    override fun onPageSelected(subIndex: Int) {
        activity.getLogger().log("onScoreResult delegate, originIndex=$subIndex")
        val vm = activity.getReportViewModel()
        vm.getLogger().log("onScoreResult originalIndex: $subIndex")
        // The count rises only when a report exists for subIndex. Calling twice for the same index counts
        // twice.
        vm.getReportByIndex(subIndex)?.let { ++vm.scoredCount }
    }

    /**
     * Saves through the page view model with a score of 0, starCount in the maxScore position and
     * no image list, matching the argument order used by saveAnswer below.
     */
    override fun submitScore(
        pageIndex: Int,
        questionIndex: Int,
        starCount: Int,
        result: ScoreResult?,
        updateReport: Boolean,
        userAnswer: String,
        path: UserAnswerPath?,
        questionId: Long
    ) {
        activity.getLogger().log("onPassedWithScoreResult delegate, index=$pageIndex, originIndex=$questionIndex, questionId=$questionId")
        activity.getPageViewModel().saveAnswer(
            activity.currentFragment,
            pageIndex,
            questionIndex,
            0,
            starCount,
            updateReport,
            userAnswer,
            path,
            null
        )
    }

    /**
     * questionId is only written to the log; every other argument goes to the page view model in
     * the same order, led by the current fragment, which may be null.
     */
    override fun saveAnswer(
        questionId: Long,
        page: Int,
        index: Int,
        score: Int,
        maxScore: Int,
        updateReport: Boolean,
        userAnswer: String,
        imagePath: UserAnswerPath?,
        imageList: List<*>?
    ) {
        val text = StringBuilder().apply {
            append("onPassed delegate, index=")
            append(page)
            append(", originIndex=")
            append(index)
            append(", questionId=")
            append(questionId)
        }.toString()
        activity.getLogger().log(text)
        activity.getPageViewModel().saveAnswer(
            activity.currentFragment,
            page,
            index,
            score,
            maxScore,
            updateReport,
            userAnswer,
            imagePath,
            imageList
        )
    }

    override fun isCorrectAnswer(): Boolean {
        return activity.getAudioState().correctCheck()
    }

    override fun hasNextPage(): Boolean {
        return activity.hasNextPage()
    }

    /**
     * Returns the same map instance on every call, so entries callers add remain for later calls
     * on this delegate.
     */
    override fun getOptions(): HashMap<Long, OptionItem> {
        return options
    }

    private val options = HashMap<Long, OptionItem>()

}
