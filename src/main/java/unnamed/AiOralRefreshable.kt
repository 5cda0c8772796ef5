package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import com.zebra.android.common.mission.UniqIdWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Refreshes the AI oral cards (the trial lesson and the entrance) when the home page resumes:
 * the job made here refetches the trial card the wrapper names.
 */
interface AiOralRefreshable : DefaultLifecycleObserver {
    fun startTrialMissionRefresh(coroutineScope: CoroutineScope, wrapper: UniqIdWrapper): Job
}
