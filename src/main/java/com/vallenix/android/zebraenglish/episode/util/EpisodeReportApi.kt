package com.vallenix.android.zebraenglish.episode.util

import com.vallenix.android.zebraenglish.episode.data.Episode
import dormera.report.ChapterReport
import unnamed.ZBActivity

/** What a lesson page asks of the report helper: upload a chapter's or episode's report, then go on. */
interface EpisodeReportApi {
    fun getReportUploaded(): Boolean

    fun setFailCallback(failCallback: () -> Unit)

    fun updateEpisodeReport(
        activityZB: ZBActivity,
        missionId: Int,
        episode: Episode?,
        chapterIndex: Int,
        chapterId: Long,
        chapterReportId: Long,
        starCounts: ArrayList<Int>?,
        speakTimes: Int,
        startTime: Long,
        isEpisodeFailed: Boolean,
        onResult: ((Boolean) -> Unit)?,
        autoFrog: Boolean
    )

    fun updateChapterReport(
        activityZB: ZBActivity,
        missionId: Int,
        episodeId: Int,
        episodeType: Int,
        episodeCount: Int,
        chapterId: Long,
        isLastChapter: Boolean,
        chapterIndex: Int,
        speakTimes: Int,
        chapterType: Int,
        resourceUniqueKey: String?,
        startTime: Long,
        chapterReportId: Long,
        starCounts: ArrayList<Int>?,
        onResult: ((Boolean) -> Unit)?,
        onChapterReportCreated: ((ChapterReport) -> Unit)?,
        autoFrog: Boolean
    )

    /** Opens the chapter after [index] (or the episode report); false when there is no episode. */
    suspend fun queryNextChapter(activityZB: ZBActivity, missionId: Int, episode: Episode?, index: Int): Boolean

    fun disableDialog()
}
