package com.vallenix.android.zebraenglish.episode.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.api.EpisodeApi
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.QuestionReport
import com.vallenix.android.zebraenglish.episode.data.Quiz
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportHelper
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.episode.dialog.BlinkDialog
import com.vallenix.android.zebraenglish.episode.viewmodel.OnShowJudgeData
import com.vallenix.android.zebraenglish.episode.viewmodel.QuizVMFactory
import com.vallenix.android.zebraenglish.episode.viewmodel.QuizMediaViewModel
import com.vallenix.android.zebraenglish.episode.viewmodel.usecase.QuizDataUseCase
import com.vallenix.android.zebraenglish.fragment.BaseQuizFragment
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import dormera.QuizChapter
import dormera.report.QuizReport
import kotlinx.coroutines.launch
import unnamed.BizLogger
import unnamed.DialogHelper
import unnamed.EpisodeCompleteNotifier
import unnamed.LessonErrorFragment
import unnamed.LogHelper
import unnamed.QuestionWrapper
import unnamed.QuizViewModel
import unnamed.QuizViewModelFactory2
import unnamed.ReportDialogView
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import rentedor.util.StageExamQuestions

/**
 * The quiz chapter of an episode: one page per question group of the chapter's quiz, in a pager.
 * Intent extras `mission_id`, `episode_id`, `index` (the chapter) and `mode`. The episode is read
 * from the episode store, or fetched (EpisodeApi) and stored first. Question pages answer through
 * [QuestionDelegate]; a passed page moves on to the next one, and the last one ends the quiz.
 */
class QuizActivity2 : ZBBaseActivity() {

    companion object {
        /** How many quiz screens were opened in this process. */
        @JvmField
        var launchCount = 0
    }

    /** The mission the quiz belongs to. */
    class MissionInfo(val missionId: Int)

    @JvmField
    var missionInfo: MissionInfo? = null

    /** The page shown, when it is a quiz page. */
    @JvmField
    var quizFragment: BaseQuizFragment? = null

    private val logger: BizLogger.Tagged = LogHelper.child(LogHelper.create(BizTag.QUIZ), "quiz_activity")

    private var missionId = 0
    private var episodeId = 0
    private var chapterIndex = 0
    private var mode = 0
    private var startTime = 0L
    private var currentPage: Fragment? = null

    private lateinit var viewPager: CustomViewPager
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var episodeViewModel: EpisodeViewModel
    private val pageViewModel = PageViewModel()
    private val reportViewModel = ReportViewModel()
    private val judgeHelper = JudgeHelper()
    private val swipeController = SwipeController()
    private val audio by lazy { AudioState() }
    private val frogInfo = FrogInfo("EpisodeQuiz")

    /** Answers the question pages' delegate calls from this screen's state. */
    val questionDelegate by lazy { QuestionDelegate(this) }

    /** The page shown, when it is a question page. */
    val currentFragment: QuestionFragment?
        get() = currentPage as? QuestionFragment

    fun getLogger(): BizLogger.Tagged = logger
    fun getViewModel(): EpisodeViewModel = episodeViewModel
    fun getEpisodeViewModel(): EpisodeViewModel = episodeViewModel
    fun getPageViewModel(): PageViewModel = pageViewModel
    fun getReportViewModel(): ReportViewModel = reportViewModel
    fun getJudgeHelper(): JudgeHelper = judgeHelper
    fun getSwipeController(): SwipeController = swipeController
    fun getAudioState(): AudioState = audio
    fun getFrogInfo(): FrogInfo = frogInfo
    fun getStartTime(): Long = startTime
    fun getSpentTime(): Long = System.currentTimeMillis() - startTime

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchCount++
        startTime = System.currentTimeMillis()
        missionId = intent.getIntExtra("mission_id", 0)
        episodeId = intent.getIntExtra("episode_id", 0)
        chapterIndex = intent.getIntExtra("index", 0)
        mode = intent.getIntExtra("mode", 0)
        missionInfo = MissionInfo(missionId)
        viewPager = CustomViewPager(this).apply { id = View.generateViewId() }
        setContentView(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPageShown(position)
            }
        })
        if (BaseSubjectServiceApi.episodeStore.getEpisode(episodeId, missionId) != null) {
            startQuiz()
        } else {
            launch {
                val episode = FlowExtension.awaitResult(
                    EpisodeApi.buildGetEpisodeResponse(episodeId, missionId, false, "", "")
                )
                if (episode == null) {
                    logger.error("episode $episodeId of mission $missionId could not be loaded")
                    finish()
                    return@launch
                }
                BaseSubjectServiceApi.episodeStore.saveEpisode(episode, missionId)
                startQuiz()
            }
        }
    }

    private fun startQuiz() {
        val factory = QuizVMFactory(intent, { mode }, QuizDataUseCase.DEFAULT_NESTED_QUESTION_WRAPPERS_BUILDER)
        quizViewModel = ViewModelProvider(this, factory)[QuizViewModel::class.java]
        loadQuiz()
        episodeViewModel = EpisodeViewModel(quizViewModel)
        reportViewModel.report = QuizReport().apply {
            quizId = quizViewModel.getQuiz()?.id ?: 0L
            questionReports = arrayListOf()
        }
        logger.log("pages: ${episodeViewModel.state.pageCount()}, questions: ${episodeViewModel.state.count()}")
        bindNewAdapter(viewPager, this, QuizPagerAdapter(supportFragmentManager))
        onPageShown(0)
    }

    /** The chapter's own quiz; a chapter that carries none leaves the quiz empty. */
    private fun loadQuiz() {
        quizViewModel.setQuiz((quizViewModel.getChapter() as? QuizChapter)?.quiz)
    }

    private fun onPageShown(index: Int) {
        episodeViewModel.state.currentIndex = index
        if (pageViewModel.currentIndex.value != index) {
            pageViewModel.currentIndex.value = index
        }
        if (index > swipeController.maxReachedIndex) {
            swipeController.maxReachedIndex = index
        }
    }

    fun setPageIndex(index: Int) {
        logger.log("setPageIndex $index")
        viewPager.currentItem = index
        onPageShown(viewPager.currentItem)
    }

    fun hasNextPage(): Boolean = episodeViewModel.state.currentIndex < episodeViewModel.state.pageCount() - 1

    /** The chapter this quiz completes. */
    val completeState: CompleteState
        get() = CompleteState(EpisodeCompleteNotifier.Completion(missionId, episodeId, chapterIndex))

    /** The next page; after the last one every question is passed. */
    fun nextPage() {
        if (hasNextPage()) {
            setPageIndex(episodeViewModel.state.currentIndex + 1)
        } else {
            launch { allPassFlow(this@QuizActivity2) }
        }
    }

    /**
     * Ends the quiz: the chapter's report goes to the server (EpisodeReportHelper, with each
     * question's stars), then the next chapter (or the episode's report) opens and the quiz closes.
     * A failed upload only closes it.
     */
    fun finishQuiz() {
        logger.log("finishQuiz, answered ${reportViewModel.report?.questionReports?.size ?: 0}")
        episodeViewModel.state.finished = true
        setResult(RESULT_OK)
        val episode = BaseSubjectServiceApi.episodeStore.getEpisode(episodeId, missionId)
        val helper = EpisodeReportHelper()
        // A failed upload shows the report dialog, whose retry and cancel the helper wires; cancel closes the quiz.
        helper.setFailCallback { finish() }
        helper.updateEpisodeReportInternal(
            this,
            missionId,
            episode,
            chapterIndex,
            episode?.chapters?.getOrNull(chapterIndex)?.id?.toLong() ?: 0L,
            0L,
            reportViewModel.report?.questionReports?.mapTo(ArrayList()) { it.starCount },
            reportViewModel.report?.speakTimes ?: 0,
            NetworkStore.getInstance().getServerTime() - getSpentTime(),
            false,
            { uploaded ->
                if (uploaded) {
                    helper.toNextChapterForJava(this, missionId, episode, chapterIndex) { finish() }
                } else {
                    // The helper looks the dialog up right after this callback (on the network
                    // thread), so it is added on the main thread before the callback returns.
                    val shown = FutureTask(Callable {
                        !isDestroyed && DialogHelper.show(this, ReportDialogView::class.java)
                            ?.also { supportFragmentManager.executePendingTransactions() } != null
                    })
                    runOnUiThread(shown)
                    if (!shown.get()) finish()
                }
            },
            true,
            // A retry reports back here, so its success goes on to the next chapter.
            invokeResultOnError = true,
            null,
            null,
            null
        )
    }

    fun getQuestion(index: Int): Question? = episodeViewModel.state.quiz?.questions?.getOrNull(index)

    /** The judge of an answer: its stars blink over the page; [onPageEnded] runs once it is shown. */
    fun showJudge(
        stars: Int,
        withEndAnimation: Boolean,
        withSound: Boolean,
        isLastQuestion: Boolean,
        duration: Long,
        onPageEnded: (() -> Unit)?
    ) {
        logger.log("showJudge stars=$stars, endAnimation=$withEndAnimation, sound=$withSound, last=$isLastQuestion")
        DialogHelper.dismiss(this, BlinkDialog::class.java)
        if (stars > 0) {
            DialogHelper.show(this, BlinkDialog::class.java, "BlinkDialog.stars" to stars)
        }
        val judge = OnShowJudgeData(stars, withEndAnimation, withSound, isLastQuestion, duration, onPageEnded ?: {})
        FlowActionJudgeEnd(judge).invoke()
    }

    /**
     * The page of a question group: the page of its first question's type, built by the app's
     * type-to-page map (StageExamQuestions.questionGetterMap; the weekly-only types are not offered
     * here, as this screen is no weekly review). A type with no page shows the lesson error page.
     */
    private fun createPage(index: Int): Fragment {
        val question = episodeViewModel.state.getQuestionItemPages()[index].first().question
        if (!StageExamQuestions.supportsStageExam(question, false)) {
            logger.log("page $index: type ${question.type} has no page")
            return LessonErrorFragment()
        }
        return StageExamQuestions.questionGetterMap.getValue(question.type).invoke(question, index)
    }

    private inner class QuizPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = episodeViewModel.state.pageCount()

        override fun getItem(position: Int): Fragment =
            createPage(position).also { (it as? BaseQuizFragment)?.setDelegate(questionDelegate) }

        override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
            super.setPrimaryItem(container, position, item)
            currentPage = item as? Fragment
            quizFragment = item as? BaseQuizFragment
        }
    }

    /** The episode, chapter and quiz of this screen, and where the pager stands. */
    class EpisodeState(private val quizViewModel: QuizViewModel) {
        var currentIndex = 0
        var finished = false

        val missionId: Int get() = quizViewModel.getMissionId()
        val episodeId: Int get() = quizViewModel.getEpisodeId()
        val chapterIndex: Int get() = quizViewModel.getChapterIndex()
        val episode: Episode? get() = quizViewModel.getEpisode()
        val chapter: Chapter? get() = quizViewModel.getChapter()
        val quiz: Quiz? get() = quizViewModel.getQuiz()

        /** One page per question group. */
        fun getQuestionItemPages(): List<List<QuestionWrapper>> = quizViewModel.getQuizGroups()
        fun pageCount(): Int = getQuestionItemPages().size
        /** The quiz's questions. */
        fun count(): Int = quizViewModel.getQuestionCount()
        fun isLastPageOrFinished(): Boolean = finished || currentIndex >= pageCount() - 1
    }

    class EpisodeViewModel(quizViewModel: QuizViewModel) {
        @JvmField
        val state = EpisodeState(quizViewModel)
    }

    /** The page shown and the stars each passed page got. */
    inner class PageViewModel {
        val currentIndex = MutableLiveData(0)
        val questionStatuses = HashMap<Int, Int>()

        /**
         * A page's answer: its stars are kept for the page and the answer goes into the report.
         * Its judge is shown, then the quiz moves on, unless the page shown waits to move on itself.
         */
        fun saveAnswer(
            fragment: QuestionFragment?,
            pageIndex: Int,
            questionIndex: Int,
            attemptIndex: Int,
            starCount: Int,
            updateReport: Boolean,
            userAnswer: String,
            userAnswerPath: UserAnswerPath?,
            answerList: List<*>?
        ) {
            questionStatuses[pageIndex] = starCount
            reportViewModel.recordAnswer(questionIndex, attemptIndex, starCount, updateReport, userAnswer, userAnswerPath)
            if (fragment == null || fragment.isAutoNext()) {
                showJudge(starCount, true, true, !hasNextPage(), 0L, GotoNextPageAction(this@QuizActivity2))
            }
        }
    }

    /** The quiz report: one question report per question answered. */
    inner class ReportViewModel {
        private val reportLogger = LogHelper.child(logger, "report")
        var report: QuizReport? = null
        var scoredCount = 0

        /** The quiz's question at an index. */
        val questionLookup: (Int) -> Question? = { index -> getQuestion(index) }

        fun getLogger(): BizLogger.Tagged = reportLogger

        fun getReportByIndex(index: Int): QuestionReport? = report?.questionReports?.firstOrNull { it.idx == index }

        private fun reportFor(questionIndex: Int): QuestionReport? =
            getReportByIndex(questionIndex) ?: report?.questionReports?.let { reports ->
                QuestionReport().also {
                    it.idx = questionIndex
                    it.questionId = questionLookup(questionIndex)?.id ?: 0L
                    it.missionId = missionId
                    reports.add(it)
                }
            }

        fun recordAnswer(
            questionIndex: Int,
            attemptIndex: Int,
            starCount: Int,
            updateReport: Boolean,
            userAnswer: String,
            userAnswerPath: UserAnswerPath?
        ) {
            val isNew = getReportByIndex(questionIndex) == null
            val questionReport = reportFor(questionIndex) ?: return
            if (isNew || updateReport) {
                val starCounts = questionReport.starCounts ?: arrayListOf<Int>().also { questionReport.starCounts = it }
                while (starCounts.size <= attemptIndex) starCounts.add(0)
                starCounts[attemptIndex] = starCount
                questionReport.starCount = starCount
            }
            questionReport.userAnswer = userAnswer
            questionReport.userAnswerPath = userAnswerPath
        }

        /** A scored attempt: its stars and recording; the question keeps its best attempt. */
        fun updateMaxScore(
            questionIndex: Int,
            attemptIndex: Int,
            result: ScoreResult?,
            audioKey: String?,
            autoNext: Boolean?
        ) {
            reportLogger.log("updateMaxScore $questionIndex/$attemptIndex, autoNext=$autoNext")
            val questionReport = reportFor(questionIndex) ?: return
            val starCounts = questionReport.starCounts ?: arrayListOf<Int>().also { questionReport.starCounts = it }
            while (starCounts.size <= attemptIndex) starCounts.add(0)
            starCounts[attemptIndex] = result?.star ?: 0
            questionReport.starCount = starCounts.maxOrNull() ?: 0
            questionReport.audioUrl = ZebraMediaServiceApi.getAudioFileHelper().getAudioUrl(audioKey) ?: ""
            questionReport.localAudioFilePath = ZebraMediaServiceApi.getAudioFileHelper().getAudioFile(audioKey)?.absolutePath
        }
    }

    inner class JudgeHelper {
        /** Brings the page of [index] up, then runs [onReady]. */
        fun prepareQuestion(activity: QuizActivity2, index: Int, onReady: (() -> Unit)?) {
            if (index in 0 until episodeViewModel.state.pageCount()) {
                activity.setPageIndex(index)
            }
            onReady?.invoke()
        }
    }

    /** Which way the pager may be swiped: back only toward pages already reached. */
    inner class SwipeController {
        var maxReachedIndex = 0

        fun getSwipeDirection(index: Int, enable: Boolean, couldToRight: Boolean): CustomViewPager.SwipeDirection =
            when {
                !enable -> CustomViewPager.SwipeDirection.none
                index < maxReachedIndex && couldToRight -> CustomViewPager.SwipeDirection.all
                else -> CustomViewPager.SwipeDirection.left
            }

        fun applySwipeDirection(direction: CustomViewPager.SwipeDirection) {
            viewPager.allowedSwipeDirection = direction
        }
    }

    /**
     * The quiz's audio player, picked once by the quiz's media view model: the engine SDK's player when
     * the media engine runs and a page leads with a recordable question, otherwise the media SDK's.
     */
    inner class AudioState {
        val mediaViewModel: QuizMediaViewModel = ViewModelProvider(
            this@QuizActivity2,
            QuizViewModelFactory2(this@QuizActivity2, quizViewModel.useCase) {
                MediaPlayerServiceApi.getZbMediaEngineManager().isAvailable()
            }
        )[QuizMediaViewModel::class.java]

        val audioHelper: AudioPlayHelper? get() = mediaViewModel.audioPlayHelper

        /** Answers are checked as they are spoken only with the media engine, in the default mode. */
        fun correctCheck(): Boolean = MediaPlayerServiceApi.getZbMediaEngineManager().isAvailable() && mode == 0
    }

    class FrogInfo(val page: String)

    class CompleteState(val data: EpisodeCompleteNotifier.Completion)
}
