package rentedor.activity

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.QuestionReport
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.episode.pager.ZBBasePagerActivity
import com.vallenix.android.zebraenglish.episode.viewmodel.QuizControlModelViewModel
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.utils.QuestionErrorType
import dormera.report.QuizReport
import kotlinx.coroutines.launch
import rentedor.data.Exam
import rentedor.vm.UnitExamViewModel
import unnamed.BizLogger
import unnamed.LiteExamFrogHelper
import unnamed.PageState
import unnamed.PagerUITemplate
import unnamed.QuestionPage
import unnamed.QuestionWrapper

/**
 * A unit (stage) exam screen: the exam named by the intent (the lite-exam route's extras) is loaded
 * from the exam service, and each of its pages is a page of the pager. The child sits the exam
 * ([viewMode] 1001; 1003 for a supplementary exam) or goes over the handed-in exam (1002: every page
 * open, no timer). While it is sat, a page opens for swiping only once the pages before it are
 * answered; each answer goes into [quizReport] and to the exam service; the timer counts down to
 * the exam's end, when the exam is handed in; back asks whether to leave (the exit dialog).
 */
abstract class BaseUnitExamActivity : ZBBasePagerActivity() {

    /** Why the time spent on a page is taken. */
    enum class HandleAnswerTimeReason { REASON_ON_PAGE_SELECTED, REASON_EXAM_HANDED_IN }

    private val logger: BizLogger.Tagged = BizLogger.create("UnitExam").withTag("BaseUnitExamActivity")

    private val examViewModelLazy = lazy { ViewModelProvider(this)[UnitExamViewModel::class.java] }

    fun examViewModel(): UnitExamViewModel = examViewModelLazy.value

    val quizControlViewModel: QuizControlModelViewModel by lazy { ViewModelProvider(this)[QuizControlModelViewModel::class.java] }

    val examId: Long
        get() = examViewModel().examId

    /** 1001 sits the exam, 1003 sits a supplementary one, 1002 goes over a handed-in one. */
    val viewMode: Int
        get() = when {
            examViewModel().tikuType == 1002 -> 1002
            examViewModel().testType() == 2 -> 1003
            else -> 1001
        }

    val exam: Exam?
        get() = examViewModel().exam

    /** The question the screen was asked to open at (in view mode 1002). */
    val targetQuestionId: Long
        get() = examViewModel().targetQuestionId

    /** The question group of each question page, in page order. */
    val questionWrappers = ArrayList<List<QuestionWrapper>>()

    /** The answers given, one report per question. */
    var quizReport: QuizReport? = null

    /** Pages below this have been answered and may be swiped to. */
    var unlockedIndex = 0

    /** The page shown, when it is a question page. */
    var currentPage: QuestionPage? = null

    /** How many things hold the exam paused (the exit dialog); the timer stops while any does. */
    var pauseCount = 0

    /** Seconds until the exam ends; 0 when it has no end to count to. */
    var remainingSeconds = 0L

    val audioPlayHelper: AudioPlayHelper? by lazy { AudioPlayHelper(this) }

    /** Answers the pages' delegate calls from this exam. */
    val questionFragmentDelegate: QuestionFragment.QuestionFragmentDelegate by lazy { UnitExamQuestionDelegate(this) }

    /** The answer given on the page shown (restored from its report), null while it has none. */
    private var userAnswer: String? = null

    private var pageEnteredAt = 0L
    private var pageState: PageState? = null
    private var handedIn = false
    private var timerRunning = false
    private val timerHandler = Handler(Looper.getMainLooper())
    private val timerTick = object : Runnable {
        override fun run() {
            if (pauseCount == 0 && remainingSeconds > 0) {
                remainingSeconds--
                onTimerTick()
                if (remainingSeconds == 0L) {
                    logger.info("time is up, exam $examId is handed in")
                    handInExam()
                    return
                }
            }
            timerHandler.postDelayed(this, 1000L)
        }
    }

    abstract fun uiTemplate(): PagerUITemplate

    /** The controls over the pages; none by default. */
    open fun pagerTemplate(): PagerUITemplate? = null

    open fun isReadingQuestionSupported(): Boolean = false

    abstract fun stageName(): String

    override fun pageCount(): Int = questionWrappers.size

    /** Whether the page shown is the hand-in page. */
    open fun isFinishPage(): Boolean = false

    open fun currentExamId(): Long = examId

    open fun examSubject(): Int = examViewModel().subject()

    fun subjectId(): Int = examSubject()

    open fun currentQuestionId(): Long? = questionWrappers.getOrNull(currentIndex)?.firstOrNull()?.question?.id

    /** The state kept across the pages; none by default. */
    open fun createPageState(): PageState? = null

    /** The exam position of the question at page position [index]. */
    open fun questionOriginalIndexAt(index: Int): Int = index

    open fun questionIdAt(index: Int): Long = examQuestions()?.getOrNull(index)?.id ?: -1L

    open fun examQuestions(): List<Question>? = exam?.resourceVO?.questions

    open fun liteExamFrogHelper(): LiteExamFrogHelper? = null

    /** 3 is a stage exam. */
    open fun examCategory(): Int = 0

    /** Builds [questionWrappers] from the exam. */
    abstract fun initPageContent()

    fun pageQuestionType(index: Int): Int? = questionWrappers.getOrNull(index)?.firstOrNull()?.question?.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        examViewModel().init(intent)
        quizReport = QuizReport().apply {
            quizId = examId
            questionReports = arrayListOf()
        }
        pageState = createPageState()
        pagerTemplate()?.let { binding.uiTemplateContainer.addView(it.view) }
        pagerTemplate()?.view?.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> headerOffset = view.height }
        logger.info("exam $examId, subject ${examSubject()}, view mode $viewMode, reading ${isReadingQuestionSupported()}")
        launch {
            val loaded = examViewModel().load()
            if (isFinishing) return@launch
            if (!loaded) {
                logger.error("exam $examId could not be loaded")
                showToast("进入测评失败，请退出当前页面重试")
                finish()
                return@launch
            }
            val endTime = exam?.endTime ?: 0L
            remainingSeconds = if (endTime > 0) ((endTime - NetworkStore.getInstance().getServerTime()) / 1000L).coerceAtLeast(0L) else 0L
            startPage()
        }
    }

    /** Shows the first page. */
    open fun startPage() {
        binding.viewPager.setCurrentItem(0, false)
        onPageSelected(0)
    }

    override fun onPageSelected(index: Int) {
        super.onPageSelected(index)
    }

    /** Shows page [current] (from 1) as the one on. */
    fun updateProgress(current: Int) {
        pagerTemplate()?.setProgress(current)
    }

    /** The time spent on the page shown until now goes into its question's report. */
    fun handleAnswerTime(reason: HandleAnswerTimeReason) {
        val now = System.currentTimeMillis()
        val questionId = currentQuestionId()
        if (pageEnteredAt > 0 && questionId != null) {
            quizReport?.questionReports?.firstOrNull { it.questionId == questionId }?.let { it.spentTime += now - pageEnteredAt }
        }
        logger.info("answer time of question $questionId taken ($reason)")
        pageEnteredAt = now
    }

    /** The page shown starts with no answer. */
    fun resetUserAnswer() {
        userAnswer = null
    }

    /** The page shown gets the answer its question already has. */
    fun restoreCurrentAnswer() {
        val questionId = currentQuestionId()
        userAnswer = quizReport?.questionReports?.firstOrNull { it.questionId == questionId }?.userAnswer
    }

    /** A page with an answer, like any page while the exam is gone over, may be left both ways. */
    fun updateAnswerState() {
        if (viewMode == 1002 || (!userAnswer.isNullOrEmpty() && !isFinishPage())) {
            ZBBasePagerActivity.setSwipeDirection(this, CustomViewPager.SwipeDirection.all)
        }
    }

    /** Starts the countdown to the exam's end, while the exam is sat. */
    open fun showTimer() {
        pagerTemplate()?.setTimerVisible(remainingSeconds > 0)
        if (!timerRunning && viewMode != 1002 && remainingSeconds > 0) {
            timerRunning = true
            timerHandler.postDelayed(timerTick, 1000L)
        }
    }

    /** A second of the exam went by. */
    open fun onTimerTick() {
        pagerTemplate()?.setTimeText(String.format("%02d:%02d", remainingSeconds / 60, remainingSeconds % 60))
    }

    /**
     * The question of page [pageIndex] (exam position [originalIndex]) was answered: [starCount]
     * stars for [userAnswer] go into its report (a new one, or the question's report when
     * [updateReport] or when it has no answer yet).
     */
    open fun onQuestionPassed(
        pageIndex: Int,
        originalIndex: Int,
        attemptIndex: Int,
        starCount: Int,
        result: ScoreResult?,
        updateReport: Boolean,
        userAnswer: String,
        path: UserAnswerPath?,
        questionId: Long,
    ) {
        val reports = quizReport?.questionReports ?: return
        val existing = reports.firstOrNull { it.questionId == questionId }
        if (existing != null && !updateReport && !existing.userAnswer.isNullOrEmpty()) return
        val report = existing ?: QuestionReport().also {
            it.questionId = questionId
            it.missionId = examViewModel().missionId
            reports.add(it)
        }
        report.idx = originalIndex
        val starCounts = report.starCounts ?: arrayListOf<Int>().also { report.starCounts = it }
        while (starCounts.size <= attemptIndex) starCounts.add(0)
        starCounts[attemptIndex] = starCount
        report.starCount = starCount
        report.userAnswer = userAnswer
        report.userAnswerPath = path
        if (pageIndex == currentIndex) this.userAnswer = userAnswer
        logger.info("question $questionId answered: $starCount stars, score ${result?.score}")
    }

    /** The page shown is done: the next page opens and is shown. */
    open fun onAnswerFinished() {
        unlockedIndex = maxOf(unlockedIndex, currentIndex + 1)
        updateAnswerState()
        val next = currentIndex + 1
        if (next < pageCount()) {
            binding.viewPager.post { binding.viewPager.setCurrentItem(next, true) }
        }
    }

    /** Reports a question's error ([questionId] at page [pageIndex]). */
    fun reportQuestionError(pageIndex: Int, questionId: Long, type: QuestionErrorType, code: Int?, description: String?) {
        logger.error("question $questionId at page $pageIndex: $type ($code) $description")
    }

    /**
     * Hands the exam in: the time on the page shown is taken, every answer not yet accepted goes
     * to the exam service, and the screen closes with its result.
     */
    fun handInExam() {
        if (handedIn) return
        handedIn = true
        timerHandler.removeCallbacks(timerTick)
        handleAnswerTime(HandleAnswerTimeReason.REASON_EXAM_HANDED_IN)
        launch {
            val model = examViewModel()
            model.uploadAnswerInfos(model.pendingAnswerInfos.toList(), 3, 2)
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        if (viewMode == 1002) {
            finish()
            return
        }
        showExitDialog()
    }

    /** Asks whether to leave the exam; the exam is paused while it asks. */
    fun showExitDialog() {
        pauseCount++
        (currentPage as? QuestionFragment)?.pause()
        audioPlayHelper?.pause()
        AlertDialog.Builder(this)
            .setTitle("确定要退出${stageName()}吗？")
            .setMessage("已作答的题目会保存")
            .setPositiveButton("退出") { _, _ -> onExitConfirmed() }
            .setNegativeButton("继续作答") { _, _ -> onExitCanceled() }
            .setCancelable(false)
            .show()
        onExitDialogShown()
    }

    /** The child stays in the exam: it goes on. */
    open fun onExitCanceled() {
        pauseCount--
    }

    /** The child leaves the exam. */
    open fun onExitConfirmed() {
        pauseCount--
        finish()
    }

    open fun onExitDialogShown() {}

    /** Plays the question's answer (analysis) video. */
    open fun playAnswerVideo(url: String) {}

    override fun onDestroy() {
        timerHandler.removeCallbacks(timerTick)
        audioPlayHelper?.stop(true)
        super.onDestroy()
    }

    companion object {
        /** The height of the exam's controls over its pages (px); a page drawing under them pulls up by it. */
        @JvmStatic
        var headerOffset = 0
            private set
    }
}

/** The page's delegate, as the exam hands it. */
internal var QuestionFragment.fragmentDelegate: QuestionFragment.QuestionFragmentDelegate?
    get() = delegate
    set(value) = setDelegate(value)

/** The question id of page [index]; -1 for none. */
internal fun QuestionFragment.QuestionFragmentDelegate.questionIdAt(index: Int): Long = getQuestionId(index)

/** The question page's position. */
internal val QuestionPage.index: Int
    get() = getIndex()

/** The question page goes on after a pause (the exit dialog). */
internal fun QuestionPage.resumeQuestion() = resume()

/** The exam position of a page's question (its place among the exam's pages). */
internal val QuestionWrapper.index: Int
    get() = originalIndex
