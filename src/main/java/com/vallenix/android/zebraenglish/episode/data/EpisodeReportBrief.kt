package com.vallenix.android.zebraenglish.episode.data

/** The short form of an episode report: each chapter's state and the episode's. */
data class EpisodeReportBrief(
    val chapterStatusInfos: List<ChapterStatusInfo>? = null,
    val episodeStatusInfo: EpisodeStatusInfo? = null
)
