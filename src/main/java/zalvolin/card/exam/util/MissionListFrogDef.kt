package zalvolin.card.exam.util

import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.lesson.data.Mission

/** The mission list's events for a mission card: shown, and tapped. */
object MissionListFrogDef {
    @JvmStatic
    fun logMissionExpose(mission: Mission) = log("/expose/MissionList/missionCard", mission)

    @JvmStatic
    fun logMissionClick(mission: Mission) = log("/click/MissionList/missionCard", mission)

    /** A lite exam (学习测评, type 22) card is logged by its mission, subject and exam resource. */
    @JvmStatic
    fun logLiteExamExpose(missionId: Long, subject: Long, resourceId: String?) =
        logLiteExam("/expose/MissionList/missionCard", missionId, subject, resourceId)

    @JvmStatic
    fun logLiteExamClick(missionId: Long, subject: Long, resourceId: String?) =
        logLiteExam("/click/MissionList/missionCard", missionId, subject, resourceId)

    private fun logLiteExam(url: String, missionId: Long, subject: Long, resourceId: String?) {
        FrogLogger.logEvent(url, "missionid" to missionId, "subject" to subject, "missiontype" to 22, "resourceid" to resourceId)
    }

    private fun log(url: String, mission: Mission) {
        FrogLogger.logEvent(url, "missionid" to mission.id, "subject" to mission.subject, "missiontype" to mission.type)
    }
}
