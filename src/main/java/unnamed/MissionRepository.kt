package unnamed

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.zebra.biz.base.subject.BaseSubjectServiceApi

/** The user's missions as the mission manager holds them, by mission id. */
object MissionRepository {
    /** Null when no mission with this id is held. */
    @JvmStatic
    fun findMission(missionId: Int): UserMission? = BaseSubjectServiceApi.missionManager.getMission(missionId)

    @JvmStatic
    fun getMission(missionId: Int): UserMission? = findMission(missionId)
}
