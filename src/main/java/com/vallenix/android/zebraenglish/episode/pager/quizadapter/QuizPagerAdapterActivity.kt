/*
 * Runs a quiz inside a pager activity. onCreate splits the quiz into pages, one per question group
 * plus one per ungrouped question, and creates an empty QuizReport. A private delegate object
 * exposes this activity's state to question fragments. Fragments call back through it to save
 * answers, store recorded audio, limit swiping and navigate. saveAnswer and submitScore both lead
 * to onPassed, which ignores repeats within 100 ms, stores the page score in indexScores, writes a
 * QuestionReport through recordAnswer and then moves to the next page. The current
 * QuestionFragment is tracked through onCurrentFragmentChanged and receives pause, resume and
 * next-page notifications.
 */
package com.vallenix.android.zebraenglish.episode.pager.quizadapter

import android.os.Bundle
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.QuestionReport
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.episode.pager.ZBBasePagerActivity
import com.vallenix.android.zebraenglish.episode.pager.anim.CoinAnimType
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.vallenix.android.zebraenglish.utils.QuestionErrorType
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.error.report.ErrorReportServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.uploader.UploaderServiceApi
import java.io.File
import java.util.ArrayList
import java.util.Comparator
import java.util.HashMap
import unnamed.AnswerProcessInfoProvider
import unnamed.Logger
import unnamed.QuestionOptions
import unnamed.QuestionWrapper
import unnamed.checkQuiz
import unnamed.getSessionValue
import unnamed.toStarCount
import unnamed.toTypeId
import dormera.report.QuizReport

/**
 * Abstract base for quiz pagers. Subclasses change its behaviour through the open hooks, such as
 * getPageName, getDefaultMode, canSwipe, isExtraModeEnabled, mapIndex, getQuestionId3,
 * buildQuestionPages and filterSupportedQuestions. As an AnswerProcessInfoProvider, it supplies
 * the current page snapshot that error reports carry.
 */
abstract class QuizPagerAdapterActivity : ZBBasePagerActivity(), AnswerProcessInfoProvider {

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Appends `defaultValue(index)` until the list holds at least [end] elements.
         */
        fun <T> MutableList<T>.fillWithDefault(defaultValue: (Int) -> T, end: Int) {
            // The lambda receives the index the new element will take. For example, with size 1
            // and end 3 it adds defaultValue(1) and then defaultValue(2). The list is never
            // shortened, and nothing happens when size is already at least end.
            while (this.size < end) {
                add(defaultValue(this.size))
            }
        }

        /**
         * Stores score as attempt number index in the report's starCounts, padding with zeros
         * first, and then recomputes starCount from the sum. For example, [2] with index 2 and
         * score 3 becomes [2, 0, 3], and 5 goes to toStarCount. A null report is ignored.
         */
        fun updateQuestionReportStarCounts(
            report: QuestionReport?,
            index: Int,
            score: Int
        ) {
            report?.let { report ->
                if (report.starCounts == null) {
                    report.starCounts = arrayListOf()
                }
                // The padding must come before set, because set on an index at or past the list
                // size throws IndexOutOfBoundsException.
                report.starCounts?.fillWithDefault({ 0 }, index + 1)
                report.starCounts?.set(index, score)
                report.starCount = report.starCounts?.sum()?.toStarCount() ?: 0
            }
        }

        /**
         * i becomes the report's idx (question position) and index is the attempt slot that
         * receives score. For example, i = 4, index = 1 and score = 2 give idx 4 with starCounts
         * [0, 2].
         */
        fun createQuestionReport(
            i: Int,
            index: Int,
            score: Int,
            questionId: Long
        ): QuestionReport {
            val report: QuestionReport = QuestionReport()
            report.idx = i
            report.questionId = questionId
            val starCounts = arrayListOf<Int>()
            starCounts.fillWithDefault({ 0 }, index + 1)
            starCounts[index] = score
            report.starCounts = starCounts
            report.starCount = starCounts.sum().toStarCount()
            return report
        }
    }

    /**
     * Stays null until onCreate. Until then, each delegate lookup that reads it returns an empty
     * string or null.
     */
    protected var report: QuizReport? = null
    /**
     * Read from the intent extra "mode", then forced to 1 in onCreate for episodes of type 2.
     * getTotalCount and modeGetter return it.
     */
    private var mode = 0
    private var missionId = 0
    /**
     * Time in milliseconds of the last onPassed call that was accepted. Ignored calls do not
     * update it.
     */
    private var lastPassTime: Long = 0L

    // Passes arriving within this many milliseconds of the previous one are ignored
    private val safeTimeDiff: Long = 100L

    /**
     * Set by onCurrentFragmentChanged. It is null whenever the current page is not a
     * QuestionFragment, and then every forwarded call on it is skipped.
     */
    private var questionFragment: QuestionFragment? = null

    /**
     * Implements the fragment delegate contract. Every method reads or writes the outer activity's
     * fields and reports, so the answers a fragment gives end up in report and indexScores.
     */
    private val delegate = object : QuestionFragment.QuestionFragmentDelegate {
        // Keyed by question id. getOptions returns this same map, so callers fill and read it
        // directly, and nothing else in this class changes it.
        private val options = HashMap<Long, QuestionOptions>()

        override fun getMissionId(): Int {
            return this@QuizPagerAdapterActivity.missionId
        }

        override fun getEpisode(): Episode? {
            return this@QuizPagerAdapterActivity.getPagerViewModel().pagerData.episode2
        }

        override fun getEpisodeId(): Int {
            return this@QuizPagerAdapterActivity.getPagerViewModel().pagerData.episode2?.id ?: 0
        }
        // Null when the mission manager has no mission for missionId.
        override fun getStageId(): Int? {
            return BaseSubjectServiceApi.getMissionManager().getMission(this@QuizPagerAdapterActivity.missionId)?.stageId
        }

        override fun getChapterIndex(): Int {
            return this@QuizPagerAdapterActivity.intent.getIntExtra("index", 0)
        }

        override fun getTotalCount(): Int {
            return this@QuizPagerAdapterActivity.mode
        }

        // Returns the userAnswer of the first report whose questionId matches. The result is ""
        // when the report, its list or a match is missing, and also when the matched answer is
        // null.
        override fun getOptionKey(questionId: Long): String {
            val report = this@QuizPagerAdapterActivity.report ?: return ""
            val questionReports = report.questionReports ?: return ""
            return questionReports.firstOrNull { it.questionId == questionId }?.userAnswer ?: ""
        }

        override fun getOptionCount(index: Int): Int {
            val questions = this@QuizPagerAdapterActivity.getQuizQuestions()
            return questions?.getOrNull(index)?.type ?: 0
        }

        override fun getChapterType(): Int {
            return this@QuizPagerAdapterActivity.getPagerViewModel().pagerData.chapter?.type ?: 0
        }

        override fun getChapterTypeId(): Int? {
            return this@QuizPagerAdapterActivity.getPagerViewModel().pagerData.chapter?.toTypeId()
        }

        override fun getQuestionText(questionId: Long): String {
            val report = this@QuizPagerAdapterActivity.report ?: return ""
            val questionReports = report.questionReports ?: return ""
            return questionReports.firstOrNull { it.questionId == questionId }?.audioUrl ?: ""
        }

        override fun hasNextPage(): Boolean {
            return this@QuizPagerAdapterActivity.canSwipe()
        }
        // Moves the pager back one page. On the first page nothing happens.
        override fun finishPage() {
            val i: Int = this@QuizPagerAdapterActivity.getBinding().viewPager.currentItem
            if (i > 0) {
                this@QuizPagerAdapterActivity.getBinding().viewPager.currentItem = i - 1
            }
        }

        // Returns true only when the media engine is available, the current page type is 1 and
        // mode is 0. It never returns null.
        override fun isCorrectAnswer(): Boolean? {
            val z: Boolean
            if (MediaPlayerServiceApi.getZbMediaEngineManager().isAvailable()) {
                val i: Int = this@QuizPagerAdapterActivity.getCurrentPageType()
                if (i == 1 && this@QuizPagerAdapterActivity.mode == 0) {
                    z = true
                } else {
                    z = false
                }
            } else {
                z = false
            }
            return z
        }

        override fun getPageType(): Int {
            return this@QuizPagerAdapterActivity.getDefaultMode()
        }

        override fun getPageCount(): Int {
            return this@QuizPagerAdapterActivity.getPageTotal()
        }

        // When the remote switch read here is on (it defaults to true), the id comes from the
        // overridable getQuestionId3. Otherwise it is read straight from getQuizQuestions. Both
        // paths give 0 for an index with no question, and they differ only if a subclass overrides
        // getQuestionId3.
        override fun getQuestionId2(index: Int): Long {
            return if (
                ConfigServiceApi.getSwitchManager().getBoolean("course.stageExam.questionIdFix", true)) {
                this@QuizPagerAdapterActivity.getQuestionId3(index)
            }else{
                val questions = this@QuizPagerAdapterActivity.getQuizQuestions()
                return questions?.getOrNull(index)?.id ?: 0L
            }
        }

        override fun reportError(
            questionType: Int,
            questionId: Long,
            errorType: QuestionErrorType,
            code: Int?,
            msg: String?
        ) {
            this@QuizPagerAdapterActivity.reportQuestionError(questionType, questionId, errorType, code, msg)
        }

        override fun getFrogPage(): String {
            return this@QuizPagerAdapterActivity.frogPage
        }

        override fun setSwipeDirection(index: Int, enable: Boolean, couldToRight: Boolean) {
            Logger.tag("QuizPagerAdapter")
            Logger.info(
                "setSwipeDirection called, index is $index, " +
                        "enable is $enable, couldToRight is $couldToRight"
            )
            // For example, with maxReachedIndex 3, a call for index 1 with enable and couldToRight
            // set allows both directions. Index 3 allows only left, and enable false locks
            // swiping.
            if (enable) {
                if (index < this@QuizPagerAdapterActivity.maxReachedIndex && couldToRight) {
                    this@QuizPagerAdapterActivity.updateSwipeDirection(CustomViewPager.SwipeDirection.all)
                } else {
                    this@QuizPagerAdapterActivity.updateSwipeDirection(CustomViewPager.SwipeDirection.left)
                }
            } else {
                this@QuizPagerAdapterActivity.updateSwipeDirection(CustomViewPager.SwipeDirection.none)
            }
        }

        // Forwards to onPassed with no ScoreResult. The list argument is not used.
        override fun saveAnswer(
            questionId: Long,
            pageIndex: Int,
            questionIndex: Int,
            optionIndex: Int,
            starCount: Int,
            needsUpdateReport: Boolean,
            userAnswer: String,
            userAnswerPath: UserAnswerPath?,
            list: List<*>?
        ) {
            this@QuizPagerAdapterActivity.onPassed(
                pageIndex,
                questionIndex,
                optionIndex,
                starCount,
                null,
                needsUpdateReport,
                userAnswer,
                userAnswerPath,
                questionId
            )
        }

        // optionIndex is fixed at 0, so the score from this path always goes into slot 0 of
        // starCounts.
        override fun submitScore(
            pageIndex: Int,
            questionIndex: Int,
            starCount: Int,
            starResult: ScoreResult?,
            needsUpdateReport: Boolean,
            userAnswer: String,
            userAnswerPath: UserAnswerPath?,
            questionId: Long
        ) {
            this@QuizPagerAdapterActivity.onPassed(
                pageIndex,
                questionIndex,
                0,
                starCount,
                starResult,
                needsUpdateReport,
                userAnswer,
                userAnswerPath,
                questionId
            )
        }

        override fun getAudioHelper(): AudioPlayHelper? {
            return this@QuizPagerAdapterActivity.audioPlayerLazy.value.audioPlayHelper
        }

        override fun requestNextPage(index: Int, questionId: Long, callback: (() -> Unit)?) {
        }

        override fun getQuestionStatus(index: Int): Int {
            // indexScores is filled by onPassed and keyed by page index. A page that has not been
            // passed reads as 0.
            return this@QuizPagerAdapterActivity.indexScores[index] ?: 0
        }

        override fun getQuestionReport(questionId: Long): QuestionReport? {
            val report = this@QuizPagerAdapterActivity.report ?: return null
            val reports = report.questionReports ?: return null
            return reports.firstOrNull { it.questionId == questionId }
        }

        override fun isSubmitted(): Boolean {
            // The base hook returns false, so subclasses decide this.
            return this@QuizPagerAdapterActivity.isExtraModeEnabled()
        }

        override fun getOptions(): HashMap<Long, QuestionOptions> {
            return options
        }

        override fun getChapterSessionId(): Long {
            return this@QuizPagerAdapterActivity.getStartTime()
        }

        override fun mapQuestionIndex(index: Int): Int {
            return this@QuizPagerAdapterActivity.mapIndex(index = index)
        }

        override fun getPageTitle(): String? {
            return null
        }

        override fun getPageSubtitle(): String? {
            return null
        }

        // Only index, showScore, passed and callback are forwarded. showAnimation and hasNext have
        // no effect here.
        override fun navigateToPage(
            index: Int,
            showScore: Boolean,
            showAnimation: Boolean,
            passed: Boolean,
            hasNext: Long,
            callback: (() -> Unit)?
        ) {
            this@QuizPagerAdapterActivity.showScore(index, showScore, passed, callback)
        }

        // This method and the three after it return fixed values: no timer runs, and times and the
        // last index read as -1.
        override fun isTimerRunning(): Boolean {
            return false
        }

        override fun elapsedTime(): Long {
            return -1L
        }

        override fun startTime(): Long {
            return -1
        }

        override fun getLastIndex(): Int {
            return -1
        }

        // Overwrites starCount and userAnswer on the report at position index, and does nothing if
        // there is none. starCounts is not changed, so a later recompute from starCounts replaces
        // this starCount.
        override fun updateAnswer(index: Int, starCount: Int, userAnswer: String) {
            val report = this@QuizPagerAdapterActivity.getQuestionReport(index = index)
            report?.starCount = starCount
            report?.userAnswer = userAnswer
        }

        override fun getEpisodeType(): Int {
            return this@QuizPagerAdapterActivity.getEpisodeType()
        }

        override fun getQuestionTag(): String {
            return this@QuizPagerAdapterActivity.getPageName()
        }

        override fun setQuestionTime(index: Int, questionId: Long) {
        }

        override fun getOriginType(): Int {
            return this@QuizPagerAdapterActivity.getPagerViewModel().pagerData.episode2?.originType ?: 1
        }

        // Counts each selection in speakTimes, both on the quiz report and on the selected
        // question's report.
        override fun onPageSelected(position: Int) {
            this@QuizPagerAdapterActivity.report?.let { quizReport ->
                quizReport.speakTimes = quizReport.speakTimes + 1
            }
            val pageCount: Int = position + 1
            // Pads questionReports to position + 1 entries, giving each placeholder its question
            // id (0 past the question list). For example, one report and position 3 add idx 1, 2
            // and 3. The padding comes first, so the selected position has a report to increment.
            this@QuizPagerAdapterActivity.report?.questionReports?.fillWithDefault({ index ->
                val questionReport = QuestionReport()
                questionReport.idx = index
                val questions = this@QuizPagerAdapterActivity.getQuizQuestions()
                questionReport.questionId = questions?.getOrNull(index)?.id ?: 0L
                questionReport
            }, pageCount)
            this@QuizPagerAdapterActivity.getQuestionReport(position)?.let { questionReport ->
                questionReport.speakTimes = questionReport.speakTimes + 1
            }
        }
        // Updates the audio URL and local path of an existing report. If none exists at index, one
        // report is appended at the end. When index is larger than the list size, that new
        // report's idx and its list position differ, and positional lookups by index will not find
        // it.
        override fun setQuestionNote(index: Int, questionPath: String?) {
            val reportsSize: Int = this@QuizPagerAdapterActivity.report?.questionReports?.size ?: 0
            val localPath2 = ZebraMediaServiceApi.getAudioFileHelper().getAudioUrl(questionPath) ?: ""
            val questionReport = this@QuizPagerAdapterActivity.getQuestionReport(index = index)
            if (questionReport != null) {
                questionReport.audioUrl = localPath2
                questionReport.localAudioFilePath =
                    ZebraMediaServiceApi.getAudioFileHelper().getAudioFile(questionPath)?.absolutePath
            } else if (index >= reportsSize) {
                val questionReport2 = QuestionReport()
                questionReport2.idx = index
                val questions = this@QuizPagerAdapterActivity.getQuizQuestions()
                questionReport2.questionId = questions?.getOrNull(index)?.id ?: 0L
                questionReport2.audioUrl = localPath2
                questionReport2.localAudioFilePath =
                    ZebraMediaServiceApi.getAudioFileHelper().getAudioFile(questionPath)?.absolutePath
                this@QuizPagerAdapterActivity.report?.questionReports?.add(questionReport2)
            }
        }

        // Records one recording attempt: its star count, its URL and its local file. Only the
        // attempt's star count and audio are stored; the file argument is not read.
        override fun saveQuestionFile(
            index: Int,
            attemptIndex: Int,
            starResult: ScoreResult?,
            questionPath: String?,
            file: File?
        ) {
            val pageCount = index + 1
            // Pads the list to index + 1 so that getQuestionReport(index) has an entry to update.
            this@QuizPagerAdapterActivity.report?.questionReports?.fillWithDefault({ reportIndex ->
                val questionReport = QuestionReport()
                questionReport.idx = reportIndex
                val questions = this@QuizPagerAdapterActivity.getQuizQuestions()
                questionReport.questionId = questions?.getOrNull(reportIndex)?.id ?: 0L
                questionReport
            }, pageCount)
            val questionReport = this@QuizPagerAdapterActivity.getQuestionReport(index)
            // A missing result counts as 0 stars for this attempt.
            val i = starResult?.star ?: 0
            if (questionReport != null) {
                if (questionReport.starCounts == null) {
                    questionReport.starCounts = arrayListOf()
                }
                // For example, starCounts [3] with attemptIndex 2 and 1 star becomes [3, 0, 1],
                // and the total is recomputed from 4.
                questionReport.starCounts?.fillWithDefault({ 0 }, attemptIndex + 1)
                questionReport.starCounts?.set(attemptIndex, i)
                questionReport.starCount = questionReport.starCounts?.sum()?.toStarCount() ?: 0
                if (questionReport.audioUrls == null) {
                    questionReport.audioUrls = arrayListOf()
                }
                val questionPath2 = ZebraMediaServiceApi.getAudioFileHelper().getAudioUrl(questionPath) ?: ""
                // Per-attempt URLs are kept only when the current fragment supports multiple
                // audio. audioUrl below always holds the latest attempt.
                if (this@QuizPagerAdapterActivity.questionFragment != null && this@QuizPagerAdapterActivity.questionFragment?.supportsMultiAudio() == true) {
                    questionReport.audioUrls?.fillWithDefault({ "" }, attemptIndex + 1)
                    questionReport.audioUrls?.set(attemptIndex, questionPath2)
                }
                questionReport.audioUrl = questionPath2
                val absolutePath = ZebraMediaServiceApi.getAudioFileHelper()
                    .getAudioFile(questionPath)?.absolutePath
                questionReport.localAudioFilePath = absolutePath
                // Keeps the local path list aligned with audioUrls by attempt index. A missing
                // file is stored as "".
                if (this@QuizPagerAdapterActivity.questionFragment != null && this@QuizPagerAdapterActivity.questionFragment?.supportsMultiAudio() == true) {
                    questionReport.localAudioFilePathList
                        .fillWithDefault({ "" }, attemptIndex + 1)
                    questionReport.localAudioFilePathList[attemptIndex] = absolutePath ?: ""
                }
            }
        }

        override fun showMessage(filePath: String, ossKey: String) {
            // Uploads the recorded answer and removes the local file once done
            UploaderServiceApi.getUploadManager()
                .uploadFile(
                    this@QuizPagerAdapterActivity.getActivity(),
                    filePath,
                    ossKey,
                    silent = true,
                    onSuccess = { uploadResult ->
                        val file = File(filePath)
                        if (file.exists()) {
                            // Deletion happens only on success, so a failed upload leaves the
                            // local file in place.
                            file.delete()
                        }
                    }
                )
        }

        override fun getQuestionItems(index: Int): List<QuestionWrapper> {
            // ArrayList.get throws IndexOutOfBoundsException for an index outside questionPages.
            return this@QuizPagerAdapterActivity.questionPages[index]
        }

        override fun prepareQuestion(index: Int, callback: (() -> Unit)?) {
            this@QuizPagerAdapterActivity.navigate(
                index,
                callback = callback
            )
        }

        override fun getCachedFile(message: String?): File? {
            return FlatResourcesHelper.getResourceFile(message ?: "")
        }
    }

    /**
     * Every question lookup in this class reads through this hook, so an override changes ids,
     * types and option indices together.
     */
    protected open fun getQuizQuestions(): List<Question>? {
        return getPagerViewModel().pagerData.quiz?.questions
    }

    /**
     * Looks up by list position, not by idx or questionId. It returns null when the index is out
     * of range or no report exists.
     */
    protected open fun getQuestionReport(index: Int): QuestionReport? {
        return report?.questionReports?.getOrNull(index)
    }

    /**
     * Takes a snapshot at currentIndex. The question fields fall back to 0 when no question exists
     * at that index.
     */
    override fun getAnswerProcessInfo(): AnswerProcessInfoData {
        return AnswerProcessInfoData(
            currentPageType = getCurrentPageType(),
            quizCount = getPagerViewModel().pagerData.quizCount,
            missionId = this.missionId,
            chapterTypeId = getPagerViewModel().pagerData.chapter?.type,
            subQuestionCount = getQuizQuestions()?.getOrNull(
                index = currentIndex
            )?.id?.toInt() ?: 0,
            subQuestionType = getQuizQuestions()?.getOrNull(index = currentIndex)?.type ?: 0
        )
    }

    protected open fun getPageName(): String = ""

    protected open fun getDefaultMode(): Int = 1

    protected open fun canSwipe(): Boolean = true

    protected open fun isExtraModeEnabled(): Boolean = false

    final override val frogPage: String = "QuizTimePractice"

    /**
     * Reads mode each time it is called, so a later change such as the override in onCreate is
     * seen. The episode argument is ignored.
     */
    val modeGetter: (Episode?) -> Int = {
        mode
    }

    final override fun provideModeGetter(): (Episode?) -> Int {
        return modeGetter
    }

    /**
     * Each element is one pager page. filterSupportedQuestions replaces the list object instead of
     * editing it, so a reference taken earlier goes stale.
     */
    var questionPages: ArrayList<List<QuestionWrapper>> = ArrayList()

    /**
     * Common end point for saveAnswer and submitScore: it filters repeats, records the answer,
     * then moves on.
     */
    fun onPassed(
        pageIndex: Int,
        questionIndex: Int,
        optionIndex: Int,
        starCount: Int,
        result: ScoreResult?,
        needsUpdateReport: Boolean,
        userAnswer: String,
        userAnswerPath: UserAnswerPath?,
        questionId: Long
    ) {
        val now: Long = System.currentTimeMillis()
        // For example, if the last accepted call was at 1000 and now is 1050, the difference of 50
        // is under 100, so the call is dropped. The window is measured from the last accepted
        // call.
        if (now - this@QuizPagerAdapterActivity.lastPassTime < safeTimeDiff) {
            Logger.tag("QuizPagerAdapter")
            Logger.info(
                "call onPassed " +
                        "in SafeTimeDiff, originalIndex is $questionIndex"
            )
            return
        }
        Logger.tag("QuizPagerAdapter")
        Logger.info(
            "call onPassed, " +
                    "originalIndex is $questionIndex"
        )
        this@QuizPagerAdapterActivity.lastPassTime = now
        // Repeating a page overwrites its earlier score.
        this@QuizPagerAdapterActivity.indexScores[pageIndex] = starCount
        this@QuizPagerAdapterActivity.recordAnswer(
            pageIndex,
            questionIndex,
            optionIndex,
            starCount,
            result,
            needsUpdateReport,
            userAnswer,
            userAnswerPath,
            questionId
        )
        // When the fragment shows a score animation, navigate runs first with starCount and
        // goNextPage waits for its callback. Otherwise the pager advances at once.
        if (this@QuizPagerAdapterActivity.questionFragment?.shouldShowScoreAnim() == true) {
            navigate(starCount, callback = { this@QuizPagerAdapterActivity.goNextPage() })
        } else {
            this@QuizPagerAdapterActivity.goNextPage()
        }
    }

    protected open fun getStartTime(): Long {
        return 0L
    }

    /**
     * Writes one answer into report. It matches by questionId when that is non-zero, and by list
     * position otherwise.
     */
    open fun recordAnswer(
        pageIndex: Int,
        questionIndex: Int,
        optionIndex: Int,
        starCount: Int,
        scoreResult: ScoreResult?,
        needsUpdateReport: Boolean,
        answerText: String,
        userAnswerPath: UserAnswerPath?,
        questionId: Long
    ) {
        // Finds or creates the report for this id. A new report always gets the star score, but an
        // existing one is changed only when needsUpdateReport is true. The answer text and path
        // are written in both cases.
        if (questionId != 0L) {
            var questionReport: QuestionReport? = this.report?.questionReports?.firstOrNull { it.questionId == questionId }
            if (questionReport == null) {
                questionReport = createQuestionReport(questionIndex, optionIndex, starCount, questionId).also {
                    this.report?.questionReports?.add(it)
                }
            } else if (needsUpdateReport){
                updateQuestionReportStarCounts(questionReport, optionIndex, starCount)
            }
            val optionIndices = getQuizQuestions()?.firstOrNull { it.id == questionId}?.optionIndices
            fillReportAnswer(questionReport, answerText, userAnswerPath, optionIndices)
        }else if (questionIndex >= 0) {
            val totalReports = this.report?.questionReports?.size ?: 0
            val totalQuestions = getQuizQuestions()?.size ?: 0
            if (questionIndex < totalReports) {
                if (needsUpdateReport) {
                    val existingReport = this.report?.questionReports?.getOrNull(questionIndex)
                    updateQuestionReportStarCounts(existingReport, optionIndex, starCount)
                }
            } else if (questionIndex < totalQuestions) {
                this.report?.questionReports?.add(
                    createQuestionReport(questionIndex, optionIndex, starCount, getQuizQuestions()?.getOrNull(questionIndex)?.id ?: 0L)
                )
            }
            // If no report exists at questionIndex, fillReportAnswer receives null and does
            // nothing.
            val currentReport = this.report?.questionReports?.getOrNull(questionIndex)
            fillReportAnswer(currentReport, answerText, userAnswerPath, getQuizQuestions()?.getOrNull(questionIndex)?.optionIndices)
        }
    }

    /**
     * A passed answer uses the default navigation animation, and a failed one uses
     * EnglishFullScreenScore. The third argument is true in both cases.
     */
    protected open fun showScore(
        score: Int,
        enabled: Boolean,
        passed: Boolean,
        callback: (() -> Unit)?
    ) {
        if (passed) {
            navigate(score, enabled, true, callback = callback)
        } else {
            navigate(score, enabled, true, CoinAnimType.EnglishFullScreenScore,
                callback = callback)
        }
    }

    /**
     * A null report is ignored. The option indices are set on the given path object itself, so
     * they are dropped when path is null.
     */
    protected open fun fillReportAnswer(
        report: QuestionReport?,
        userAnswer: String,
        path: UserAnswerPath?,
        optionIndexes: List<Int>?
    ) {
        report?.let { questionReport ->
            questionReport.userAnswer = userAnswer
            questionReport.missionId = this.missionId
            questionReport.userAnswerPath = path
            questionReport.userAnswerPath?.optionIndices = optionIndexes
        }
    }

    protected open fun getEpisodeType(): Int {
        return getPagerViewModel().pagerData.episode2?.type ?: 1
    }

    /**
     * mode and missionId are set before super.parseIntent runs. The method returns true whatever
     * the superclass does.
     */
    override fun parseIntent(): Boolean {
        this.mode = intent.getIntExtra("mode", 0)
        this.missionId = intent.getIntExtra("mission_id", 0)
        super.parseIntent()
        return true
    }

    /**
     * The superclass moves the pager first, and then the fragment held at that moment is notified.
     */
    override fun goNextPage() {
        super.goNextPage()
        questionFragment?.onGoNextPage()
    }

    final override fun onPagePaused() {
        super.onPagePaused()
        questionFragment?.pauseQuestion()
    }

    final override fun onPageResumed() {
        super.onPageResumed()
        questionFragment?.resumeQuestion()
    }

    /**
     * Maps page index to the last star count accepted by onPassed.
     */
    protected val indexScores: HashMap<Int, Int> = HashMap()

    final override fun onCurrentFragmentChanged() {
        val fragment = this.currentFragment
        // A safe cast, so any fragment that is not a QuestionFragment leaves this null.
        questionFragment = fragment as? QuestionFragment
    }

    /**
     * The order is: superclass setup, the mode override, page building, then a fresh report.
     * quizId is 0 when there is no quiz. questionReports starts empty and is filled later by
     * onPageSelected, setQuestionNote, saveQuestionFile and recordAnswer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getPagerViewModel().pagerData.episode2?.type == 2) {
            this.mode = 1
        }
        buildQuestionPages()
        val report2 = QuizReport().also { report = it }
        report2.quizId = getPagerViewModel()?.pagerData?.quiz?.id ?: 0L
        report?.chapterSessionId = getSessionValue("sessionId")
        report?.questionReports = arrayListOf()
    }

    /**
     * Builds one page per question group, plus a single-question page for every question
     * that belongs to no group, ordered by the index of each page's first question.
     */
    protected open fun buildQuestionPages() {
        questionPages.clear()
        // Without a quiz, the pages stay empty.
        val quiz = getPagerViewModel()?.pagerData?.quiz ?: return
        val indices = quiz.questionGroups?.flatMap {
            it.questionIndexes ?: listOf()
        }
        val totalQuestions = quiz.questions?.size ?: 0
        // List subtraction removes every grouped index. For example, 5 questions with groups [0,
        // 1] and [3] leave 2 and 4 ungrouped.
        val disorderedIndices = List(totalQuestions) { it } - (indices ?: listOf())
        val groupedQuestions = quiz.questionGroups
        // A group index with no matching question gets an empty Question. A group whose index list
        // is null adds no page.
        groupedQuestions?.forEach { group ->
            val questionGroup = group.questionIndexes?.map { questionIndex ->
                QuestionWrapper(
                    quiz.questions?.getOrNull(questionIndex) ?: Question(),
                    questionIndex
                )
            }
            if (questionGroup != null) {
                questionPages.add(questionGroup)
            }
        }
        checkQuiz(quiz)
        disorderedIndices.forEach { index ->
            val question = quiz.questions?.getOrNull(index) ?: Question()
            questionPages.add(listOf(QuestionWrapper(question, index)))
        }
        // Continuing the example, the pages [0,1], [3], [2], [4] are sorted by first index into
        // [0,1], [2], [3], [4].
        if (questionPages.size > 1) {
            questionPages.sortWith(QuestionListComparator())
        }
        // Filtering after sorting keeps the sorted order.
        filterSupportedQuestions()

        val originSize = quiz.questions?.size?.toString() ?: "null"
        val formattedQuestion = "quiz size: ${questionPages.size}, origin size: $originSize"
        Logger.tag("behavior")
        Logger.info(formattedQuestion)
    }

    /**
     * A page is kept or dropped by its first question's type only, so a group with mixed types is
     * kept or dropped whole.
     */
    protected open fun filterSupportedQuestions() {
        val supportedQuestions = questionPages.filter { question ->
            question.first().question.type in Question.supportQuestionList
        }
        questionPages = arrayListOf(*supportedQuestions.toTypedArray())
    }

    /**
     * Orders pages by the index of their first question. first() requires every page to be
     * non-empty.
     */
    class QuestionListComparator : Comparator<List<QuestionWrapper>> {
        override fun compare(o1: List<QuestionWrapper>, o2: List<QuestionWrapper>): Int {
            return compareValues(o1.first().index, o2.first().index)
        }
    }

    /**
     * Identity in the base class. mapQuestionIndex forwards here.
     */
    protected open fun mapIndex(index: Int): Int {
        return index
    }

    /**
     * Returns 0 when no question exists at index.
     */
    protected open fun getQuestionId3(index: Int): Long {
        return getQuizQuestions()?.getOrNull(index)?.id ?: 0L
    }

    /**
     * Sends a P1 question error that carries the current getAnswerProcessInfo snapshot. A null
     * code or message is sent as the text "null" because toString is called on the nullable value.
     */
    open fun reportQuestionError(
        questionType: Int,
        questionId: Long,
        errorType: QuestionErrorType,
        code: Int?,
        message: String?
    ) {
        ErrorReportServiceApi.getAnswerProcessReporter()
            .errorData(
                subStage = "questionError",
                level = AnswerProcessErrorLevel.P1,
                errInfo = getAnswerProcessInfo(),
                extra = arrayOf(
                    "questionType" to questionType.toString(), "questionId" to questionId.toString(),
                    "errorType" to errorType.toString(), "code" to code.toString(),
                    "errorMsg" to message.toString()
                )
            )
    }
}
