/*
 * Contract for loading and submitting weekly mission data in a scope the caller supplies, with the
 * current week list exposed as a StateFlow. Methods that return a Job let the caller wait for or
 * cancel the work; refreshWeek returns nothing.
 */
package unnamed;

import com.vallenix.android.zebraenglish.lesson.data.UserMission;
import com.vallenix.android.zenglish.bizhomehd.home.data.SingleWeekDataVO;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface WeekDataRepository {
    void refreshWeek(@NotNull CoroutineScope coroutineScope, int missionId);

    @NotNull
    @EpisodeCheck
    Job submitMission(@NotNull CoroutineScope coroutineScope, @NotNull UserMission userMission);

    /**
     * Variant of submitMission that also takes a uniqId string.
     */
    @NotNull
    Job submitMissionWithId(@NotNull CoroutineScope coroutineScope, @NotNull String uniqId, @NotNull UserMission userMission);

    @NotNull
    StateFlow<List<SingleWeekDataVO>> getWeekDataFlow();

    @NotNull
    @EpisodeCheck
    Job loadWeekData(@NotNull CoroutineScope coroutineScope, int missionId, int starCount, boolean isFinished);
}
