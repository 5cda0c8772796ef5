package com.vallenix.android.chneng.api

import android.app.Activity
import com.vallenix.android.zebraenglish.chapter.ChapterApi
import com.vallenix.android.zebraenglish.chapter.EventType
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.zebra.lib.log.tags.BizTag
import dormera.report.QuizReport
import unnamed.LogHelper
import unnamed.SessionParams

/**
 * Entry to the Chinese/English subject module's services. The module's pages are not in this
 * program; the phonics jump runs the jump it is given (the page opening) and answers whether a
 * page was opened, and the word report takes a finished word-play chapter.
 */
object ChnEngServiceApi {
    @JvmStatic
    fun phonicsJumpIntervalLogicHandleJump(jump: () -> Boolean): Boolean = jump()

    /**
     * A word-play chapter ([chapterIndex] of the episode) ended: the chapter is reported finished
     * with the time spent since [startTime]. The landscape word report page that would show the
     * stars, combo and points is not in this program, so it is only logged.
     */
    @JvmStatic
    fun toLandscapeWordReportActivity(
        activity: Activity?,
        missionId: Int,
        episodeId: Int,
        chapterIndex: Int,
        startTime: Long,
        isHamster: Boolean,
        displayType: Int?,
        maxCombo: Int,
        points: Int?,
        quizReport: QuizReport?,
    ) {
        val chapter = EpisodeStore.getEpisode(episodeId, missionId)?.chapters?.getOrNull(chapterIndex) ?: return
        val spent = if (startTime > 0) System.currentTimeMillis() - startTime else null
        ChapterApi.postChapterEvent(chapter.type, spent, missionId, EventType.CHAPTER_FINISHED, SessionParams.get("sessionId") ?: "")
        LogHelper.create(BizTag.WordTime).info(
            "word report of mission $missionId chapter $chapterIndex: hamster=$isHamster displayType=$displayType " +
                "combo=$maxCombo points=$points answers=${quizReport?.questionReports?.size}",
        )
    }
}
