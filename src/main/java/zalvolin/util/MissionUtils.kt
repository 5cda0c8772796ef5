package zalvolin.util

import android.content.Context
import com.vallenix.android.zebraenglish.lesson.data.AiOralTrialMission
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.zebra.android.mission.MissionOpenFrom
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import unnamed.Router

/**
 * Opens a mission of the child's schedule through the app's router: the mission's cover page
 * (the route AppRouter.openEpisodeCover names), given the mission, its subject, the user mission
 * and the day it is scheduled for.
 */
object MissionUtils {
    @JvmStatic
    fun openMission(context: Context?, userMissionId: Int, missionId: Int, date: String?, subject: Int) {
        val route = Router.build("/baseSubject/EpisodeCoverActivity")
        route.putInt(missionId, "mission_id")
        route.putInt(subject, "subject")
        route.putLong(userMissionId.toLong(), "user_mission_id")
        route.putString("mission_date", date)
        route.navigate(context)
    }

    /**
     * Opens a lesson mission the card holds as a whole (a writing or live class mission): the same
     * cover page, with how the child entered it ([enterEvent]: 0 from the card, 1 from a live
     * class card) passed along.
     */
    @JvmStatic
    fun openLessonMission(
        context: Context?,
        userMissionId: Int,
        mission: Mission,
        missionDate: String?,
        currentSubjectId: Int,
        enterEvent: Int
    ) {
        val route = Router.build("/baseSubject/EpisodeCoverActivity")
        route.putInt(mission.id, "mission_id")
        route.putInt(currentSubjectId, "subject")
        route.putLong(userMissionId.toLong(), "user_mission_id")
        route.putString("mission_date", missionDate)
        route.putInt(enterEvent, "enter_event")
        route.navigate(context)
    }

    /**
     * Opens an AI oral trial lesson: its page is the mission's jumpUrl (the one the refresh use
     * cases keep current), trimmed before routing.
     */
    @JvmStatic
    fun openMission(context: Context?, uniqId: String, mission: AiOralTrialMission, date: String?) {
        ZebraActivityRouter.open(mission.jumpUrl?.trim())
    }

    /** Opens [mission], scheduled as user mission [userMissionId] on day [date], in [subject]. */
    @JvmStatic
    fun openMission(
        context: Context?, userMissionId: Long, mission: Mission, date: Int, subject: Int, origin: Int,
        from: MissionOpenFrom
    ) {
        openMission(context, userMissionId.toInt(), mission.id, date.toString(), subject)
    }

    /** Opens the mission of [userMission] on day [date], in [subject]. */
    @JvmStatic
    fun openUserMission(
        context: Context?, userMission: UserMission, date: Int, subject: Int, origin: Int, from: MissionOpenFrom
    ) {
        openMission(context, userMission.id, userMission.mission.id, date.toString(), subject)
    }
}
