/*
 * Runs a paged stage exam whose pages come from bookViewModel().details. initPageContent turns
 * each detail into a one-element questionWrappers entry, keeping only answered questions when
 * opened from an error report, and pageCount adds a trailing submit page outside viewMode 1002.
 * startPage restores saved QuestionReports, works out the first unlocked page and moves there;
 * onPageSelected then sets swiping, the hanging book and video buttons, the skip button and the
 * current book for that page. Answers arrive through onQuestionPassed, submitQuestionAnswer or
 * skipAdditionalQuestion, are mapped from pager position to the question's original index,
 * recorded by the base class and uploaded by postUnitExamInfo. When reading questions are
 * supported, onCreate adds a touch-blocking overlay that touchBlocker toggles, and closing the
 * reading book logs analytics events.
 */
package rentedor.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.unitexam.viewmodel.UnitExamBookViewModel
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.QuestionReport
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.episode.pager.ZBBasePagerActivity
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.frog.FrogUtils
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.vallenix.android.zebraenglish.utils.QuestionErrorType
import com.vallenix.android.zebraenglish.utils.UnitExamErrorType
import com.vallenix.engine.common.util.StringUtils
import com.yuanfudao.android.frog.Frog
import com.yuanfudao.android.frog.model.FrogData
import com.zebra.android.common.util.AppUtils
import com.zebra.android.flutter.question.FlutterQuestionServiceApi
import com.zebra.lib.log.tags.BizTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnswerAwareDelegate
import unnamed.AppInfoProvider
import unnamed.AppLog
import unnamed.BizLogger
import unnamed.BlockingTouchListener
import unnamed.ClickUtils
import unnamed.ErrorReporter
import unnamed.ExamLogBuffer
import unnamed.FrogReporter
import unnamed.HangingAreaManager
import unnamed.IterableUtils
import unnamed.JsonMapper
import unnamed.LiteExamFrogHelper
import unnamed.PageLifecycleTracker
import unnamed.PageState
import unnamed.PagerUITemplate
import unnamed.PlayablePage
import unnamed.QuestionFragmentUtils
import unnamed.QuestionPage
import unnamed.QuestionWrapper
import unnamed.StageExamFrogHelper
import unnamed.StageExamFrogLogger
import unnamed.StagePageState
import unnamed.TimeUtils
import unnamed.TouchBlocker
import unnamed.UiHelper
import unnamed.UnitExamTracker
import unnamed.UnitExamUITemplate
import unnamed.UserInfoProvider
import rentedor.data.UnitExamAnswerInfo
import rentedor.fragment.UnitExamFinishExamFragment
import rentedor.util.StageExamQuestions
import rentedor.vm.PagePreparer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Registered under this ARouter path so it can be opened by route; instances restored from saved
 * state close themselves in onCreate.
 */
@Route(path = "/stageExam/StageExamActivity")
class StageExamActivity : BaseUnitExamActivity() {

    companion object {
        @JvmStatic
        fun logger() = BizLogger.create(BizTag.UnitExam).withTag("ReadingActivity")
    }

    /**
     * Assigned by createPageState and null in viewMode 1002, so startPage skips its answered-type
     * bookkeeping in that mode.
     */
    var _pageState: StagePageState? = null

    /**
     * Read once from the launching intent; a missing intent or extra means false, which skips the
     * reading overlay and hanging-area setup in onCreate and the page-type handling at the end of
     * onPageSelected.
     */
    private val readingFlag by lazy {
        intent?.getBooleanExtra("support_reading_question", false) ?: false
    }

    /**
     * Lazy so examViewModel() is read on first use rather than during construction; yields null
     * unless the exam is a lite exam. The lambdas are evaluated each time the helper logs, so they
     * report the question id, 1-based page number and book at that moment, not at creation.
     */
    private val liteExamFrogHelperLazy = lazy {
        if (examViewModel().isLiteExam) {
            LiteExamFrogHelper(
                    examViewModel().weekIndex,
                    examViewModel().missionId,
                    examViewModel().examId,
                    examViewModel().subject(),
                    { currentQuestionId() },
                    { currentIndex + 1 },
                    examViewModel().stageId(),
                    { bookViewModel().currentBookId.value },
                    { bookViewModel().currentBookIndex },
                    examViewModel().testType(),
                    examViewModel().finishState,
                    { null },
                    { examViewModel().reportSessionId },
                    examViewModel().fromErrorReport,
                    examViewModel().sourceInfo,
                    null
            )
        } else null
    }

    /**
     * Built for every exam, unlike the lite helper; its lambdas likewise read the current
     * question, page number and book id each time they are invoked.
     */
    private val stageExamFrogHelperLazy = lazy {
        StageExamFrogHelper(
                examViewModel().weekIndex,
                examViewModel().missionId,
                examViewModel().examId,
                examViewModel().subject(),
                { currentQuestionId() },
                { currentIndex + 1 },
                examViewModel().stageId(),
                examViewModel().testType(),
                examViewModel().finishState,
                { bookViewModel().currentBookId.value }
        )
    }

    override fun isReadingQuestionSupported(): Boolean = supportsReadingQuestion()

    fun supportsReadingQuestion(): Boolean = readingFlag

    /**
     * Lets a page or binding trigger a skip through a small object instead of holding the whole
     * activity API; it only forwards onSkipClick.
     */
    class ExamPageCallback(private val activity: StageExamActivity) {
        fun onSkipClick() {
            activity.skipAdditionalQuestion()
        }
    }

    val pageCallback = ExamPageCallback(this)

    /**
     * Skips the current page only when it is an additional question and tikuType is not 1002;
     * every other case reports an error and changes nothing. An unanswered question first gets an
     * empty, zero-star answer recorded and uploaded as skipped; then touch blocking is released,
     * answering is marked finished and the skip event is logged. AnswerAwareDelegate also calls
     * this through the callback given in getPagerContentFragment.
     */
    fun skipAdditionalQuestion() {
        // A second tap within 300 ms is dropped so a double tap cannot submit the empty answer
        // twice.
        if (ClickUtils.isFastClick(300L)) {
            return
        }
        // Pager position to details index; -1 when the page has no wrapper, such as the trailing
        // submit page, which makes the lookup below null and sends the call to the error branch.
        val questionWrapperIndex = questionWrappers.getOrNull(currentIndex)?.firstOrNull()?.index ?: -1
        val nestedQuestionWrapper = bookViewModel().details.getOrNull(questionWrapperIndex)

        val tikuType = examViewModel().tikuType
        if (tikuType != 1002 &&
                nestedQuestionWrapper?.fragmentType == UnitExamBookViewModel.FragmentType.QUESTION &&
                nestedQuestionWrapper.question?.additional == true) {

            // The original index, not the pager position, is what the base class and the upload
            // use to locate the question's report.
            val questionOriginIndex = nestedQuestionWrapper.questionOriginalIndex
            val questionId = nestedQuestionWrapper.questionId
            logger().info("skip Question, index:$questionOriginIndex")

            // 未作答的附加题跳过时提交一份空作答
            val existingReport = quizReport?.questionReports?.firstOrNull { it.questionId == questionId }
            // An additional question that already has a non-empty answer is not resubmitted; only
            // the finish handling and logging below run.
            if (existingReport == null || StringUtils.isEmpty(existingReport.userAnswer)) {
                // Calls the base class directly because this class's override would treat the
                // first argument as a pager position and remap it a second time.
                super.onQuestionPassed(questionOriginIndex, questionOriginIndex, 0, 0, null, false, "", null, questionId)
                // skipAnswer true makes postUnitExamInfo upload empty content, and its zero star
                // count also triggers the zero-star error report there.
                postUnitExamInfo(questionId, questionOriginIndex, 0, null, true)
            }

            // Releases any blocking handlePagePrepared may have switched on for this page.
            touchBlocker.setBlocking(false)
            onAnswerFinished()

            val subject = examViewModel().subject()
            val reportPageUrl = examId
            // Always 1 here, since this branch requires additional to be true.
            val additional = nestedQuestionWrapper.question?.additional?.let { if (it) 1 else 0 }
            val isSlideFinished = viewMode == 1003
            StageExamFrogLogger.logSkipQuestion(reportPageUrl, subject, questionId, isSlideFinished, questionOriginIndex, additional)
        } else {
            // Reached on the submit page, on book pages, on non-additional questions and whenever
            // tikuType is 1002.
            ErrorReporter.report(UnitExamTracker.instance, UnitExamErrorType.ERR_ADDITIONAL_QUESTION_SKIP_CLICK_ERROR, "skip click error, index: $currentIndex, fragmentType: ${nestedQuestionWrapper?.fragmentType}")
        }
    }

    /**
     * Created on the first uiTemplate() call; pagerTemplate and hangingAreaManager hand out this
     * same instance.
     */
    private val unitExamUiTemplateLazy = lazy {
        UnitExamUITemplate(this)
    }

    override fun uiTemplate(): UnitExamUITemplate = unitExamUiTemplateLazy.value

    /**
     * Scoped to this activity's viewModelStore, so fragments asking the activity's store for
     * UnitExamBookViewModel share the same details and current book; the AndroidViewModelFactory
     * lets the view model receive the Application.
     */
    private val bookViewModelLazy = ViewModelLazy(UnitExamBookViewModel::class,
            { viewModelStore },
            {
                val application = this.application
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            }
    )

    override fun pagerTemplate(): PagerUITemplate? = uiTemplate()

    fun bookViewModel() = bookViewModelLazy.value

    /**
     * Null when the template does not implement HangingAreaManager; every hanging-area call in
     * this class uses safe calls, so such a template simply skips those updates.
     */
    fun hangingAreaManager(): HangingAreaManager? = uiTemplate() as? HangingAreaManager

    override fun stageName(): String = exam?.stageName ?: ""

    /**
     * Example: 5 wrappers outside viewMode 1002 give 6 pages, index 5 being the submit page; with
     * no wrappers no submit page is added and the pager stays empty.
     */
    override fun pageCount(): Int {
        return if (viewMode != 1002 && questionWrappers.size != 0) {
            questionWrappers.size + 1 // 末尾多一页交卷页
        } else {
            questionWrappers.size
        }
    }

    /**
     * True on the extra submit page at index size; in viewMode 1002 no page has that index.
     */
    override fun isFinishPage(): Boolean = currentIndex == questionWrappers.size

    /**
     * After the base handling, observers of answerFinished are told, and the book and skip buttons
     * are disabled so the finished question cannot be skipped or left for the book.
     */
    override fun onAnswerFinished() {
        super.onAnswerFinished()

        examViewModel().answerFinished.postValue(true)
        if (supportsReadingQuestion()) {
            hangingAreaManager()?.bookButton?.isEnabled = false
        }
        uiTemplate().setSkipEnabled(false)
    }

    override fun currentExamId(): Long = examId

    override fun examSubject(): Int = examViewModel().subject()

    /**
     * Null on the submit page, on a page without a wrapper and for details that carry no question.
     */
    override fun currentQuestionId(): Long? {
        return questionWrappers.getOrNull(currentIndex)?.firstOrNull()?.question?.id
    }

    /**
     * Keeps the state as well as returning it so startPage and handlePagePrepared can reach it
     * later.
     */
    override fun createPageState(): PageState? {
        val state = if (viewMode != 1002) {
            StagePageState()
        } else {
            null
        }
        _pageState = state
        return state
    }

    private val pagePreparer = PagePreparer()

    /**
     * pageIndex is a pager position; the incoming originalIndex is ignored and the mapped index is
     * passed for both base arguments. Book pages and unmapped pages return before anything is
     * recorded or uploaded.
     */
    override fun onQuestionPassed(pageIndex: Int, originalIndex: Int, attemptIndex: Int, starCount: Int, result: ScoreResult?, updateReport: Boolean, userAnswer: String, path: UserAnswerPath?, questionId: Long) {
        val originIndex = questionOriginIndex(pageIndex) ?: return

        logger().info("question on pass, index:$pageIndex, actual:$originIndex")
        super.onQuestionPassed(originIndex, originIndex, attemptIndex, starCount, result, updateReport, userAnswer, path, questionId)
        postUnitExamInfo(questionId, originIndex, starCount, result, false)
    }

    /**
     * Uses the page's last wrapper; pages built by initPageContent hold one wrapper, so first and
     * last agree. Returns null for a missing page, a book page or an original index of null or -1,
     * and only the last case is reported as an error.
     */
    fun questionOriginIndex(pageIndex: Int): Int? {
        val detailIndex = questionWrappers.getOrNull(pageIndex)?.lastOrNull()?.index
        if (detailIndex == null) {
            logger().info("current page can't get questionWrapper: $pageIndex")
            return null
        }
        val currentQuestionWrapper = bookViewModel().details.getOrNull(detailIndex)
        if (currentQuestionWrapper?.fragmentType != UnitExamBookViewModel.FragmentType.QUESTION) {
            logger().info("current page is book, cancel save, index: $pageIndex")
            return null
        }

        val originIndex = bookViewModel().details.getOrNull(detailIndex)?.questionOriginalIndex
        if (originIndex == null || originIndex == -1) {
            ErrorReporter.report(UnitExamTracker.instance, UnitExamErrorType.ERR_EXAM_QUESTION_REPORT, "can't find question originIndex, questionId: ${bookViewModel().details.getOrNull(detailIndex)?.questionId}")
            logger().error("can't find question in nestedQuestionWrapper, questionId: ${bookViewModel().details.getOrNull(detailIndex)?.questionId}")
            return null
        }
        return originIndex
    }

    /**
     * Path for pages that submit an answer directly: attempt 0, no score and updateReport true,
     * followed by the same upload as onQuestionPassed.
     */
    fun submitQuestionAnswer(index: Int, starCount: Int, questionId: Long, userAnswer: String) {
        val originIndex = questionOriginIndex(index) ?: return

        super.onQuestionPassed(originIndex, originIndex, 0, starCount, null, true, userAnswer, null, questionId)
        postUnitExamInfo(questionId, originIndex, starCount, null, false)
    }

    /**
     * index is a details index here, not a pager position; the two differ once initPageContent
     * filters details for an error report. Out of range gives -1.
     */
    override fun questionOriginalIndexAt(index: Int): Int {
        return bookViewModel().details.getOrNull(index)?.questionOriginalIndex ?: -1
    }

    /**
     * -1L both for an index out of range and for a detail with no question.
     */
    override fun questionIdAt(index: Int): Long {
        return bookViewModel().details.getOrNull(index)?.question?.id ?: -1L
    }

    override fun examQuestions(): List<Question>? = exam?.resourceVO?.questions

    override fun liteExamFrogHelper(): LiteExamFrogHelper? = liteExamFrogHelperLazy.value

    /**
     * Passes the page context and five callbacks to PagePreparer, in order: reset the user answer,
     * show the timer, block touches, unblock touches and refresh answer state; which of them run
     * and when is decided by PagePreparer. A page without a wrapper gives detail index -1 and a
     * null wrapper.
     */
    private fun handlePagePrepared(index: Int) {
        val detailIndex = questionWrappers.getOrNull(index)?.firstOrNull()?.index ?: -1
        val currentQuestionWrapper = bookViewModel().details.getOrNull(detailIndex)

        pagePreparer.prepare(index, viewMode, subjectId(), unlockedIndex, exam, supportsReadingQuestion(), pageQuestionType(index), _pageState, audioPlayHelper,
                currentQuestionWrapper,
                {
                    resetUserAnswer()
                }, {
            showTimer()
        }, {
            touchBlocker.setBlocking(true)
        }, {
            touchBlocker.setBlocking(false)
        }, {
            updateAnswerState()
        })
    }

    override fun onPageSelected(index: Int) {
        // Runs before currentIndex changes so the elapsed answer time is attributed to the page
        // being left.
        handleAnswerTime(BaseUnitExamActivity.HandleAnswerTimeReason.REASON_ON_PAGE_SELECTED)

        logger().info("onPageSelected index: $index")
        currentIndex = index
        quizControlViewModel.selectIndex(index)

        updateAnswerState()
        // Pages below unlockedIndex are already answered and allow swiping both ways; from
        // unlockedIndex on only SwipeDirection.left is allowed. Example: unlockedIndex 3 gives all
        // directions on page 2 and left only on page 3.
        if (index < unlockedIndex) { // 答过的题目可以翻页
            ZBBasePagerActivity.setSwipeDirection(this, CustomViewPager.SwipeDirection.all)
        } else {
            ZBBasePagerActivity.setSwipeDirection(this, CustomViewPager.SwipeDirection.left)
        }
        // Must be set before restoreCurrentAnswer and handlePagePrepared, which work on
        // currentPage; an item that is not a QuestionPage leaves it null.
        currentPage = pagerAdapter?.instantiateItem(binding.viewPager, index) as? QuestionPage
        restoreCurrentAnswer()

        handlePagePrepared(index)

        updateProgress(currentIndex + 1)

        // Cleared for every page; only the QUESTION branch below can show a description again.
        hangingAreaManager()?.showKeypointDescription(null)

        // Records only the first page shown in this activity.
        if (examViewModel().firstPageIndex == null) {
            examViewModel().firstPageIndex = index
        }
        //不支持阅读题 直接返回
        if (!supportsReadingQuestion()) return

        // Used when the page has no details entry, such as the submit page: hides the book and
        // skip buttons, clears the current book to -1 and clears the analysis video URL.
        val nullAction = {
            hangingAreaManager()?.let { manager ->
                manager.bookButton?.visibility = View.GONE
                manager.bookButton?.isEnabled = true
            }
            uiTemplate().setSkipEnabled(false)
            uiTemplate().setSkipVisible(false)

            bookViewModel().updateBookId(-1L)
            bookViewModel().currentBookIndex = -1

            examViewModel().analysisVideoUrl.postValue("") // 重置高亮讲解
        }

        val currentQuestionWrapperIndex = questionWrappers.getOrNull(index)?.firstOrNull()?.index
        if (currentQuestionWrapperIndex == null) {
            nullAction.invoke()
            return
        }
        val nestedCurrentQuestionWrapper = bookViewModel().details.getOrNull(currentQuestionWrapperIndex)
        if (nestedCurrentQuestionWrapper == null) {
            nullAction.invoke()
            return
        }
        // Book pages turn swiping off entirely and hide the book and skip buttons.
        when (nestedCurrentQuestionWrapper.fragmentType) {
            UnitExamBookViewModel.FragmentType.BOOK -> {
                ZBBasePagerActivity.setSwipeDirection(this, CustomViewPager.SwipeDirection.none)

                hangingAreaManager()?.let { manager ->
                    manager.bookButton?.visibility = View.GONE
                    manager.bookButton?.isEnabled = true
                }
                uiTemplate().setSkipEnabled(false)
                uiTemplate().setSkipVisible(false)
                examViewModel().analysisVideoUrl.postValue("")

                // In tikuType 1002 only the report-mode book event is logged; otherwise the lite
                // helper, if present, and the stage helper both log.
                if (examViewModel().tikuType == 1002) {
                    liteExamFrogHelper()?.onBookShownInReport()
                } else {
                    liteExamFrogHelper()?.onBookShown()
                    stageExamFrogHelperLazy.value.onBookShown(nestedCurrentQuestionWrapper.bookId, nestedCurrentQuestionWrapper.bookIndex, nestedCurrentQuestionWrapper.isAdditional)
                }
            }
            UnitExamBookViewModel.FragmentType.QUESTION -> {
                // 显示题目对应的知识点描述
                val testType = examViewModel().testType()
                // The keypoint description is shown only for testType 1006 in tikuType 1002 and
                // for a positive question id.
                if (testType != null && testType == 1006 && examViewModel().tikuType == 1002 && nestedCurrentQuestionWrapper.questionId > 0L) {
                    hangingAreaManager()?.showKeypointDescription(examViewModel().exam?.resourceVO?.questionId2KeypointDescription?.get(nestedCurrentQuestionWrapper.questionId))
                }

                hangingAreaManager()?.let { manager ->
                    manager.bookButton?.visibility = if (nestedCurrentQuestionWrapper.bookId >= 0L) View.VISIBLE else View.GONE
                    manager.bookButton?.isEnabled = true
                }

                // An empty string when the question has no analysis video, which the observer set
                // up in onCreate turns into a hidden video button.
                examViewModel().analysisVideoUrl.postValue(examViewModel().exam?.resourceVO?.questionId2AnalysisVideoUrl?.get(nestedCurrentQuestionWrapper.questionId) ?: "")

                if (examViewModel().tikuType == 1002) {
                    liteExamFrogHelper()?.onQuestionShownInReport()
                }

                // Skip is offered only for additional questions and never in viewMode 1002.
                if (viewMode != 1002 && nestedCurrentQuestionWrapper.question?.additional == true) {
                    uiTemplate().setSkipEnabled(true)
                    uiTemplate().setSkipVisible(true)
                } else {
                    uiTemplate().setSkipEnabled(false)
                    uiTemplate().setSkipVisible(false)
                }
            }
            else -> {
            }
        }
        // Runs for book and question pages alike, so currentBookId observers, such as the hanging
        // book title, follow the page; the nullAction paths have already returned.
        bookViewModel().updateBookId(nestedCurrentQuestionWrapper.bookId)
        bookViewModel().currentBookIndex = nestedCurrentQuestionWrapper.bookIndex
    }

    /**
     * Reverses one pause step and resumes the page, its audio and the answer video in that order.
     */
    override fun onExitCanceled() {
        pauseCount--

        currentPage?.resumeQuestion()
        audioPlayHelper?.resume()
        resetUserAnswer()

        if (supportsReadingQuestion()) {
            hangingAreaManager()?.answerVideoContainer?.player?.resume()
        }
    }

    /**
     * Logs a return click that depends on viewMode: 1003 logs the supplementary event, 1001 logs
     * the periodical event unless the exam is a lite exam, other modes log nothing. The activity
     * finishes in every case; without a current page questionIdAt receives -1.
     */
    override fun onExitConfirmed() {
        pauseCount--

        val delegate = questionFragmentDelegate
        if (viewMode != 1001) {
            if (viewMode == 1003) {
                val subject = examViewModel().subject()
                val reportPageUrl = examId
                val questionId = delegate.questionIdAt(currentPage?.index ?: -1)
                FrogUtils.logClick("/click/SupplementarytestsPage/return", Pair("subject", subject), Pair("examid", reportPageUrl), Pair("questionid", questionId))
            }
        } else if (!examViewModel().isLiteExam) {
            val subject = examViewModel().subject()
            val reportPageUrl = examId
            val questionId = delegate.questionIdAt(currentPage?.index ?: -1)
            FrogUtils.logClick("/click/PeriodicaltestsPage/return", Pair("subject", subject), Pair("examid", reportPageUrl), Pair("questionid", questionId))
        }
        finish()
    }

    override fun onBackPressed() {
        // When AppUtils asks to intercept back, UiHelper handles it instead of the default back
        // behavior.
        if (AppUtils.shouldInterceptBack()) {
            UiHelper.handleBackPressed(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun showTimer() {
        super.showTimer()
        // The reading book has its own timer container that is shown alongside the base timer.
        if (supportsReadingQuestion()) {
            hangingAreaManager()?.readingBookContainer?.binding?.timerContainer?.visibility = View.VISIBLE
        }
    }

    override fun onTimerTick() {
        super.onTimerTick()
        // Formats key and value of the converted time as two zero-padded fields, e.g. key 2 and
        // value 5 give "02:05"; once remainingSeconds reaches 0 the text is no longer updated.
        if (supportsReadingQuestion() && remainingSeconds > 0L) {
            hangingAreaManager()?.readingBookContainer?.setTimeText(TimeUtils.toMinutesAndSeconds(remainingSeconds).let { time ->
                String.format("%02d:%02d", time.key, time.value)
            })
        }
    }

    override fun onExitDialogShown() {
        // onExitCanceled resumes the same player when the dialog is dismissed.
        if (supportsReadingQuestion()) {
            hangingAreaManager()?.answerVideoContainer?.player?.pause()
        }
    }

    override fun playAnswerVideo(url: String) {
        (currentPage as? PlayablePage)?.stopPlaying()
        hangingAreaManager()?.answerVideoContainer?.play(url)
    }

    override fun examCategory(): Int = 3

    /**
     * Position size gives the submit fragment; other positions map through their wrapper to a
     * details entry and give null when either is missing. Book pages come from the Flutter book
     * route, and question pages from the weekly getters or the general getter map by question
     * type. Fragments that need it get an AnswerAwareDelegate wrapping the shared delegate.
     */
    override fun getPagerContentFragment(i: Int): Fragment? {
        if (i == questionWrappers.size) {
            return UnitExamFinishExamFragment().also {
                val bundle = Bundle()
                bundle.putInt("index", i)
                it.arguments = bundle
                it.fragmentDelegate = questionFragmentDelegate
            }
        }
        val detailIndex = questionWrappers.getOrNull(i)?.firstOrNull()?.index ?: return null
        val bookQuestionDetail = bookViewModel().details.getOrNull(detailIndex) ?: return null
        val delegate = questionFragmentDelegate

        return when (bookQuestionDetail.fragmentType) {
            UnitExamBookViewModel.FragmentType.BOOK -> {
                // A book page at a lower position than the current page is reached by going back,
                // so it opens on its last page.
                val isLeftFlip = i < currentIndex
                val extras = if (isLeftFlip) mapOf("startLastPage" to "1") else emptyMap()
                val fragment = FlutterQuestionServiceApi.createFlutterQuestionFragment("/question/book", i, extras) as QuestionFragment
                fragment.fragmentDelegate = delegate
                fragment
            }
            UnitExamBookViewModel.FragmentType.QUESTION -> {

                val question = bookQuestionDetail.question

                if (question == null) {
                    logger().error("create question fragment failed, question is null, position $i")
                    ErrorReporter.report(UnitExamTracker.instance, UnitExamErrorType.ERR_EXAM_INIT_FAILED, "can not get question in viewPagerContentDetailList")
                    return null
                }

                val subject = examViewModel().subject()
                val isLiteExam = examViewModel().isLiteExam
                val testType = examViewModel().testType()

                val createFunction =
                        if (subject == 1 && isLiteExam && testType != null && testType == 1001) {
                            StageExamQuestions.weeklyQuestionGetters[question.type]
                        } else null
                val fragment = if (createFunction != null) {
                    val fragment = createFunction.invoke(i)
                    // Adds the flag to any existing arguments rather than replacing them.
                    fragment.arguments = (fragment.arguments ?: Bundle()).apply {
                        putBoolean("englishWeekExamQuestion", true)
                    }
                    fragment
                } else {
                    // Null when the question type has no getter, in which case the pager gets no
                    // fragment for this position.
                    StageExamQuestions.questionGetterMap[question.type]?.invoke(question, i) as QuestionFragment?
                }

                if (fragment != null) {
                    var pageDelegate = delegate
                    if (QuestionFragmentUtils.needsAnswerDelegate(fragment)) {
                        val questionId = question.id
                        // Counts as submitted only when a report for this question holds a
                        // non-empty answer.
                        val isSubmitted = quizReport?.questionReports?.any { report ->
                            report.questionId == question.id && !report.userAnswer.isNullOrEmpty()
                        } == true
                        // The wrapper also gets a skip callback and a test that tells whether a
                        // position is the page currently shown.
                        pageDelegate = AnswerAwareDelegate(delegate, questionId, isSubmitted,
                                { skipAdditionalQuestion() },
                                { position: Int -> position == currentIndex })
                    }
                    fragment.fragmentDelegate = pageDelegate
                }

                fragment
            }
        }
    }

    private fun observeHangingBookTitle() {
        // Keeps the hanging book title in step with currentBookId, which onPageSelected updates on
        // every page with a details entry.
        bookViewModel().currentBookId.observe(this) { bookId ->
            hangingAreaManager()?.updateBookTitle(bookId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracker is told before super.onCreate runs, so it sees the activity before base
        // setup.
        PageLifecycleTracker.onCreate(this)
        super.onCreate(savedInstanceState)

        // 被系统杀死重启后, 直接关掉
        if (savedInstanceState != null) {
            finish()
            return
        }

        // Everything below is reading-question setup.
        if (!supportsReadingQuestion()) {
            return
        }

        UiHelper.setViewState(0, binding.viewPager)

        // 在模板容器下方插入一层拦截触摸的透明遮罩
        binding.rootView.let { rootView ->
            val index = binding.rootView.indexOfChild(binding.uiTemplateContainer)
            touchBlocker.logger.info("init index=$index")

            val touchable = View(rootView.context)
            touchable.isClickable = true
            touchable.visibility = View.INVISIBLE

            touchable.setOnTouchListener(BlockingTouchListener())
            touchBlocker.blockView = touchable

            rootView.addView(touchable, index)
        }

        hangingAreaManager()?.readingBookContainer?.setQuestionFragmentDelegate(questionFragmentDelegate)

        observeHangingBookTitle()

        // The video button shows only in tikuType 1002 with a non-empty URL, so the empty strings
        // posted by onPageSelected hide it.
        examViewModel().analysisVideoUrl.observe(this) { url ->
            hangingAreaManager()?.let { hangingAreaManager ->
                val enableUrl = examViewModel().tikuType == 1002 && !TextUtils.isEmpty(url)
                hangingAreaManager.videoButton?.visibility = if (!enableUrl) View.GONE else View.VISIBLE
            }

        }

        // Logs a book-exit event when the reading book closes. Outside tikuType 1002, the lite
        // helper, if any, logs a LiteExamQuestion event or, for testType 1003, a
        // PeriodExamQuestion event, and then the stage helper logs by page type. In tikuType 1002
        // only the lite helper logs, as an error-solution event.
        hangingAreaManager()?.readingBookContainer?.setOnClose {
            if (examViewModel().tikuType != 1002) {
                val helper = liteExamFrogHelper()
                if (helper != null && !AppUtils.isFrogDisabled()) {
                    val testType = helper.testType
                    // Builds FrogData by hand, adding each optional parameter only when its value
                    // is not null.
                    if (testType == null || testType != 1003) {
                        val finished = LiteExamFrogHelper.finishedFlag(helper.finishState)
                        val questionId = helper.questionIdProvider?.invoke()
                        val num = helper.numProvider?.invoke()
                        val testTypeFlag = LiteExamFrogHelper.testTypeFlag(testType)
                        val bookId = helper.bookIdProvider?.invoke()
                        val bookNum = helper.bookNumProvider?.invoke()
                        val params = LinkedHashMap<String, String>()
                        params["weekidx"] = helper.weekIndex.toString()
                        params["missionid"] = helper.missionId.toString()
                        params["examid"] = helper.examId.toString()
                        params["subject"] = helper.subject.toString()
                        if (questionId != null) {
                            params["questionid"] = questionId.toString()
                        }
                        if (num != null) {
                            params["num"] = num.toString()
                        }
                        val stageId = helper.stageId
                        if (stageId != null) {
                            params["stageid"] = stageId.toString()
                        }
                        if (testTypeFlag != null) {
                            params["testtype"] = testTypeFlag.toString()
                        }
                        params["isexamfinished"] = finished.toString()
                        if (bookId != null) {
                            params["bookid"] = bookId.toString()
                        }
                        if (bookNum != null) {
                            params["booknum"] = bookNum.toString()
                        }
                        val data = FrogData(UserInfoProvider.userId(), AppInfoProvider.appInfo(), "/click/LiteExamQuestion/bookexit", 14955L, params)
                        data.page = "LiteExamQuestion"
                        data.category = "click"
                        data.action = "bookexit"
                        Frog.log(data)
                    } else {
                        FrogReporter.logWithId("/click/PeriodExamQuestion/bookexit", 18337L,
                                *helper.baseParams(),
                                Pair("questionid", helper.questionIdProvider?.invoke()),
                                Pair("num", helper.numProvider?.invoke()),
                                Pair("isexamfinished", LiteExamFrogHelper.finishedFlag(helper.finishState)),
                                Pair("bookid", helper.bookIdProvider?.invoke()),
                                Pair("booknum", helper.bookNumProvider?.invoke()))
                    }
                }

                // 找到当前打开的书本页
                val bookDetail = bookViewModel().details.firstOrNull { detail ->
                    val currentBookId = bookViewModel().currentBookId.value
                    currentBookId != null && detail.bookId == currentBookId &&
                            detail.bookIndex == bookViewModel().currentBookIndex &&
                            detail.fragmentType == UnitExamBookViewModel.FragmentType.BOOK
                }
                val stageHelper = stageExamFrogHelperLazy.value
                val bookId = bookViewModel().currentBookId.value
                val bookIndex = bookViewModel().currentBookIndex
                val isAdditional = bookDetail?.isAdditional
                // Checked again here because the stage logging below does not sit inside the lite
                // helper's own check.
                if (AppUtils.isFrogDisabled()) {
                    return@setOnClose
                }
                val pageType = stageHelper.pageType
                // Page types 1 and 2 map to event paths; any other value logs nothing.
                val path = when (pageType) {
                    1 -> "/click/PeriodicaltestsPage/questionPageBookExit"
                    2 -> "/click/SupplementarytestsPage/questionPageBookExit"
                    else -> return@setOnClose
                }
                FrogReporter.log(path,
                        *stageHelper.baseParams(),
                        Pair("questionid", stageHelper.questionIdProvider.invoke()),
                        Pair("num", stageHelper.numProvider.invoke()),
                        Pair("isexamfinished", StageExamFrogHelper.finishedFlag(stageHelper.finishState)),
                        Pair("bookid", bookId),
                        Pair("booknum", bookIndex),
                        Pair("ifaddition", isAdditional?.let { if (it) 1 else 0 }))
                // Ends the handler so the tikuType 1002 logging below does not also run.
                return@setOnClose
            }

            val helper = liteExamFrogHelper()
            if (helper != null && !AppUtils.isFrogDisabled()) {
                val testType = helper.testType
                // testType 1003 logs the error-solution event with result, entry source and
                // session id; other test types build the LiteExamErrorSolution FrogData by hand.
                if (testType != null && testType == 1003) {
                    FrogReporter.logWithId("/click/PeriodExamErrorSolution/bookexit", 18477L,
                            *helper.baseParams(),
                            Pair("questionid", helper.questionIdProvider?.invoke()),
                            Pair("num", helper.numProvider?.invoke()),
                            Pair("isexamfinished", LiteExamFrogHelper.finishedFlag(helper.finishState)),
                            Pair("bookid", helper.bookIdProvider?.invoke()),
                            Pair("booknum", helper.bookNumProvider?.invoke()),
                            Pair("result", LiteExamFrogHelper.resultFlag(helper.resultProvider?.invoke())),
                            Pair("entersource", LiteExamFrogHelper.enterSourceFlag(helper.enterSource)),
                            Pair("examreportsessionid", helper.sessionIdProvider.invoke()))
                    return@setOnClose
                }
                val finished = LiteExamFrogHelper.finishedFlag(helper.finishState)
                val questionId = helper.questionIdProvider?.invoke()
                val num = helper.numProvider?.invoke()
                val testTypeFlag = LiteExamFrogHelper.testTypeFlag(testType)
                val bookId = helper.bookIdProvider?.invoke()
                val bookNum = helper.bookNumProvider?.invoke()
                val result = LiteExamFrogHelper.resultFlag(helper.resultProvider?.invoke())
                val enterSource = LiteExamFrogHelper.enterSourceFlag(helper.enterSource)
                val sessionId = helper.sessionIdProvider.invoke()
                val params = LinkedHashMap<String, String>()
                params["weekidx"] = helper.weekIndex.toString()
                params["missionid"] = helper.missionId.toString()
                params["examid"] = helper.examId.toString()
                params["subject"] = helper.subject.toString()
                if (questionId != null) {
                    params["questionid"] = questionId.toString()
                }
                if (num != null) {
                    params["num"] = num.toString()
                }
                val stageId = helper.stageId
                if (stageId != null) {
                    params["stageid"] = stageId.toString()
                }
                if (testTypeFlag != null) {
                    params["testtype"] = testTypeFlag.toString()
                }
                params["isexamfinished"] = finished.toString()
                if (bookId != null) {
                    params["bookid"] = bookId.toString()
                }
                if (bookNum != null) {
                    params["booknum"] = bookNum.toString()
                }
                params["result"] = result.toString()
                params["entersource"] = enterSource.toString()
                // The session id is included only when the view model has one.
                if (sessionId != null) {
                    params["examreportsessionid"] = sessionId.toString()
                }
                val data = FrogData(UserInfoProvider.userId(), AppInfoProvider.appInfo(), "/click/LiteExamErrorSolution/bookexit", 14981L, params)
                data.page = "LiteExamErrorSolution"
                data.category = "click"
                data.action = "bookexit"
                Frog.log(data)
            }
        }
    }

    /**
     * Rebuilds questionWrappers from the book details and records the exam's id, subject and time
     * range in ExamLogBuffer. Returns early when the exam has no questions, leaving the previous
     * wrappers as they were.
     */
    override fun initPageContent() {
        val questions = exam?.resourceVO?.questions

        if (questions.isNullOrEmpty()) {
            logger().error("questions is null or empty, examId: $examId")
            return
        }

        exam.also { examDetail ->
            if (examDetail == null) {
                val tree = AppLog.tree
                tree.tag("UnitExamSupportQuestion")
                tree.d("examDetail is null")
                return@also
            }

            // Times are formatted as milliseconds with a fixed Locale.CHINA pattern, independent
            // of the device locale.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // setLength(0) clears the shared buffer so it holds only this exam's summary.
            ExamLogBuffer.builder.apply {
                setLength(0)
                append("examId:")
                append(examDetail.examId)
                append(" | subject:")
                append(examDetail.subject)
                append(" | examStartTime:")
                append(dateFormat.format(Date(examDetail.startTime)))
                append(" | examEndTime:")
                append(dateFormat.format(Date(examDetail.endTime)))
            }
        }

        bookViewModel().initDetails(exam)
        // Cleared after initDetails so repeated calls rebuild the list instead of appending
        // duplicate pages.
        questionWrappers.clear()

        bookViewModel().details.also { _ ->
            var i = 0
            for (bookQuestionDetail in bookViewModel().details) {
                i++
                if (examViewModel().fromErrorReport) {
                    if (bookQuestionDetail.fragmentType != UnitExamBookViewModel.FragmentType.QUESTION) {
                        continue
                    }
                    if (!examViewModel().answerInfoMap.containsKey(bookQuestionDetail.questionId)) {
                        continue
                    }
                }

                // i - 1 is the detail's position in details even when earlier ones were skipped.
                // Example: details [book, answered question, unanswered question] from an error
                // report give one page pointing at detail 1.
                questionWrappers.add(listOf(QuestionWrapper(bookQuestionDetail.question, i - 1)))
            }

        }
    }

    /**
     * Rebuilds the pages, restores saved reports, then picks the start page and unlockedIndex by
     * view mode before moving the pager. Returns without any setup when the exam has no questions.
     */
    override fun startPage() {
        if (exam?.resourceVO?.questions.isNullOrEmpty()) {
            logger().error("questions is null or empty, cancel init")
            return
        }

        initPageContent()
        //获取已经保存的答题报告
        exam?.resourceVO?.questions?.forEach { question ->
            examViewModel().restoreAnswer?.answerQuestionInfos?.firstOrNull { it.questionId != null && it.questionId == question.id }?.let { unitExamAnswerInfo ->
                runCatching {
                    val questionReport = JsonMapper.parseJson(QuestionReport::class.java, unitExamAnswerInfo.content)
                    quizReport?.questionReports?.add(questionReport!!)
                }.exceptionOrNull()?.let { e ->
                    ErrorReporter.report(UnitExamTracker.instance, UnitExamErrorType.ERR_EXAM_INIT_FAILED, "restore question report failed, examId:$examId")
                    logger().error("JsonMapper.parseJson failed: ${unitExamAnswerInfo.content}", e)
                }
            }
        }
        // The adapter is refreshed after the wrappers are rebuilt so the new pageCount takes
        // effect before the pager moves.
        pagerAdapter!!.notifyDataSetChanged()

        uiTemplate().totalCount = questionWrappers.size

        var index = 0
        // In viewMode 1002 every page is unlocked, and unless opened from an error report the
        // start is the first question matching targetQuestionId; no match gives -1, which falls
        // through to super.startPage.
        if (viewMode == 1002) {
            unlockedIndex = questionWrappers.size // 所有题目均可翻页
            if (!examViewModel().fromErrorReport) {
                index = bookViewModel().details.indexOfFirst { bookQuestionDetail ->
                    bookQuestionDetail.fragmentType == UnitExamBookViewModel.FragmentType.QUESTION && bookQuestionDetail.questionId == targetQuestionId
                }
            }
        } else {
            // With saved answers, maxAnsweredIndex becomes the largest details index among them;
            // the loop stops at the first answer with no matching question, and if that is the
            // first answer the value is -1.
            if (!examViewModel().restoreAnswer?.answerQuestionInfos.isNullOrEmpty()) {
                val answerInfos = examViewModel().restoreAnswer?.answerQuestionInfos ?: return
                var maxAnsweredIndex = 0
                for (answerInfo in answerInfos) {
                    val questionIndex = bookViewModel().details.indexOfFirst { bookQuestionDetail ->
                        bookQuestionDetail.fragmentType == UnitExamBookViewModel.FragmentType.QUESTION &&
                                answerInfo.questionId != null &&
                                answerInfo.questionId == bookQuestionDetail.questionId
                    }
                    if (questionIndex == -1) {
                        if (maxAnsweredIndex == 0) {
                            maxAnsweredIndex = -1
                        }
                        break
                    }
                    // Marks each restored answer's question type as answered.
                    _pageState?.also {
                        val type = exam?.resourceVO?.questions?.let { questions ->
                            IterableUtils.find(questions) { question: Question ->
                                question.id == answerInfo.questionId
                            }
                        }?.type
                        if (type != null) {
                            it.answeredTypes.put(type, true)
                        }
                    }

                    if (questionIndex > maxAnsweredIndex) {
                        maxAnsweredIndex = questionIndex
                    }
                }
                // 答过的最大题目+1为第一道可翻页的题目
                if (maxAnsweredIndex < questionWrappers.size - 1) {
                    index = maxAnsweredIndex + 1
                    unlockedIndex = maxAnsweredIndex + 1
                } else {
                    index = maxAnsweredIndex
                    unlockedIndex = questionWrappers.size
                }
                // The start page's question type is then marked as not answered.
                _pageState?.also {
                    val type = bookViewModel().details.getOrNull(index)?.question?.type
                    if (type != null) {
                        it.answeredTypes.put(type, false)
                    }
                }
            }
        }

        // The tracker starts on the start page's question id.
        questionWrappers.getOrNull(index)?.firstOrNull()?.question?.apply {
            UnitExamTracker.instance.setQuestionId(id)
        }

        // A positive index moves the pager only when the adapter has that many pages; index 0 or
        // -1 goes to the base startPage.
        if (index > 0) {
            if (index < pagerAdapter!!.count) {
                binding.viewPager.setCurrentItem(index, true)
            }
        } else {
            super.startPage()
        }
        uiTemplate().initSubject(examViewModel().subject())

    }

    /**
     * Finds the report by question id, or by position when the id is 0 and the index is not
     * negative. When found, it builds an answer record and, in a coroutine tied to this activity's
     * lifecycle, adds it to the pending list and uploads every pending record. A zero star count
     * is reported as an error whether or not a report was found.
     */
    fun postUnitExamInfo(questionId: Long, index: Int, starCount: Int, result: ScoreResult?, skipAnswer: Boolean) {
        val report = if (questionId != 0L) {
            quizReport?.questionReports?.firstOrNull { it.questionId == questionId }
        } else if (index >= 0) {
            quizReport?.questionReports?.getOrNull(index)
        } else {
            null
        }
        if (report != null) {
            val answerInfo = UnitExamAnswerInfo()
            answerInfo.questionId = report.questionId
            answerInfo.starCount = starCount
            // The score is converted with toInt and is 0 when there is no result.
            answerInfo.score = result?.score?.toInt() ?: 0
            answerInfo.index = index
            // A skipped answer is uploaded with empty content instead of the report's JSON.
            answerInfo.content = if (skipAnswer) "" else report.writeJson()
            answerInfo.actionTime = examViewModel().actionTime()
            answerInfo.skipAnswer = skipAnswer
            lifecycleScope.launch {
                val model = examViewModel()
                model.addAnswerInfo(answerInfo)
                // toList sends a copy of the pending list, so records added during the upload do
                // not change what is sent.
                model.uploadAnswerInfos(model.pendingAnswerInfos.toList(), 1, 1)
            }
        }
        if (starCount == 0) {
            reportQuestionError(0, questionId, QuestionErrorType.ERR_STAR_COUNT_ZERO, 0, "")
        }
        // The tracker's question id is set on the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            UnitExamTracker.instance.setQuestionId(questionId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The tracker is told after the base resume has run.
        PageLifecycleTracker.onResume(this)
    }

    /**
     * Initialised during construction like the other properties, so it is ready before onCreate
     * and any page callback; blockView is assigned only in onCreate's reading-question setup.
     */
    private val touchBlocker = TouchBlocker()
}
