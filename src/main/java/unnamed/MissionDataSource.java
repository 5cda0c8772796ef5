/*
 * Contract for mission data: a Flow of Unit signals, the user missions as LiveData, and a refresh
 * trigger.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.LiveData;

import com.vallenix.android.zebraenglish.lesson.data.UserMission;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface MissionDataSource {
    @NotNull
    Flow<Unit> getMissionFlow();

    @NotNull
    LiveData<List<UserMission>> getUserMissions();

    void refresh();
}
