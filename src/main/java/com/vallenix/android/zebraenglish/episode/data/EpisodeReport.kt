package com.vallenix.android.zebraenglish.episode.data

import dormera.report.ChapterReport

/**
 * A user's report of one episode: a report per chapter, in chapter order (a chapter not done yet
 * has null), and the brief with each chapter's state.
 */
class EpisodeReport(
    var episodeId: Int,
    var userId: Int
) {
    var missionId: Int = 0
    var isFinished: Boolean = false
    var starCount: Int = 0
    var chapterReports: MutableList<ChapterReport?> = mutableListOf()
    var chapterReportBrief: EpisodeReportBrief? = null
}
