package dormera.skeleton.result

import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief

/** The server's answer to a chapter event: the stars earned and the episode's brief now. */
data class ChapterEventRes(
    val starCount: Int? = null,
    val chapterReportBriefVO: EpisodeReportBrief? = null
)
