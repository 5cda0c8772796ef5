package com.zebra.android.common.data

import com.vallenix.android.zebraenglish.episode.data.Episode

/** What a finished chapter reports: where it is, its result and what to call when the upload ends. */
data class EpisodeReportParams(
    val missionId: Int,
    val episode: Episode?,
    val chapterIndex: Int,
    val chapterId: Long = 0L,
    val chapterReportId: Long = 0L,
    val starCounts: List<Int>? = null,
    val speakTimes: Int = 0,
    /** When the chapter started, on the server clock (ms). */
    val startTime: Long = 0L,
    val isEpisodeFailed: Boolean = false,
    val onResult: ((Boolean) -> Unit)? = null,
    val autoFrog: Boolean = true,
    val chapterIds: List<Long>? = null,
    val chapterReportIds: List<Long>? = null,
    val subChapterTypes: List<Int>? = null
)
