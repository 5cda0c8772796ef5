package com.vallenix.android.zebraenglish.utils

import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.util.carp

/**
 * Carp traces of a mission's path: the episode cover, each chapter entered and finished, then the
 * report (native or H5). The mission of the last chapter step is kept, so the report steps after
 * it carry it too.
 */
object MissionCarpUtils {
    @Volatile
    private var missionId: Int = -1

    /** The episode cover is shown: a new run through the mission starts. */
    @JvmStatic
    fun onEpisodeCoverEnter() {
        missionId = -1
        carp("mission/episodeCover/enter")
    }

    @JvmStatic
    fun onChapterEnter(missionId: Int, chapterIndex: Int) {
        this.missionId = missionId
        carp("mission/chapter/enter", "missionId" to missionId.toString(), "chapterIndex" to chapterIndex.toString())
    }

    @JvmStatic
    fun onChapterFinished(missionId: Int, chapterIndex: Int) {
        this.missionId = missionId
        carp("mission/chapter/finished", "missionId" to missionId.toString(), "chapterIndex" to chapterIndex.toString())
    }

    /** The last chapter led to the episode report, opened from the page frogPage. */
    @JvmStatic
    fun onEpisodeReportEnter(frogPage: String) {
        carp("mission/episodeReport/enter", "missionId" to missionId.toString(), "frogPage" to frogPage)
    }

    /** The mission's report page is opened. */
    @JvmStatic
    fun enterMissionReport() {
        carp("mission/report/enter", "missionId" to missionId.toString())
    }

    /** The report is an H5 page: its enter event goes to frog as well. */
    @JvmStatic
    fun h5EnterPageFrog() {
        FrogLogger.logEvent("/event/MissionReport/h5Enter", "missionid" to missionId)
    }
}
