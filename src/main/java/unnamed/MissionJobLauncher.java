/*
 * A lifecycle observer that can start a coroutine Job for a mission identified by a UniqIdWrapper,
 * in a caller-supplied scope.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.zebra.android.common.mission.UniqIdWrapper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public interface MissionJobLauncher extends DefaultLifecycleObserver {
    @NotNull
    Job launchMissionJob(@NotNull CoroutineScope coroutineScope, @NotNull UniqIdWrapper uniqIdWrapper);
}
