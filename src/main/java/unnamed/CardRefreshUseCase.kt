package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Refreshes a web-page (H5) lesson card once the page it opened is left: the job made here
 * refetches the mission when the home page resumes.
 */
interface CardRefreshUseCase : DefaultLifecycleObserver {
    fun updateCommonH5Mission(coroutineScope: CoroutineScope, uniqId: String, missionId: Int): Job
}
