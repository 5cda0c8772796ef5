package unnamed

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Tells the app's other mission lists that a mission got new stars, so they show them too. */
object MissionStarSync {
    fun sync(missionId: Int) {
        LocalBroadcastManager.getInstance(AppContext.get())
            .sendBroadcast(Intent("update_mission").putExtra("mission_id", missionId))
    }
}
