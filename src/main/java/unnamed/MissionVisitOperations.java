package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Records that the child visited (and maybe finished) a mission. */
public interface MissionVisitOperations {
    void markMissionVisited(CoroutineScope coroutineScope, int missionId);

    Job addMissionToVisited(CoroutineScope coroutineScope, int missionId, int starCount, boolean isFinished);
}
