/*
 * Calls refresh when the owner resumes after a pause, if the user is logged in and the last lesson
 * time is stale. A configured interval of 0 means stale when the lesson time is not today.
 * Otherwise it is stale when server time minus lesson time exceeds the interval in seconds; for
 * example, 600 becomes 600000 ms.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.network.storage.NetworkStore
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RefreshOnResumeObserver(private val refresh: () -> Unit) : DefaultLifecycleObserver {
    /**
     * Starts false, so the first resume, which has no pause before it, never refreshes; once set,
     * it stays true.
     */
    private var paused = false
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        paused = true
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (paused && AccountServiceApi.getUserLogic().isLogin()) {
            val lessonTime = BaseSubjectServiceApi.getLessonStore().getLastLessonTime()
            val refresh = if (ConfigServiceApi.switchManager.getInt(
                    0,
                    "hd.mission.refreshInterval"
                ) == 0
            ) {
                !DateTimeUtils.isToday(lessonTime)
            } else {
                NetworkStore.getInstance().getServerTime() - lessonTime > ConfigServiceApi.switchManager.getInt(
                    0,
                    "hd.mission.refreshInterval"
                ).toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            }
            if (refresh) {
                // this.refresh is the constructor lambda, because the local Boolean named refresh
                // hides it.
                this.refresh()
            }
        }
    }
}
