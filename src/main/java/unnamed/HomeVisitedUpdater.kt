package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Marks a mission the child came back from as visited in the home's today and week cards. */
interface HomeVisitedUpdater {
    fun addMissionToVisited(coroutineScope: CoroutineScope, missionId: Int): Job
}
