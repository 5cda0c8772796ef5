package dravebex.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.downloadcomponent.downloader.EasyDownloadRequest
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader
import com.zebra.service.predownload.PreDownloadServiceApi
import com.vallenix.android.zebraenglish.download.EpisodeAutoDownloadLogic
import com.vallenix.android.zebraenglish.episode.api.EpisodeApi
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.vallenix.android.zebraenglish.utils.CoverReportUtil
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.account.AccountServiceApi
import dravebex.download.DownloadState
import dravebex.viewmodel.usecase.CancelUpdateEpisodeReason
import dravebex.viewmodel.usecase.DownloadEvent
import dravebex.viewmodel.usecase.EpisodeReportStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.EpisodeUpdateSource
import unnamed.LogHelper

/**
 * The episode cover's state: the mission's episode (the stored copy, and the server's when it
 * differs), its resources' download, the report brief that gives the chapters' states, and the
 * enter, download, preload and report steps (OnEpisodeEnter, OnDownloadEvent, OnPreloadEvent,
 * OnEpisodeReportUpdated) that drive the cover's [episodeView].
 */
class EpisodeCoverViewModel(
    val missionId: Int,
    episodeId: Int,
) : ViewModel() {

    /** What the view model asks of the cover's screen. */
    interface EpisodeView {
        /** An update of the episode is under way: show its download. */
        fun start()

        fun setBottomVisible(visible: Boolean)

        /** Show the header and chapters as they stand. */
        fun showContent()

        /** The host page, for the download's permission request. */
        fun hostActivity(): YtkActivity?
    }

    private val logger = LogHelper.createLogger(LogHelper.forTag(BizTag.EpisodeCover), "EpisodeCoverViewModel")

    var episodeView: EpisodeView = NO_VIEW

    val episode = CoverEpisode(missionId, episodeId)
    val episodeUpdateSource = CoverEpisodeUpdateSource()
    val reportWaiter = ReportWaiter()
    val downloadSettings = DownloadSettings()
    val preloadHelper = PreloadHelper()
    val statistics = Statistics()

    /** Emitted each time the report brief is updated (the chapters' states may have changed). */
    val reportUpdatedFlow = MutableSharedFlow<Unit>()

    /** Starts the download of the episode's resources once, when one of them is missing. */
    val autoDownloadLogic: EpisodeAutoDownloadLogic? = EpisodeAutoDownloadLogic(
        { episodeView.hostActivity() },
        { viewModelScope.launch { episode.download() } },
        { !episode.isDownloaded() },
    )

    init {
        viewModelScope.launch {
            episodeUpdateSource.getUpdateFlow().collect { onPreloadEvent(it) }
        }
        viewModelScope.launch {
            episode.downloadEvents.collect { onDownloadEvent(it) }
        }
    }

    /**
     * Enters the cover: fetches the episode (first found by the mission when the route names none)
     * and the report, and shows them as they arrive.
     */
    fun enter() {
        viewModelScope.launch { if (episode.find()) onEpisodeEnter(this) }
    }

    /** The user mission the cover shows: home's copy, or the server's (a cover opened by a link). */
    suspend fun userMission(userMissionId: Int): UserMission? =
        BaseSubjectServiceApi.missionManager.getMission(userMissionId)?.takeIf { it.mission.id == missionId }
            ?: BaseSubjectServiceApi.getUserMissionFlow(missionId)?.let { FlowExtension.awaitResult(it) }

    /** The download panel was tapped: download the episode's resources now. */
    fun startDownload() {
        viewModelScope.launch { episode.download() }
    }

    /** Where the cover's download stands; null once every resource is there. */
    fun downloadState(): DownloadState? =
        if (episode.isDownloaded() && !episode.downloadingState().value) null
        else DownloadState(episode.downloadProgress(), episode.downloadingState().value)

    /** The chapter at [index]'s state in the report brief; unlocked when the brief lacks it. */
    fun chapterStatus(index: Int): ChapterStatus =
        reportWaiter.brief?.chapterStatusInfos?.getOrNull(index)?.chapterStatus ?: ChapterStatus.UNLOCK

    override fun onCleared() {
        episode.release()
        CoverReportUtil.cancelCoverReport(missionId)
    }

    /**
     * The mission's episode on this device: the stored copy ([current]), the server's copy when
     * it was fetched ([latest]) and the download of its resources into the flat resource files.
     */
    inner class CoverEpisode(private val missionId: Int, private var episodeId: Int) {
        val currentFlow = MutableStateFlow(BaseSubjectServiceApi.episodeStore.getEpisode(episodeId, missionId))
        val current: Episode? get() = currentFlow.value
        var latest: Episode? = null
        val downloadEvents = MutableSharedFlow<DownloadEvent>()
        private val downloading = MutableStateFlow(false)
        private var downloader: ZBEasyDownloader? = null
        private var entered = false

        fun currentEpisodeId(): Int = episodeId

        /** Without an episode id (home's cards and native://mission name only the mission) the mission's episode is looked up; false when none is found. */
        suspend fun find(): Boolean {
            if (episodeId != 0) return true
            val found = FlowExtension.awaitResult(EpisodeApi.buildGetMissionEpisodeResponse(missionId))
            if (found == null) {
                logger.log("mission $missionId has no episode")
                return false
            }
            episodeId = found.id
            currentFlow.value = BaseSubjectServiceApi.episodeStore.getEpisode(episodeId, missionId)
            return true
        }

        /** The server's copy differs from the stored one (or none is stored yet). */
        fun needsUpdate(): Boolean {
            val server = latest ?: return false
            return current?.writeJson() != server.writeJson()
        }

        /** The cover was entered with the stored copy up to date. */
        fun onEntered() {
            entered = true
            logger.info("entered episode $episodeId, downloaded=${isDownloaded()}")
        }

        fun downloadingState(): StateFlow<Boolean> = downloading.asStateFlow()

        private fun resourceUrls(): List<String> = current?.resourceUrls.orEmpty().filter { it.isNotEmpty() }

        fun isDownloaded(): Boolean =
            resourceUrls().all { FlatResourcesHelper.getLocalFile(it) != null }

        fun downloadProgress(): Int {
            val urls = resourceUrls()
            if (urls.isEmpty()) return 100
            return urls.count { FlatResourcesHelper.getLocalFile(it) != null } * 100 / urls.size
        }

        /** Downloads the resources still missing; a download already running is not started again. */
        suspend fun download() {
            if (downloading.value) return
            val urls = resourceUrls()
            downloading.value = true
            episodeView.showContent()
            val loader = downloader ?: PreDownloadServiceApi.getZBDownloaderWrapper { java.io.File(FlatResourcesHelper.getRootDir(), "downloading") }
                .also { downloader = it }
            val success = kotlinx.coroutines.suspendCancellableCoroutine<Boolean> { cont ->
                loader.download(EasyDownloadRequest(urls, { cont.resumeWith(Result.success(true)) }, { cont.resumeWith(Result.success(false)) }))
            }
            downloading.value = false
            logger.info("download of episode $episodeId ended, success=$success")
            episodeView.showContent()
            downloadEvents.emit(DownloadEvent(episodeId, success))
        }

        fun release() {
            downloader?.release()
        }
    }

    /** Fetches the server's copy of the episode and makes it the stored one. */
    inner class CoverEpisodeUpdateSource : EpisodeUpdateSource<Episode> {
        private val updateFlow = MutableSharedFlow<Episode>()
        private var loading = false
        private var canceled: CancelUpdateEpisodeReason? = null

        override suspend fun requestUpdate() {
            loading = true
            episode.latest = FlowExtension.awaitResult(
                EpisodeApi.buildGetEpisodeResponse(episode.currentEpisodeId(), missionId, false, "", ""),
            )
            loading = false
            if (episode.latest == null) {
                logger.log("episode ${episode.currentEpisodeId()} of mission $missionId could not be loaded")
            }
        }

        /** The server's copy is taken unless the child already started learning on the stored one. */
        override suspend fun prepareUpdate() {
            if (episode.current == null || canceled == null) {
                commitUpdate()
            }
        }

        override suspend fun commitUpdate() {
            val server = episode.latest ?: return
            BaseSubjectServiceApi.episodeStore.saveEpisode(server, missionId)
            episode.currentFlow.value = server
            episodeView.setBottomVisible(true)
            episodeView.showContent()
            updateFlow.emit(server)
        }

        /** A stored copy can be kept for now; without one there is nothing to learn on. */
        override fun isCancelable(): Boolean = episode.current != null

        override fun cancelUpdate(reason: CancelUpdateEpisodeReason) {
            if (isCancelable()) canceled = reason
        }

        override fun getUpdateFlow(): MutableSharedFlow<Episode> = updateFlow

        override fun isLoading(): Boolean = loading
    }

    /** The mission's report brief, refreshed from the server. */
    inner class ReportWaiter {
        private val status = MutableStateFlow(
            if (BaseSubjectServiceApi.episodeStore.getReportBrief(missionId) != null) EpisodeReportStatus.LOADED else EpisodeReportStatus.NULL,
        )
        private val arrivals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        var brief: EpisodeReportBrief? = BaseSubjectServiceApi.episodeStore.getReportBrief(missionId)
            private set

        fun requestReport() {
            CoverReportUtil.refreshEpisodeReportBrief(missionId, AccountServiceApi.userLogic.userId) {
                brief = it
                status.value = EpisodeReportStatus.LOADED
                arrivals.tryEmit(Unit)
            }
        }

        fun reportStatusFlow(): StateFlow<EpisodeReportStatus> = status.asStateFlow()

        /** Waits for the requested brief; each one that arrives updates the cover. */
        suspend fun waitForReport() {
            if (status.value == EpisodeReportStatus.LOADED) onEpisodeReportUpdated()
            arrivals.collect { onEpisodeReportUpdated() }
        }
    }

    /** The resources download on their own only on a network that is not metered. */
    class DownloadSettings {
        val enabled: Boolean
            get() {
                val manager = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                return manager != null && !manager.isActiveNetworkMetered
            }
    }

    /** Fetches the chapters' icons into the image caches before the chapters are shown. */
    inner class PreloadHelper {
        /** Every chapter's icons. */
        fun preloadAll(episodeId: Int) {
            val current = episode.current?.takeIf { it.id == episodeId } ?: return
            current.chapters.forEach { chapter ->
                ImageLoader.preload(AppContext.get(), chapter.iconUrl)
                ImageLoader.preload(AppContext.get(), chapter.highlightIconUrl)
            }
        }

        /** The icon of the chapter the child comes to next (the first not finished). */
        fun preloadNext(episodeId: Int) {
            val current = episode.current?.takeIf { it.id == episodeId } ?: return
            val next = current.chapters.indices.firstOrNull { chapterStatus(it) != ChapterStatus.FINISH } ?: return
            ImageLoader.preload(AppContext.get(), current.chapters[next].highlightIconUrl ?: current.chapters[next].iconUrl)
        }
    }

    /** The cover's enter event. */
    inner class Statistics {
        fun report() {
            FrogLogger.logEvent(
                "/event/EpisodeCover/enter",
                "missionid" to missionId,
                "episodeid" to episode.currentEpisodeId(),
            )
        }
    }

    class Factory(private val missionId: Int, private val episodeId: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EpisodeCoverViewModel(missionId, episodeId) as T
    }

    companion object {
        private val NO_VIEW = object : EpisodeView {
            override fun start() {}
            override fun setBottomVisible(visible: Boolean) {}
            override fun showContent() {}
            override fun hostActivity(): YtkActivity? = null
        }
    }
}
