package unnamed

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Puts a fresh user mission into the home's today and week cards. */
interface HomeMissionUpdater {
    fun updateUserMission(coroutineScope: CoroutineScope, mission: UserMission): Job
}
