package com.zebra.biz.base.subject

import android.content.Context
import unnamed.AppContext

/**
 * What this device has recorded of a mission's chapter reports: whether a chapter was finished
 * and whether its report was uploaded (keys "finished_<missionId>_<chapterIndex>" and
 * "reported_<missionId>_<chapterIndex>" of the "episode_report_status" preferences).
 */
object EpisodeReportHelperUtil {
    private val prefs by lazy { AppContext.get().getSharedPreferences("episode_report_status", Context.MODE_PRIVATE) }

    fun isChapterFinished(missionId: Int, chapterIndex: Int): Boolean =
        prefs.getBoolean("finished_${missionId}_$chapterIndex", false)

    fun isReported(missionId: Int, chapterIndex: Int): Boolean =
        prefs.getBoolean("reported_${missionId}_$chapterIndex", false)
}
