package com.vallenix.android.zebraenglish.episode.data

import com.google.gson.JsonElement
import com.yuantiku.android.common.data.BaseData
import dormera.report.ChapterReport

/**
 * A user's report of one episode: a report per chapter, in chapter order (a chapter not done yet
 * has null), and the brief with each chapter's state.
 */
class EpisodeReport(
    var episodeId: Int,
    var userId: Int
) : BaseData() {
    var missionId: Int = 0
    var isFinished: Boolean = false
    var starCount: Int = 0
    var chapterReports: MutableList<ChapterReport?> = mutableListOf()
    var chapterReportBrief: EpisodeReportBrief? = null
    /** How many times the child spoke in the episode. */
    var speakTimes: Int = 0
    /** The semester report the server sends with a report that finishes a semester. */
    var semesterReport: JsonElement? = null
}
