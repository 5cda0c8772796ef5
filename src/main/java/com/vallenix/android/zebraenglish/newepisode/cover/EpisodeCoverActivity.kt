package com.vallenix.android.zebraenglish.newepisode.cover

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.api.EpisodeApi
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import com.vallenix.android.zebraenglish.newepisode.cover.view.ChapterItem
import com.vallenix.android.zebraenglish.newepisode.cover.view.IChapterItemClickListener
import com.vallenix.android.zebraenglish.newepisode.cover.view.UEEpisodeCoverViewHD
import com.vallenix.android.zebraenglish.utils.CoverReportUtil
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.account.AccountServiceApi
import dormera.QuizChapter
import kotlinx.coroutines.launch
import unnamed.BizLogger
import unnamed.EpisodeCoverInfo
import unnamed.EpisodeUiState
import unnamed.LogHelper

/**
 * The mission cover (route /baseSubject/EpisodeCoverActivity, which home's mission cards and
 * AppRouter.openEpisodeCover open): hosts the HD cover view with the mission's header and, when the
 * route names the episode, its chapters in the states of the mission's report brief. A tap on a
 * quiz chapter opens it; one of the chapter page's types opens the chapter page.
 */
@Route(path = "/baseSubject/EpisodeCoverActivity")
class EpisodeCoverActivity : ZBBaseActivity() {

    private val logger: BizLogger.Tagged = LogHelper.child(LogHelper.create(BizTag.EpisodeCover), "episode_cover")

    lateinit var coverView: UEEpisodeCoverViewHD
        private set
    private var missionId = 0
    private var episodeId = 0
    private var header: EpisodeCoverInfo? = null
    private var episode: Episode? = null
    private var brief: EpisodeReportBrief? = null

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
        coverView = UEEpisodeCoverViewHD(this)
        setContentView(coverView)
        coverView.setChapterItemClickListener(object : IChapterItemClickListener {
            override fun onClick(position: Int) {
                openChapter(position)
            }
        })
        brief = BaseSubjectServiceApi.episodeStore.getReportBrief(missionId)
        show()
        if (episodeId != 0) {
            launch {
                val loaded = BaseSubjectServiceApi.episodeStore.getEpisode(episodeId, missionId)
                    ?: FlowExtension.awaitResult(EpisodeApi.buildGetEpisodeResponse(episodeId, missionId, false, "", ""))
                        ?.also { BaseSubjectServiceApi.episodeStore.saveEpisode(it, missionId) }
                if (loaded == null) {
                    logger.log("episode $episodeId of mission $missionId could not be loaded")
                }
                episode = loaded
                show()
            }
        }
        CoverReportUtil.refreshEpisodeReportBrief(missionId, AccountServiceApi.userLogic.userId) {
            brief = it
            show()
        }
    }

    private fun show() {
        val statuses = brief?.chapterStatusInfos
        val chapters = episode?.chapters.orEmpty().mapIndexed { index, chapter ->
            ChapterItem(chapter, statuses?.getOrNull(index)?.chapterStatus ?: ChapterStatus.UNLOCK)
        }
        coverView.bindViewObject(EpisodeUiState(0, header, chapters))
    }

    private fun openChapter(index: Int) {
        val chapter = episode?.chapters?.getOrNull(index)
        // The chapter types that ChnEngChapterCoverJumpUtils sends to the chapter page
        // (AppRouter.toChapterPage); a quiz chapter keeps its quiz page.
        if (chapter != null && chapter !is QuizChapter && chapter.type in CHAPTER_PAGE_TYPES) {
            ARouter.getInstance().build("/baseSubject/ChapterActivity")
                .withInt("mission_id", missionId)
                .withInt("episode_id", episodeId)
                .withInt("index", index)
                .withInt("subject", episode?.subject ?: 0)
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
    }
}
