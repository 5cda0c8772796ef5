package zalvolin.card.exam.util

import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.lesson.data.Mission

/** The mission list's events for a mission card: shown, and tapped. */
object MissionListFrogDef {
    @JvmStatic
    fun logMissionExpose(mission: Mission) = log("/expose/MissionList/missionCard", mission)

    @JvmStatic
    fun logMissionClick(mission: Mission) = log("/click/MissionList/missionCard", mission)

    private fun log(url: String, mission: Mission) {
        FrogLogger.logEvent(url, "missionid" to mission.id, "subject" to mission.subject, "missiontype" to mission.type)
    }
}
