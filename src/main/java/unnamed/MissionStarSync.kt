package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Tells the app's other mission lists that a mission got new stars, in the form their
 * "update_mission" listeners read: an "args" bundle (which names the mission, without a
 * "user_mission" to replace, so the home list that sent it keeps its own copy).
 */
object MissionStarSync {
    fun sync(missionId: Int) {
        LocalBroadcastManager.getInstance(AppContext.get())
            .sendBroadcast(Intent("update_mission").putExtra("args", Bundle().apply { putInt("mission_id", missionId) }))
    }
}
