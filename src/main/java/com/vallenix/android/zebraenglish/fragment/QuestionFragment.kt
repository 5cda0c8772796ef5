/*
 * Serves as the abstract base for question pages. It holds per-page state: the index, the pause
 * and loading flags, the question-done and auto-save flags, and the return-dialog and notify
 * LiveData. It reaches quiz data through a QuizDataWrapper built once, either around the delegate
 * or around activity-scoped view models. Selecting the page waits until onAttach has set
 * attachedLiveData, then submitAnswer logs the question show at most once per saved state.
 * reportQuestionResult logs the outcome, with its fields chosen by quiz type. onViewCreated sets
 * top padding and builds the audio view models, and onSaveInstanceState and onActivityCreated
 * carry questionDone and the auto-save flag across recreation.
 */
package com.vallenix.android.zebraenglish.fragment

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.QuestionReport
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.episode.util.DialogViewModel
import com.vallenix.android.zebraenglish.episode.viewmodel.QuizControlModelViewModel
import com.vallenix.android.zebraenglish.frog.FrogUtils
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.util.QuizType
import com.vallenix.android.zebraenglish.utils.QuestionErrorType
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.AppEnv
import com.zebra.android.flutter.question.FlutterQuestionFragment
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.CommonBizTag
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import newquiz.OldQuizViewModelWrapper
import newquiz.QuizDataWrapper
import newquiz.viewmodel.NewQuizReportViewModel
import newquiz.viewmodel.NewQuizUnFinishDialogViewModel
import newquiz.viewmodel.QuestionPageControlViewModel
import unnamed.AudioConfigProvider
import unnamed.AudioControlEngineProvider
import unnamed.AudioControlEngineViewModel
import unnamed.AudioViewModelFactory
import unnamed.BizLogger
import unnamed.ContinuationUtils
import unnamed.EpisodeCheck
import unnamed.EpisodeInfoProvider
import unnamed.FragmentStateUtils
import unnamed.ListenerStateObserver
import unnamed.LiveDataObservers
import unnamed.LoadingStateRunnable
import unnamed.NoAutoReportFragment
import unnamed.OptionItem
import unnamed.QuestionDataViewModel
import unnamed.QuestionLogUtil
import unnamed.QuestionWrapper
import unnamed.QuizInfoViewModel
import unnamed.QuizModeUtil
import unnamed.QuizViewModel
import unnamed.QuizTypeViewModelFactory
import unnamed.RetryableScreen
import unnamed.ServiceQuizUtils
import unnamed.DensityUtils
import unnamed.ViewFinder
import zbasesubject.viewmodel.AudioEventType
import zbasesubject.viewmodel.AudioKey
import zbasesubject.viewmodel.AudioUrlPlayConfig
import zbasesubject.viewmodel.QuestionAudioControlViewModel
import zbasesubject.viewmodel.SubjectViewModel
import renbevex.question.chn.ChineseReadPinyinDirectlyFragment
import rentedor.fragment.UnitExamFinishExamFragment

/**
 * Subclasses customise behaviour by overriding the open hooks (needsAudioControl, extraLogPairs,
 * isAutoSaveEnabled, needsFinishExamCheck, setIndex, the audio and debug/release callbacks). The
 * lifecycle and LiveData plumbing is final.
 */
abstract class QuestionFragment : BaseFragment(), BaseQuizFragment, RetryableScreen, AudioConfigProvider, ViewFinder {

    /**
     * Host-side access to episode, question, answer and page state. When it is set through
     * setDelegate before the first getQuizData call, getQuizData wraps it instead of the
     * activity's view models.
     */
    interface QuestionFragmentDelegate : EpisodeInfoProvider {
        /**
         * Logging reads this through the wrapper; when the wrapper has no delegate, -1L is sent
         * instead.
         */
        fun getStartTime(): Long

        /**
         * Read the same way as getStartTime, with the same -1L fallback in both show and result
         * logs.
         */
        fun getElapsedTime(): Long

        /****************************** Question Access [start] ****************************/
        fun mapQuestionIndex(oldSubIndex: Int): Int

        /**
         * true / false / unknown
         */
        fun isCorrectAnswer(): Boolean?

        /**
         * 切换 page
         */
        fun navigateToPage(
            index: Int,
            force: Boolean = true,
            keepAll: Boolean = false,
            requestNextPage: Boolean = false,
            episodePlayDuration: Long = 0L,
            onError: (() -> Unit)? = null,
        )

        /**
         * 获取当前 Page 的 Type
         */
        fun getPageType(): Int

        /**
         * 结束当前 pageType
         */
        fun finishPage()

        /**
         * Reports the total count to the host. This fragment computes its "islast" flag from the
         * wrapper's getQuestionCount, not from this.
         */
        fun getTotalCount(): Int

        /**
         * Takes a Long index, while reportQuestionResult and the log calls go through the
         * wrapper's getQuestionId with the page index.
         */
        fun getQuestionId(index: Int): Long

        /**
         * 保存本地 Answer 状态
         */
        fun saveAnswer(
            submitTimeSeconds: Long = 0L,
            type: Int,
            index: Int,
            state: Int,
            lastIndex: Int,
            isResourcesPreloaded: Boolean = true,
            preloadState: String = "",
            userAnswerPath: UserAnswerPath? = null,
            answerList: List<*>? = null,
        )

        /**
         * 更新本地 Answer 状态
         */
        fun updateAnswer(
            type: Int,
            index: Int,
            state: String,
        )

        /**
         * Takes an Int question id, unlike getQuestionId and getQuestionReport, which use Long.
         */
        fun submitScore(
            questionId: Int,
            status: Int,
            score: Int,
            recognizeResult: ScoreResult?,
            showAnalysis: Boolean,
            title: String = "",
            answerPath: UserAnswerPath? = null,
            timeLimit: Long = 0,
        )

        /**
         * [saveAnswer] in the order the question pages pass it: page, question index, attempt,
         * stars, then the answer; what they leave out is no update, no path, no id and no list.
         */
        fun saveAnswerWithDefaults(
            index: Int,
            originalIndex: Int,
            attemptIndex: Int,
            starCount: Int,
            updateReport: Boolean = false,
            text: String,
            userAnswerPath: UserAnswerPath? = null,
            questionId: Long = 0L,
            answerList: List<*>? = null,
        ) = saveAnswer(questionId, index, originalIndex, attemptIndex, starCount, updateReport, text, userAnswerPath, answerList)

        /**
         * Stores a time value against a question index on the host.
         */
        fun setQuestionTime(index: Int, time: Long)
        /**
         * Passes the last index together with the processing and playing flags in one call.
         */
        fun setPageState(lastIndex: Int, processing: Boolean, playing: Boolean)
        fun getQuestionReport(questionId: Long): QuestionReport?
        fun getFrogPage(): String
        /**
         * Reports whether another page follows the current one.
         */
        fun hasNextPage(): Boolean
        /**
         * A null retryCount or desc is passed through to the host as is.
         */
        fun reportError(
            questionIndex: Int,
            submitTimeSeconds: Long,
            errorType: QuestionErrorType,
            retryCount: Int?,
            desc: String?,
        )
        /**
         * Hands the host the recognition result and the optional serial file for the given index.
         */
        fun saveQuestionFile(
            lastIndex: Int,
            uploadSwitch: Int,
            recognitionResult: ScoreResult?,
            questionPath: String?,
            serialFile: File?
        )
        /**
         * onViewCreated pairs this with page type 1 to force status-bar padding, and
         * reportQuestionResult skips the 1001 result log while it is true.
         */
        fun isSubmitted(): Boolean
        fun getAudioHelper(): AudioPlayHelper?
        fun getPageCount(): Int
        /**
         * onError is optional and is called by the host when it cannot supply the next page.
         */
        fun requestNextPage(question: Int, pageType: Long, onError: (() -> Unit)?)
        /**
         * Same error-callback contract as requestNextPage, for preparing a single question.
         */
        fun prepareQuestion(index: Int, onError: (() -> Unit)?)
        /**
         * Status per sub index. The result log reads a status through the wrapper for the current
         * index.
         */
        fun getQuestionStatus(subIndex: Int): Int
        /**
         * Notifies the host that the page at this sub index became current.
         */
        fun onPageSelected(subIndex: Int)
        fun isTimerRunning(): Boolean
        /****************************** Question Access [end] ****************************/

        fun getEpisode(): Episode?

        fun getSessionId(): Long

        /**
         * The question name may be null.
         */
        fun setQuestionNote(localIndex: Int, questionName: String?)

        /**
         * A null url is accepted, and the result may be null.
         */
        fun getCachedFile(url: String?): File?

        fun getOptions(): HashMap<Long, OptionItem>

        /**
         * May be null when the host has no title.
         */
        fun getPageTitle(): String?

        fun getQuestionTag(): String

        /**
         * reportQuestionResult uses the first item's question to derive the "additional" flag when
         * the wrapper lacks a questionDataViewModel.
         */
        fun getQuestionItems(questionId: Int): List<QuestionWrapper>
        /**
         * Looks up question text by Long id.
         */
        fun getQuestionText(questionId: Long): String
        /**
         * Option count is looked up by Int id, while getOptionKey uses Long.
         */
        fun getOptionCount(optionId: Int): Int
        /**
         * Returns the option key for a Long option id.
         */
        fun getOptionKey(optionId: Long): String

        /**
         * Asks the host to show a titled message.
         */
        fun showMessage(title: String, description: String)

        /**
         * Returns the host's last index.
         */
        fun getLastIndex(): Int

        /**
         * The default reads the subject from getEpisode and yields null when there is no episode.
         */
        fun getSubject(): Int? = getEpisode()?.subject
    }

    /**
     * Set by pause and cleared by resume, which onPause and onResume drive. Subclass overrides
     * must call super to keep it accurate.
     */
    private var paused = false
    /**
     * Starts true. onActivityCreated overwrites it only when auto-save is enabled and the saved
     * bundle holds the key, so a bundle without the key keeps true.
     */
    private var autoSaveQuestionDone = true
    /**
     * Fixed at true. Subclasses change the behaviour by overriding isAutoSaveEnabled, not this
     * field.
     */
    private val autoSaveEnabled = true
    private val audioEnabled = true
    /**
     * Declared as a val initialised to a list, so getAnswerList hands out the same instance every
     * time and callers share its contents.
     */
    private val answerList: ArrayList<Any>? = ArrayList()
    /**
     * Kept in step with returnDialogLiveData by setReturnDialogState. The field changes at once,
     * while the LiveData value follows after the post runs.
     */
    protected var dialogVisible = false
    private var loading = false
    /**
     * Bundle key under which questionDone survives recreation.
     */
    private val frogUploadedKey = "enterFrogUploaded"
    /**
     * Set before the show is logged in submitAnswer, so later selections return early. It is saved
     * and restored, so a recreated fragment does not log again.
     */
    private var questionDone = false
    /**
     * Evaluated on first read and cached. If quiz data or its episode is missing at that moment, a
     * null mission id is passed and that answer sticks.
     */
    private val missionFirst by lazy {
        BaseSubjectServiceApi.chapterMissionStatusStore.isMissionFirst(getQuizData()?.episode?.missionId)
    }

    /**
     * Same caching as missionFirst, keyed on mission id and chapter type.
     */
    private val chapterFirst by lazy {
        BaseSubjectServiceApi
            .chapterMissionStatusStore.isChapterFirst(
                getQuizData()?.episode?.missionId, getQuizData()?.episode?.chapterType
            )
    }

    /**
     * Missing mission id or chapter index are replaced with 0 before the lookup, and the answer is
     * cached on first use.
     */
    private val chapterFinish by lazy {
        BaseSubjectServiceApi.episodeReportHelperUtil.isChapterFinished(
            getQuizData()?.episode?.missionId ?: 0, getQuizData()?.episode?.chapterIndex ?: 0
        )
    }
    /**
     * True between onAttach and onDetach. onSelected suspends on it so submitAnswer never runs
     * while detached.
     */
    private val attachedLiveData = MutableLiveData(false)
    /**
     * whether swipe is disabled inside question.
     */
    private var swipeDisabled: Boolean = false
    /**
     * Returned as-is by isNavigationEnabled.
     */
    protected var enabled: Boolean = true
    /**
     * Read by the question pages, which ask it for their questions and hand it their answers, and
     * by QuestionFragmentUtilsKt and the helpers of a page (the weekly matching page's layout
     * updater).
     */
    @JvmField
    var delegate: QuestionFragmentDelegate? = null
    /**
     * Holds the callback from setOnRetryCallback. It defaults to a no-op, so getOnRetryCallback
     * never returns null.
     */
    private var onNotifyWrong: () -> Unit = {}
    private val viewFinder = com.kanyun.kace.a()
    @get:JvmName("chapterModelValue")
    private val chapterModel: QuizViewModel by activityViewModels {
        QuizTypeViewModelFactory(QuizType.ChineseQuiz, 0)
    }
    /**
     * Uses the same factory type with dialogEnabled set. Like the other activity view models, the
     * factory matters only for the first creation in the activity.
     */
    private val dialogViewModel: DialogViewModel by activityViewModels {
        QuizTypeViewModelFactory(QuizType.ChineseQuiz, 0).apply {
            dialogEnabled = true
        }
    }
    @get:JvmName("controlModelValue")
    protected val controlModel: QuizControlModelViewModel by activityViewModels {
        QuizTypeViewModelFactory(QuizType.ChineseQuiz, 0)
    }
    /**
     * The page's position, which the question pages (and their helpers) read and set from their
     * "index" argument.
     */
    @JvmField
    var index = 0

    /**
     * Stays null unless needsAudioControl returns true when the view is created. hideLoading and
     * the audio callbacks rely on that same check.
     */
    protected var audioControlViewModel: QuestionAudioControlViewModel? = null

    /**
     * Replaced on every onViewCreated, so it always belongs to the current view.
     */
    protected var audioViewModel: SubjectViewModel? = null

    /**
     * Serialized with writeJson into the finish-question log. Pages may replace the object.
     */
    var userAnswerPath = UserAnswerPath()

    /**
     * postValue is asynchronous, so value is null until the main looper runs the post.
     * awaitReturnDialogClosed compares with true and treats that null as closed.
     */
    private val returnDialogLiveData = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * Observed in onViewCreated through ListenerStateObserver, bound to the current
     * SubjectViewModel.
     */
    private val notifyLiveData = MutableLiveData<Boolean>()

    /**
     * Returned by isAutoNext. Subclasses set it to control moving on after an answer.
     */
    protected var autoNext: Boolean = true

    private var innerSwipeView: View? = null

    /**
     * Cache for getQuizData. It is only written when a wrapper could be built or the build was
     * attempted.
     */
    private var quizData: QuizDataWrapper? = null

    /**
     * Waits until the fragment is attached before running [submitAnswer].
     */
    override fun onSelected() {
        // Main.immediate runs the body at once when already on the main thread. lifecycleScope
        // cancels the wait if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            // Returns immediately when already attached. Otherwise the call suspends until
            // onAttach sets the flag.
            suspendUntilLiveDataValueMatches(attachedLiveData, true)
            // By now attachedLiveData has been set to true.
            submitAnswer()
        }
    }

    /**
     * Compares with equals and returns without suspending on a match. Otherwise an observer owned
     * by this fragment resumes the coroutine once the value matches.
     */
    private suspend fun <T> suspendUntilLiveDataValueMatches(liveData: LiveData<T>, expected: T) {
        if (liveData.value == expected) return
        suspendCancellableCoroutine<Unit> { cont ->
            LiveDataObservers.observeUntilMatches(liveData, this, expected) {
                // Resumes the suspended caller once the observed value equals expected.
                ContinuationUtils.resumeIfActive(cont, Unit)
            }
        }
    }

    /**
     * Its pairs go first into the default branch of reportQuestionResult, before islast and the
     * chapter flags are appended.
     */
    open fun extraLogPairs(): Array<Pair<String, Any>> = arrayOf()

    /**
     * Final so the dialog state read by observers and awaitReturnDialogClosed is always this
     * instance.
     */
    final override fun getReturnDialogLiveData(): MutableLiveData<Boolean> = returnDialogLiveData

    /**
     * Reflects the restored value after recreation when auto-save is enabled, and true otherwise.
     */
    override fun isAutoSaveQuestionDone(): Boolean {
        return autoSaveQuestionDone
    }

    /**
     * Reads the protected autoNext field.
     */
    override fun isAutoNext(): Boolean = autoNext

    /**
     * Gates both saving and restoring of the auto-save flag.
     */
    open fun isAutoSaveEnabled() = autoSaveEnabled

    /**
     * Always false here.
     */
    override fun hasExtraDialog() = false

    /**
     * Read in onViewCreated and hideLoading. Its answer must not change between those calls, or
     * the audio view model may be null when hideLoading runs.
     */
    open fun needsAudioControl(): Boolean = false

    /**
     * Default style id is 0.
     */
    override fun getDefaultStyle(): Int = 0

    /**
     * Chooses top padding first, then sets up audio. Each new view gets its own observers, tied to
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wrapper = getQuizData()
        // Page type 1 whose delegate reports submitted always gets status-bar padding, whatever
        // the tag.
        val submittedPage = wrapper?.getPageType() == 1 && getQuizData()?.delegate?.isSubmitted() == true
        val needsTopPadding = if (submittedPage) {
            true
        } else {
            // Review mode forces an empty tag, so the S6 test below fails in review. A missing tag
            // also becomes empty.
            val filterValue = getQuizData()?.let {
                if (it.isReview()) "" else it.delegate?.getQuestionTag() ?: ""
            }
            val quizType = getQuizData()?.getQuizType()
            // For example, page type 1, an S6 quiz type and tag "s6" give padding, because the
            // comparison ignores case. Tag "S5" gives none.
            getQuizData()?.getPageType() == 1 && quizType != null
                    && ServiceQuizUtils.getQuizTypeS6(quizType)
                    && filterValue.equals("S6", true)
        }
        // Flutter pages handle their own insets and are skipped.
        if (needsTopPadding && !isFlutterQuestion()) {
            view.setPadding(0, DensityUtils.statusBarHeight, 0, 0)
        }
        // Runs after the status-bar padding, and setPadding replaces it, so review mode ends with
        // the review inset.
        if (getQuizData()?.isReview() == true && !isFlutterQuestion()) {
            view.setPadding(0, QuizModeUtil.topInset, 0, 0)
        }

        if (needsAudioControl()) {
            // The factory receives this fragment three times, presumably in different roles such
            // as owner, config provider and finder. The model is scoped to the fragment, not the
            // activity.
            audioControlViewModel = ViewModelProvider(
                this,
                AudioViewModelFactory(
                    this,
                    AudioControlEngineProvider(this),
                    this
                )
            ).get(QuestionAudioControlViewModel::class.java)
            // Each event carries three values. This callback gets the key and the third value, the
            // event type, and ignores the second.
            audioControlViewModel?.audioEvents?.observe(viewLifecycleOwner) {
                onAudioEvent(it.first, it.third)
            }

            // The indexed variant also passes the middle value as the index.
            audioControlViewModel?.indexedAudioEvents?.observe(viewLifecycleOwner) {
                onAudioEventIndexed(it.first, it.second, it.third)
            }
        }
        // A new SubjectViewModel is made for each view. Its observers use viewLifecycleOwner and
        // are removed when the view is destroyed.
        audioViewModel = SubjectViewModel(this).apply { observeReturnDialog(viewLifecycleOwner, returnDialogLiveData) }
        // Ties notify updates to the SubjectViewModel just created, so a recreated view observes
        // the new one.
        audioViewModel?.let {
            notifyLiveData.observe(
                viewLifecycleOwner,
                ListenerStateObserver(it)
            )
        }
    }

    /**
     * Empty hook. Subclasses add start behaviour.
     */
    override fun onQuestionStart() {
    }

    /**
     * Returns the index set by afterViewsInflate or by the pages.
     */
    override fun getIndex(): Int = index

    /**
     * Open so subclasses can react when the index is set from the arguments.
     */
    open fun setIndex(index: Int) {
        this.index = index
    }

    /**
     * Final and delegates lookups to the viewFinder field.
     */
    final override fun <T : View> O1(owner: ViewFinder, id: Int, viewClass: Class<T>): T? {
        return viewFinder.O1(owner, id, viewClass)
    }

    /**
     * Exposes the activity-scoped chapter model to Java callers, whose getter is renamed by
     * JvmName.
     */
    fun getChapterModel() = chapterModel
    /**
     * Exposes the control model to Java callers in the same way.
     */
    fun getControlModel() = controlModel

    /**
     * Empty by default. Subclasses that need audio supply their URL configs here.
     */
    override fun getAudioPlayConfigs(): Map<AudioKey, List<AudioUrlPlayConfig>> {
        return mapOf()
    }

    /**
     * Always true here. The swipeDisabled field set by setSwipeDisabled is not consulted.
     */
    override fun isSwipeEnabled(): Boolean = true

    /**
     * A missing "index" argument reads as 0, since getInt defaults to 0. Without arguments the
     * index is left unchanged.
     */
    override fun afterViewsInflate() {
        super.afterViewsInflate()
        arguments?.let {
            setIndex(it.getInt("index"))
        }
    }

    /**
     * Runs after state restore, and only on debug builds.
     */
    open fun onDebugActivityCreated() {}
    open fun onReleaseActivityCreated() {}

    /**
     * Restores the flags before choosing the debug or release hook, so both hooks see the restored
     * state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.apply {
            questionDone = savedInstanceState.getBoolean(frogUploadedKey)
            // The containsKey check keeps the default true when the bundle was saved without
            // auto-save enabled.
            if (isAutoSaveEnabled() && containsKey("auto_save_question_done")) {
                setAutoSaveQuestionDone(savedInstanceState.getBoolean("auto_save_question_done"))
            }
        }

        if (AppEnv.isDebug()) {
            onDebugActivityCreated()
        } else {
            onReleaseActivityCreated()
        }
    }

    /**
     * Final so every subclass keeps the attachment flag that onSelected waits on.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedLiveData.value = true
    }

    /**
     * Resets the flag so a later onSelected waits for the next attach.
     */
    final override fun onDetach() {
        super.onDetach()
        attachedLiveData.value = false
    }

    /**
     * Overrides must call super or isPaused stays stale.
     */
    @CallSuper
    override fun pause() {
        paused = true
    }

    /**
     * Shows loading, then logs the question show once for eligible quiz types. The state checks
     * run in a fixed order.
     */
    @EpisodeCheck
    @CallSuper
    open fun submitAnswer() {
        // Leaves loading untouched when the fragment is unavailable.
        if (FragmentStateUtils.isUnavailable(this)) return
        // Set before the done check, so a repeat selection still turns loading on even though
        // nothing is logged.
        setLoading(true)
        if (questionDone) return
        // NoAutoReportFragment pages and pages that opt out of the exam check never log a show.
        if (this !is NoAutoReportFragment && needsFinishExamCheck()) {
            // Quiz types 2 and 1002 return before questionDone is set, so they are re-checked on
            // every selection and never log.
            if (getQuizData()?.getQuizType() == 2) return
            if (getQuizData()?.getQuizType() == 1002) return
            // Marked before any lookup or log, so a failure below still prevents a second attempt.
            questionDone = true
            // Any throw while reading the first item's type is logged and replaced by -1, as are a
            // missing item or wrapper.
            val type = try {
                getQuizData()?.getQuestionItems(getIndex())?.firstOrNull()?.question?.type ?: -1
            } catch (e: Throwable) {
                val commonTag = CommonBizTag.DraveBexQuestion
                BizLogger.forest.tag(commonTag.tag)
                BizLogger.forest.error(e, "get question type failed")
                -1
            }
            // Subject 7 logs with the cached chapter and mission flags, without timing, and stops
            // here.
            if (getQuizData()?.episode?.subject == 7) {
                QuestionLogUtil.logQuestionShow(
                    missionId = getQuizData()?.episode?.missionId,
                    questionId = getQuizData()?.getQuestionId(getIndex()),
                    chapterType = getQuizData()?.episode?.chapterType,
                    subject = getQuizData()?.episode?.subject,
                    finishChapter = chapterFinish,
                    missionFirst = missionFirst,
                    chapterFirst = chapterFirst,
                    questionType = type
                )
                return
            }
            val quiz = getQuizData()
            val quizType = quiz?.getQuizType()
            // Types 1001 and 1003 only cache the network session for later logging, with no show
            // log.
            if (quizType == 1001 || quizType == 1003) {
                QuestionLogUtil.cachedSession = NetworkStore.getInstance().getCachedSession()
            } else {
                // All other types log the show with episode id and timing, where a missing
                // delegate yields -1L.
                QuestionLogUtil.logQuestionShow(
                    missionId = getQuizData()?.episode?.missionId,
                    questionId = getQuizData()?.getQuestionId(getIndex()),
                    chapterType = getQuizData()?.episode?.chapterType,
                    subject = getQuizData()?.episode?.subject,
                    episodeId = getQuizData()?.episode?.episodeId,
                    startTime = getQuizData()?.let { it.delegate?.getStartTime() ?: -1L },
                    elapsedTime = getQuizData()?.let { it.delegate?.getElapsedTime() ?: -1L },
                    questionType = type
                )
            }
        }
    }

    /**
     * Nullable values go through Kotlin's Any?.toString, so a missing episode logs each field as
     * the text "null".
     */
    override fun logEnterQuestion() {
        SlsClog.log(
            "dashboard/chapter/enterQuestionId",
            "subject" to getQuizData()?.episode?.subject.toString(),
            "chapterType" to getQuizData()?.episode?.chapterType.toString(),
            "episodeId" to getQuizData()?.episode?.episodeId.toString(),
            "missionid" to getQuizData()?.episode?.missionId.toString(),
            "questionId" to getQuizData()?.getQuestionId(getIndex()).toString(),
            "questionType" to getQuizData()?.getQuestionType(getIndex()).toString()
        )
    }

    /**
     * Same fields and null handling as logEnterQuestion, plus the serialized answer path.
     */
    override fun logFinishQuestion() {
        SlsClog.log(
            "dashboard/chapter/finishQuestionId",
            "subject" to getQuizData()?.episode?.subject.toString(),
            "chapterType" to getQuizData()?.episode?.chapterType.toString(),
            "episodeId" to getQuizData()?.episode?.episodeId.toString(),
            "missionid" to getQuizData()?.episode?.missionId.toString(),
            "questionId" to getQuizData()?.getQuestionId(getIndex()).toString(),
            "questionType" to getQuizData()?.getQuestionType(getIndex()).toString(),
            "userAnswerPath" to userAnswerPath.writeJson()
        )
    }

    /**
     * Ties the page's own resume hook to the fragment lifecycle.
     */
    override fun onResume() {
        super.onResume()
        resume()
    }

    /**
     * Ties the page's own pause hook to the fragment lifecycle.
     */
    override fun onPause() {
        super.onPause()
        pause()
    }

    /**
     * Overrides must call super so isPaused clears.
     */
    @CallSuper
    override fun resume() {
        paused = false
    }

    final override fun isPaused(): Boolean = paused

    /**
     * Replaces any earlier callback. Only one is kept.
     */
    final override fun setOnRetryCallback(onRetry: () -> Unit) {
        onNotifyWrong = onRetry
    }

    final override fun getOnRetryCallback(): () -> Unit = onNotifyWrong

    final override fun getLoading(): Boolean = loading

    /**
     * UnitExamFinishExamFragment returns false, so it skips the show log in submitAnswer.
     */
    open fun needsFinishExamCheck(): Boolean {
        return this !is UnitExamFinishExamFragment
    }

    /**
     * Stops audio only when audio control is on. It does not change the loading flag.
     */
    override fun hideLoading() {
        if (needsAudioControl()) {
            audioControlViewModel?.stopPlaying()
        }
    }

    /**
     * Receives the key and event type from audioEvents. Empty by default.
     */
    open fun onAudioEvent(key: AudioKey, eventType: AudioEventType) {}
    /**
     * Receives the key, index and event type from indexedAudioEvents. Empty by default.
     */
    open fun onAudioEventIndexed(key: AudioKey, index: Int, eventType: AudioEventType) {}

    final override fun getAnswerList(): ArrayList<Any>? = answerList

    /**
     * Saves questionDone always, and the auto-save flag only when enabled, which matches the
     * restore in onActivityCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(frogUploadedKey, questionDone)
        if (isAutoSaveEnabled()) {
            outState.putBoolean("auto_save_question_done", isAutoSaveQuestionDone())
        }
    }

    /**
     * Open so subclasses can react. The restore in onActivityCreated goes through here.
     */
    open fun setAutoSaveQuestionDone(value: Boolean) {
        autoSaveQuestionDone = value
    }

    /**
     * Always false here.
     */
    override fun canSkip(): Boolean = false

    /**
     * The flag changes at once on the calling thread. The UI update goes through runOnUiThread,
     * which runs at once on the UI thread and is posted otherwise. With no activity, only the flag
     * changes.
     */
    final override fun setLoading(loading: Boolean) {
        this.loading = loading
        Looper.myLooper() == Looper.getMainLooper()
        activity?.runOnUiThread(LoadingStateRunnable(this, loading))
    }

    /**
     * Builds the wrapper once. A delegate wins over the activity. With neither, or when building
     * throws, null is stored, so the next call tries again.
     */
    fun getQuizData(): QuizDataWrapper? {
        if (quizData == null) {
            val activity = activity
            val delegate = delegate
            var wrapper: QuizDataWrapper? = null
            try {
                if (delegate != null) {
                    // In delegate mode every view-model slot is null, and only the delegate and
                    // OldQuizViewModelWrapper are filled.
                    wrapper = QuizDataWrapper(
                        null, null,
                        null, null,
                        null, null,
                        null, delegate, OldQuizViewModelWrapper(this)
                    )
                } else if (activity != null) {
                    // Activity mode fills the view-model slots from the activity's
                    // ViewModelProvider and leaves delegate and wrapper null.
                    wrapper = QuizDataWrapper(
                        ViewModelProvider(activity)
                            .get(QuestionDataViewModel::class.java),
                        ViewModelProvider(activity)
                            .get(NewQuizReportViewModel::class.java),
                        ViewModelProvider(activity)
                            .get(QuestionPageControlViewModel::class.java),
                        ViewModelProvider(activity)
                            .get(AudioControlEngineViewModel::class.java),
                        ViewModelProvider(activity)
                            .get(QuizInfoViewModel::class.java),
                        ViewModelProvider(activity)
                            .get(AudioControlEngineViewModel::class.java),
                        ViewModelProvider(activity)
                            .get(NewQuizUnFinishDialogViewModel::class.java),
                        null, null
                    )
                }
            } catch (e: Exception) {
                // quiz data stays empty when the view models can't be created
            }
            // Writes null on failure, which keeps the next call retrying.
            quizData = wrapper
        }
        // Returns the cached wrapper, or null when none could be built.
        return quizData
    }

    /**
     * Undoes the loading and swipe state that a submit set, so the page can be tried again.
     */
    override fun onSubmitFailed() {
        setLoading(false)
        setSwipeDisabled(false)
    }

    /**
     * Marks the return dialog visible. awaitReturnDialogClosed then waits for a dismiss to clear
     * it.
     */
    override fun onQuestionSubmitted() {
        setReturnDialogState(true)
    }

    /**
     * Always false here.
     */
    override fun isInteractive(): Boolean = false

    override fun showError() = Unit

    override fun onViewReady() = Unit

    override fun onVisibilityChanged(visible: Boolean) = Unit

    /**
     * True only for FlutterQuestionFragment subclasses. onViewCreated uses it to skip padding.
     */
    override fun isFlutterQuestion(): Boolean = this is FlutterQuestionFragment

    /**
     * Reads the protected enabled field.
     */
    override fun isNavigationEnabled(): Boolean = enabled

    /**
     * Final so the notify observer wired in onViewCreated watches this instance.
     */
    final override fun getNotifyLiveData(): MutableLiveData<Boolean> = notifyLiveData

    /**
     * Stores the flag. isSwipeEnabled does not read it.
     */
    override fun setSwipeDisabled(disabled: Boolean) {
        swipeDisabled = disabled
    }
    final override fun getInnerSwipeView(): View? = innerSwipeView
    /**
     * Open so pages can react when their nested swipe view is registered.
     */
    open fun setInnerSwipeView(view: View?) {
        innerSwipeView = view
    }

    /**
     * Final. It must run before the first getQuizData call, because the wrapper is cached once
     * built.
     */
    final override fun setDelegate(delegate: QuestionFragmentDelegate?) {
        this.delegate = delegate
    }

    /**
     * The field updates now and the LiveData later, because postValue queues the change on the
     * main thread.
     */
    fun setReturnDialogState(visible: Boolean) {
        dialogVisible = visible
        returnDialogLiveData.postValue(visible)
    }

    /**
     * A unit dialog closing clears the same return-dialog state as onDialogDismissed.
     */
    override fun onUnitDialogDismissed() {
        setReturnDialogState(false)
    }

    /** The page's dialog (the return dialog of [onQuestionSubmitted]) has closed. */
    open fun onDialogDismissed() {
        // Clears the state, which resumes any awaitReturnDialogClosed caller once the post lands.
        setReturnDialogState(false)
    }

    /**
     * Reads the constant audioEnabled field, which is always true.
     */
    override fun isAudioEnabled(): Boolean = audioEnabled

    /**
     * Always true here.
     */
    override fun canRetry(): Boolean = true

    /**
     * Suspends only while the value is exactly true. Null, as before the initial post lands, or
     * false returns at once.
     */
    suspend fun awaitReturnDialogClosed() {
        if (returnDialogLiveData.value == true) {
            suspendCancellableCoroutine<Unit> { cont ->
                LiveDataObservers.observeUntilMatches(returnDialogLiveData, this, false) {
                    ContinuationUtils.resumeIfActive(cont, Unit)
                }
            }
        }
    }

    /**
     * Always true here.
     */
    override fun isQuestionTypeSupported(): Boolean = true

    /**
     * ChineseReadPinyinDirectlyFragment is the only page type reported as not using standard read
     * mode.
     */
    override fun isStandardReadMode(): Boolean = this !is ChineseReadPinyinDirectlyFragment

    /**
     * Final so every page reports the same way. NoAutoReportFragment pages and quiz type 2 log
     * nothing.
     */
    final override fun reportQuestionResult() {
        if (this is NoAutoReportFragment) return
        if (getQuizData()?.getQuizType() == 2) return
        when (getQuizData()?.getQuizType()) {
            // Type 1001 logs only while the delegate has not reported a submit. A null delegate
            // counts as not submitted.
            1001 -> {
                val quiz = getQuizData()
                if (quiz != null && quiz.delegate?.isSubmitted() != true) {
                    QuestionLogUtil.logPageQuestionResult(
                        getQuizData()?.getPageType(),
                        getQuizData()?.let { it.delegate?.getSessionId() ?: 0L },
                        getQuizData()?.getQuestionId(getIndex()),
                        getQuizData()?.let {
                            val index = getIndex()
                            // Without a questionDataViewModel the delegate maps the page index to
                            // a question index. The raw index is used if the delegate is null.
                            if (it.questionDataViewModel == null) it.delegate?.mapQuestionIndex(index) ?: index else index
                        },
                        getQuizData()?.let {
                            val index = getIndex()
                            val viewModel = it.questionDataViewModel
                            val question = if (viewModel != null) {
                                viewModel.getQuestion(index)
                            } else {
                                it.delegate?.getQuestionItems(index)?.firstOrNull()?.question
                            }
                            // The question's additional flag becomes 1 or 0. A missing question or
                            // flag logs null.
                            question?.additional?.let { hard -> if (hard) 1 else 0 }
                        },
                        false,
                        0
                    )
                }
            }

            // Type 1003 logs unconditionally and passes true where type 1001 passes false.
            1003 -> {
                QuestionLogUtil.logPageQuestionResult(
                    getQuizData()?.getPageType(),
                    getQuizData()?.let { it.delegate?.getSessionId() ?: 0L },
                    getQuizData()?.getQuestionId(getIndex()),
                    getQuizData()?.let {
                        val index = getIndex()
                        if (it.questionDataViewModel == null) it.delegate?.mapQuestionIndex(index) ?: index else index
                    },
                    getQuizData()?.let {
                        val index = getIndex()
                        val viewModel = it.questionDataViewModel
                        val question = if (viewModel != null) {
                            viewModel.getQuestion(index)
                        } else {
                            it.delegate?.getQuestionItems(index)?.firstOrNull()?.question
                        }
                        question?.additional?.let { hard -> if (hard) 1 else 0 }
                    },
                    true,
                    0
                )
            }

            else -> {
                // Starts from the subclass pairs so they lead the extra fields.
                val pairs = extraLogPairs().toMutableList()
                getQuizData()?.takeIf { it.getQuestionCount() != 0 }?.let {
                    // With 5 questions, index 4 gives 4 + 1 == 5, so islast is 1. Index 3 gives 0.
                    // A count of 0 omits the pair.
                    pairs += "islast" to if ((getIndex() + 1) == it.getQuestionCount()) 1 else 0
                }

                // Subjects 7 and 1 add the three cached chapter and mission flags, converted by
                // FrogUtils.
                if (getQuizData()?.episode?.subject == 7 || getQuizData()?.episode?.subject == 1) {
                    val finish = FrogUtils.toFlag(chapterFinish)
                    pairs += "isfinished" to finish
                    pairs += "ismissionfirst" to FrogUtils.toFlag(missionFirst)
                    pairs += "ischapterfirst" to FrogUtils.toFlag(chapterFirst)
                }

                // The status is read through the wrapper for the current index. Timing falls back
                // to -1L without a delegate.
                QuestionLogUtil.logQuestionResult(
                    getQuizData()?.episode?.missionId,
                    getQuizData()?.getQuestionId(getIndex()),
                    getQuizData()?.episode?.chapterType,
                    getQuizData()?.episode?.subject,
                    getQuizData()?.getQuestionStatus(getIndex()),
                    getQuizData()?.episode?.episodeId,
                    getQuizData()?.let { it.delegate?.getStartTime() ?: -1L },
                    getQuizData()?.let { it.delegate?.getElapsedTime() ?: -1L },
                    *pairs.toTypedArray(),
                )
            }
        }
    }

    /**
     * No-op here.
     */
    override fun markSelected() = Unit
}
