package zalvolin.util

import android.content.Context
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
}
