package dormera.newchapter.viewModel

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.episode.api.EpisodeApi
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.BizTag
import dormera.eng.StepGroupChapter
import dormera.newchapter.ChapterEventReportPostHelper
import dormera.newchapter.ManagerChapterPageFragment
import dormera.stepgroup.viewmodel.StepGroupChapterSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import newchapter.ChapterInfo
import newchapter.ChapterRepository
import newchapter.ChapterPageType
import unnamed.ChapterEventReporter
import unnamed.ChapterResultPageManager
import unnamed.ChapterTimer
import unnamed.CloseRequest
import unnamed.ExitMessage
import unnamed.ExitReason
import unnamed.LogHelper
import unnamed.Message
import unnamed.PostReportParams
import unnamed.PostReportResult
import unnamed.StepGroupProgress
import unnamed.StepGroupTracker

/** What the chapter page tells its pages: the page went to the background or came back, or the user paused or resumed it. */
sealed class ChapterPageEvent {
    object PauseEvent : ChapterPageEvent()
    object ResumeEvent : ChapterPageEvent()
    object ManualPause : ChapterPageEvent()
    object ManualResume : ChapterPageEvent()
}

/** What the chapter's cover and result pages draw from: the chapter's name and icon. */
class ChapterPageUIConfig(val title: String?, val iconUrl: String?)

/** The cover page's side of the chapter: its UI config, once the chapter is loaded. */
class ChapterCoverPageManager(private val chapterInfo: ChapterInfo) {
    fun uiConfig(): ChapterPageUIConfig? = chapterInfo.chapter?.let { ChapterPageUIConfig(it.name, it.iconUrl) }
}

/** The managers of the chapter page's cover and result pages. */
class ChapterPageManagers(chapterInfo: ChapterInfo) {
    private val coverPageManager = ChapterCoverPageManager(chapterInfo)
    private val resultPageManager = ChapterResultPageManager(chapterInfo, ChapterEventReportPostHelper(chapterInfo, null))

    fun coverPageManager(): ChapterCoverPageManager = coverPageManager

    fun resultPageManager(): ChapterResultPageManager = resultPageManager
}

/**
 * The state of one chapter page, kept by its [ManagerChapterPageFragment]: the chapter it shows
 * ([load] fetches its episode), the page showing now ([page], null until the chapter is loaded)
 * and the events posted to the pages.
 */
class ChapterPageViewModel(val chapterInfo: ChapterInfo) : ViewModel() {

    private val logger = LogHelper.child(LogHelper.create(BizTag.UEChapter), "ChapterPageViewModel")

    val pageManagers = ChapterPageManagers(chapterInfo)

    private val _page = MutableStateFlow<ChapterPageType?>(null)
    val page: StateFlow<ChapterPageType?> = _page.asStateFlow()

    private val _loadFailed = MutableStateFlow(false)
    /** True when the chapter's episode could not be loaded, or holds no chapter at the index. */
    val loadFailed: StateFlow<Boolean> = _loadFailed.asStateFlow()

    private val _events = MutableSharedFlow<ChapterPageEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<ChapterPageEvent> = _events.asSharedFlow()

    var cleared = false
        private set

    /** The same as [chapterInfo]. */
    val chapterInfoProvider: ChapterInfo
        get() = chapterInfo

    /** The same as [chapterInfo]. */
    val infoSource: ChapterInfo
        get() = chapterInfo

    /** The chapter's place as the video node page reads it (mission, chapter type). */
    val chapterRepository = ChapterRepository(chapterInfo)

    /** The chapter's progress through its step groups (a step-group chapter's). */
    val stepGroupSource = StepGroupProgress()

    /** Holds the chapter's step groups, as the step-group pager set them. */
    class ChapterHolder {
        val chapterSource = StepGroupChapterSource()
    }

    val chapterHolder = ChapterHolder()

    /** The notes posted to the chapter page's host: the close-reading studio's end, on which the page closes. */
    class EventDispatcher {
        private val _messages = MutableSharedFlow<Message>(extraBufferCapacity = 16)
        val messages: SharedFlow<Message> = _messages.asSharedFlow()

        fun post(message: Message) {
            _messages.tryEmit(message)
        }
    }

    val eventDispatcher = EventDispatcher()

    private val _exit = MutableStateFlow<ExitMessage?>(null)
    /** Set when a page asked to close the chapter page. */
    val exit: StateFlow<ExitMessage?> = _exit.asStateFlow()

    /** Takes a step page's request to close the chapter page. */
    inner class PageEventHandler {
        fun handle(message: ExitMessage) {
            logger.log("exit asked by ${message.source}: ${message.reason} (${message.code})")
            _exit.value = message
        }
    }

    val pageEventHandler = PageEventHandler()

    /** The same request, as the hybrid step page makes it. */
    inner class ExitHandler {
        fun exit(reason: ExitReason) = pageEventHandler.handle(ExitMessage(reason.source, reason.reason, 0))
    }

    val exitHandler = ExitHandler()

    /** The same request, as the native step page makes it. */
    inner class CloseDispatcher {
        fun dispatch(request: CloseRequest) = pageEventHandler.handle(ExitMessage(request.source, request.reason, 0))
    }

    val closeDispatcher = CloseDispatcher()

    /** A back press on a step page's own control (the video's back button) leaves the chapter page. */
    fun handleBackPressed(source: String) {
        pageEventHandler.handle(ExitMessage(source, "back pressed", 0))
    }

    /** The chapter's time logs: the chapter's parameters and the step group showing. */
    inner class ChapterTracker {
        val stepGroupTracker = StepGroupTracker()

        /** The same as [stepGroupTracker]. */
        val stepGroupRecorder: StepGroupTracker
            get() = stepGroupTracker

        fun commonParams(): Array<Pair<String, Any?>> = arrayOf(
            "missionId" to chapterInfo.chapterConfig.missionId,
            "episodeId" to chapterInfo.chapterConfig.episodeId,
            "chapterIndex" to chapterInfo.chapterConfig.index,
            "chapterType" to chapterInfo.chapterConfig.chapterType
        )
    }

    val tracker = ChapterTracker()

    /** The same as [tracker]. */
    val reporter: ChapterTracker
        get() = tracker
    val timeTracker: ChapterTracker
        get() = tracker

    /** Time since the chapter's first page showed. */
    val chapterTimer = ChapterTimer()

    /** What the chapter page's steps keep while it lives: values by key, whether the chapter was reported. */
    inner class Runtime {
        val values = mutableMapOf<String, Any?>()

        var reported = false

        /** The time into the chapter page (ms since its first page showed). */
        fun timestamp(): Long = chapterTimer.elapsed()
    }

    val runtime = Runtime()

    /** The chapter's event reporter, as the close-reading completion page reaches it. */
    inner class ReporterProvider {
        inner class EventReporterHolder {
            fun getEventReporter(): ChapterEventReporter = checkNotNull(pageManagers.resultPageManager().eventReporter())
        }

        fun getEventReporterHolder() = EventReporterHolder()
    }

    val reporterProvider = ReporterProvider()

    /** The page events (pauses and resumes) as the step pages read them. */
    inner class PageEvents {
        fun asFlow(): SharedFlow<ChapterPageEvent> = events

        fun events(): SharedFlow<ChapterPageEvent> = events
    }

    val pageEvents = PageEvents()

    /** The same as [pageEvents]. */
    val pageEventChannel: PageEvents
        get() = pageEvents

    /**
     * Loads the chapter's episode (the stored copy, else from the server, then stored) and opens
     * the cover page, or for a step-group chapter its content page. Runs once: a page that has its chapter keeps it
     * (a load that failed runs again when asked).
     */
    fun load() {
        if (chapterInfo.chapter != null || _page.value != null) {
            return
        }
        val config = chapterInfo.chapterConfig
        _loadFailed.value = false
        viewModelScope.launch {
            val episode = BaseSubjectServiceApi.episodeStore.getEpisode(config.episodeId, config.missionId)
                ?: FlowExtension.awaitResult(EpisodeApi.buildGetEpisodeResponse(config.episodeId, config.missionId, false, "", ""))
                    ?.also { BaseSubjectServiceApi.episodeStore.saveEpisode(it, config.missionId) }
            if (episode != null) {
                chapterInfo.bind(episode)
            }
            if (chapterInfo.chapter == null) {
                logger.log("chapter ${config.index} of episode ${config.episodeId} (mission ${config.missionId}) could not be loaded")
                _loadFailed.value = true
                return@launch
            }
            startedAt = SystemClock.elapsedRealtime()
            chapterTimer.start()
            // A step-group chapter's pages are its content (the step-group pager), then its
            // result; other chapters open on their cover.
            _page.value = if (chapterInfo.chapter is StepGroupChapter) ChapterPageType.Content else ChapterPageType.Cover
        }
    }

    /** The cover page's start: the chapter's content page follows. */
    fun showContent() {
        _page.value = ChapterPageType.Content
    }

    fun post(event: ChapterPageEvent) {
        _events.tryEmit(event)
    }

    private val _reportResult = MutableStateFlow<PostReportResult?>(null)
    /** The server's answer to the finished chapter's report (stars, brief), once it came. */
    val reportResult: StateFlow<PostReportResult?> = _reportResult.asStateFlow()

    /** When the chapter's page first showed, for the time spent in it. */
    private var startedAt = 0L

    /**
     * The chapter's step groups are all done: the result page follows, and the finished chapter is
     * reported with the time spent since the chapter's cover showed and the user reports its step
     * pages sent.
     */
    fun onStepGroupsCompleted() {
        logger.log("step groups completed, chapterType=${chapterInfo.chapterConfig.chapterType}")
        _page.value = ChapterPageType.Result
        pageManagers.resultPageManager().eventReporter()?.postReport(
            PostReportParams(
                spentTime = SystemClock.elapsedRealtime() - startedAt,
                surId = chapterInfo.surId ?: "",
                userReport = mapOf("userReportData" to stepGroupSource.userReports.toList()),
                onSuccess = { _reportResult.value = it },
                onError = { logger.log("chapter report failed: $it") }
            )
        )
    }

    override fun onCleared() {
        cleared = true
        super.onCleared()
    }
}

/** Runs [block] on this view model while its page lives (not after it was cleared). */
inline fun ChapterPageViewModel.withChapterPageViewModel(block: ChapterPageViewModel.() -> Unit) {
    if (!cleared) {
        block()
    }
}

/** The view model of the chapter page this fragment is part of: that of its nearest [ManagerChapterPageFragment] ancestor, or null outside one. */
fun Fragment.findChapterPageViewModel(): ChapterPageViewModel? {
    var parent: Fragment? = this
    while (parent != null) {
        if (parent is ManagerChapterPageFragment) {
            return parent.chapterPageViewModel
        }
        parent = parent.parentFragment
    }
    return null
}

/** The same as [findChapterPageViewModel], with the fragment as argument. */
@JvmName("findChapterPageViewModelOf")
fun findChapterPageViewModel(fragment: Fragment): ChapterPageViewModel? = fragment.findChapterPageViewModel()

/** The same as [findChapterPageViewModel]. */
fun Fragment.chapterPageViewModelOf(): ChapterPageViewModel? = findChapterPageViewModel()

/** The same as [findChapterPageViewModel], as a property. */
val Fragment.obtainChapterPageViewModel: ChapterPageViewModel?
    get() = findChapterPageViewModel()
