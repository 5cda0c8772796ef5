package com.vallenix.android.zebraenglish.newepisode.cover

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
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
 * phones) with the mission's header and, when the
 * route names the episode, its chapters in the states of the mission's report brief, all kept by
 * [EpisodeCoverViewModel] (the episode, its download, the brief). A tap on a word card chapter
 * opens the word-play page, on a quiz chapter its quiz; one of the chapter page's types opens the
 * chapter page.
 */
@Route(path = "/baseSubject/EpisodeCoverActivity")
class EpisodeCoverActivity : ZBBaseActivity(), EpisodeCoverViewModel.EpisodeView {

    private val logger: BizLogger.Tagged = LogHelper.child(LogHelper.create(BizTag.EpisodeCover), "episode_cover")

    lateinit var coverView: BaseEpisodeCoverView<EpisodeCoverInfo, ChapterItem>
        private set
    lateinit var viewModel: EpisodeCoverViewModel
        private set
    private var missionId = 0
    private var episodeId = 0
    private var header: EpisodeCoverInfo? = null
    private var updating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        missionId = intent.getIntExtra("mission_id", 0)
        episodeId = intent.getIntExtra("episode_id", 0)
        val userMission = BaseSubjectServiceApi.missionManager.getMission(intent.getLongExtra("user_mission_id", 0L).toInt())
        val mission = userMission?.mission?.takeIf { it.id == missionId }
        header = EpisodeCoverInfo(
            title = mission?.name,
            timeText = intent.getStringExtra("mission_date") ?: userMission?.date,
            coverUrl = mission?.hdImageUrl?.takeIf { it.isNotEmpty() } ?: mission?.imageUrl,
            lexileInfo = mission?.lexileInfo,
            clozeDifficultyInfo = mission?.clozeDifficultyInfo,
        )
        // Pads show the HD form (header beside the chapter row), phones the one-list phone form.
        coverView = if (DisplayUtils.isTablet()) UEEpisodeCoverViewHD(this) else UEEpisodeCoverViewPhone(this)
        setContentView(coverView)
        coverView.setChapterItemClickListener(object : IChapterItemClickListener {
            override fun onClick(position: Int) {
                openChapter(position)
            }
        })
        viewModel = ViewModelProvider(this, EpisodeCoverViewModel.Factory(missionId, episodeId))[EpisodeCoverViewModel::class.java]
        viewModel.episodeView = this
        coverView.setDownloadClickListener { viewModel.startDownload() }
        launch {
            viewModel.reportUpdatedFlow.collect { showContent() }
        }
        showContent()
        // Without an episode in the route only the mission's header is shown.
        if (episodeId != 0) {
            viewModel.enter()
        }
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
        // Word card chapters (types 1 and 27, as ChnEngChapterCoverJumpUtils sends them) open the
        // word-play page, except display type 3 (a Cocos page) and Chinese ones.
        if (chapter != null && chapter.type in WORD_PLAY_TYPES && chapter.displayType != 3 && episode.subject != 3) {
            BaseSubjectServiceApi.toWordPlay(this, missionId, episode, index, NetworkStore.getInstance().getCurrentTime(), chapter.type)
            return
        }
        // The chapter types that ChnEngChapterCoverJumpUtils sends to the chapter page
        // (AppRouter.toChapterPage); a quiz chapter keeps its quiz page. The close-reading chapter
        // (type 316) of a course of type 18 opens the close-reading studio, as the newer cover's
        // chapter tap (EpisodeChapterClickHelper) does, with a new learning session ("<episode
        // id>/<UUID>", as the essay download screen makes it) that its upload is checked against.
        val closeReading = episode?.type == 18 && chapter?.type == 316
        if (chapter != null && chapter !is QuizChapter && (chapter.type in CHAPTER_PAGE_TYPES || closeReading)) {
            ARouter.getInstance().build(if (closeReading) "/baseSubject/CloseReadingStudioActivity" else "/baseSubject/ChapterActivity")
                .withInt("mission_id", missionId)
                .withInt("episode_id", episodeId)
                .withInt("index", index)
                .withInt("subject", episode.subject)
                .withString("episode_session_id", "$episodeId/${UUID.randomUUID()}")
                .navigation(this)
            return
        }
        if (chapter !is QuizChapter) {
            logger.log("chapter $index of type ${chapter?.type} has no page here")
            return
        }
        startActivity(
            Intent(this, QuizActivity2::class.java)
                .putExtra("mission_id", missionId)
                .putExtra("episode_id", episodeId)
                .putExtra("index", index)
        )
    }

    companion object {
        private val CHAPTER_PAGE_TYPES = setOf(2, 12, 15, 20)
        private val WORD_PLAY_TYPES = setOf(1, 27)
    }
}
