package com.vallenix.android.zebraenglish.newepisode.cover

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.util.ChapterJumpUtils
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.newepisode.cover.view.BaseEpisodeCoverView
import com.vallenix.android.zebraenglish.newepisode.cover.view.ChapterItem
import com.vallenix.android.zebraenglish.newepisode.cover.view.IChapterItemClickListener
import com.vallenix.android.zebraenglish.newepisode.cover.view.UEEpisodeCoverViewHD
import com.vallenix.android.zebraenglish.newepisode.cover.view.UEEpisodeCoverViewPhone
import com.zebra.android.common.util.DisplayUtils
import com.zebra.android.common.base.YtkActivity
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.BizTag
import dormera.QuizChapter
import dravebex.download.DownloadState
import dravebex.viewmodel.EpisodeCoverViewModel
import dravebex.viewmodel.usecase.CancelUpdateEpisodeReason
import java.util.UUID
import kotlinx.coroutines.launch
import unnamed.BizLogger
import unnamed.EpisodeCoverInfo
import unnamed.EpisodeUiState
import unnamed.LogHelper

/**
 * The mission cover (route /baseSubject/EpisodeCoverActivity, which home's mission cards and
 * AppRouter.openEpisodeCover open): hosts the cover view (the HD form on pads, the phone form on
 * phones) with the mission's header and the
 * mission's episode (named by the route, or looked up by the mission), its chapters in the states of the mission's report brief, all kept by
 * [EpisodeCoverViewModel] (the episode, its download, the brief). A tap on a word card chapter
 * opens the word-play page, on a quiz chapter its quiz; one of the chapter page's types opens the
 * chapter page, the report chapter (type 100) the episode's report.
 */
@Route(path = "/baseSubject/EpisodeCoverActivity")
class EpisodeCoverActivity : ZBBaseActivity(), EpisodeCoverViewModel.EpisodeView {

    private val logger: BizLogger.Tagged = LogHelper.child(LogHelper.create(BizTag.EpisodeCover), "episode_cover")

    lateinit var coverView: BaseEpisodeCoverView<EpisodeCoverInfo, ChapterItem>
        private set
    lateinit var viewModel: EpisodeCoverViewModel
        private set
    private var missionId = 0
    private var header: EpisodeCoverInfo? = null
    private var updating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        missionId = intent.getIntExtra("mission_id", 0)
        // Pads show the HD form (header beside the chapter row), phones the one-list phone form.
        coverView = if (DisplayUtils.isTablet()) UEEpisodeCoverViewHD(this) else UEEpisodeCoverViewPhone(this)
        setContentView(coverView)
        coverView.setChapterItemClickListener(object : IChapterItemClickListener {
            override fun onClick(position: Int) {
                openChapter(position)
            }
        })
        viewModel = ViewModelProvider(this, EpisodeCoverViewModel.Factory(missionId, intent.getIntExtra("episode_id", 0)))[EpisodeCoverViewModel::class.java]
        viewModel.episodeView = this
        coverView.setDownloadClickListener { viewModel.startDownload() }
        launch {
            viewModel.reportUpdatedFlow.collect { showContent() }
        }
        showContent()
        // The header follows the user mission (fetched for a link), the chapters the mission's episode.
        launch {
            val userMission = viewModel.userMission(intent.getLongExtra("user_mission_id", 0L).toInt())
            val mission = userMission?.mission?.takeIf { it.id == missionId }
            header = EpisodeCoverInfo(
                title = mission?.name,
                timeText = intent.getStringExtra("mission_date") ?: userMission?.date,
                coverUrl = mission?.hdImageUrl?.takeIf { it.isNotEmpty() } ?: mission?.imageUrl,
                lexileInfo = mission?.lexileInfo,
                clozeDifficultyInfo = mission?.clozeDifficultyInfo,
            )
            showContent()
        }
        viewModel.enter()
    }

    override fun start() {
        updating = true
        showContent()
    }

    override fun setBottomVisible(visible: Boolean) {
        if (visible) updating = false
    }

    override fun hostActivity(): YtkActivity = this

    override fun showContent() {
        val episode = viewModel.episode.current
        val chapters = episode?.chapters.orEmpty().mapIndexed { index, chapter ->
            ChapterItem(chapter, viewModel.chapterStatus(index))
        }
        val download = if (updating) DownloadState(0, true) else viewModel.downloadState()
        coverView.bindViewObject(EpisodeUiState(0, header, chapters, download))
    }

    private fun openChapter(index: Int) {
        val episode = viewModel.episode.current
        val chapter = episode?.chapters?.getOrNull(index)
        // The child starts learning on the copy shown: an update still pending is dropped.
        viewModel.episodeUpdateSource.cancelUpdate(CancelUpdateEpisodeReason.USER_START_LEARN)
        // The report chapter (type 100) opens the episode's report as the jump past a chapter does.
        if (chapter?.type == 100) {
            launch { with(ChapterJumpUtils) { toNextChapterCommon(episode, missionId, index - 1) } }
            return
        }
        if (episode == null || !openChapter(this, missionId, episode, index)) {
            logger.log("chapter $index of type ${chapter?.type} has no page here")
        }
    }

    companion object {
        private val CHAPTER_PAGE_TYPES = setOf(2, 12, 15, 20)
        private val WORD_PLAY_TYPES = setOf(1, 27)

        /**
         * Opens chapter [index] of [episode] as the cover's tap does (the jump to a quiz's next
         * chapter, AppRouter.openChapterCover, goes the same way); false when it has no page here.
         */
        @JvmStatic
        fun openChapter(activity: YtkActivity, missionId: Int, episode: Episode, index: Int): Boolean {
            val chapter = episode.chapters.getOrNull(index) ?: return false
            val episodeId = episode.id
            // Word card chapters (types 1 and 27, as ChnEngChapterCoverJumpUtils sends them) open the
            // word-play page, except display type 3 (a Cocos page) and Chinese ones.
            if (chapter.type in WORD_PLAY_TYPES && chapter.displayType != 3 && episode.subject != 3) {
                BaseSubjectServiceApi.toWordPlay(activity, missionId, episode, index, NetworkStore.getInstance().getCurrentTime(), chapter.type)
                return true
            }
            // The chapter types that ChnEngChapterCoverJumpUtils sends to the chapter page
            // (AppRouter.toChapterPage); a quiz chapter keeps its quiz page. The close-reading chapter
            // (type 316) of a course of type 18 opens the close-reading studio, as the newer cover's
            // chapter tap (EpisodeChapterClickHelper) does, with a new learning session ("<episode
            // id>/<UUID>", as the essay download screen makes it) that its upload is checked against.
            val closeReading = episode.type == 18 && chapter.type == 316
            if (chapter !is QuizChapter && (chapter.type in CHAPTER_PAGE_TYPES || closeReading)) {
                ARouter.getInstance().build(if (closeReading) "/baseSubject/CloseReadingStudioActivity" else "/baseSubject/ChapterActivity")
                    .withInt("mission_id", missionId)
                    .withInt("episode_id", episodeId)
                    .withInt("index", index)
                    .withInt("subject", episode.subject)
                    .withString("episode_session_id", "$episodeId/${UUID.randomUUID()}")
                    .navigation(activity)
                return true
            }
            if (chapter !is QuizChapter) return false
            activity.startActivity(
                Intent(activity, QuizActivity2::class.java)
                    .putExtra("mission_id", missionId)
                    .putExtra("episode_id", episodeId)
                    .putExtra("index", index)
            )
            return true
        }
    }
}
