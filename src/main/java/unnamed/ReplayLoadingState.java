/*
 * Keeps a replay engine reference together with a loading flag that starts false. The flag is
 * exposed both as a writable MutableStateFlow and as a read-only StateFlow view of that same flow,
 * so values set through mutableLoading are what collectors of loading observe.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.zebra.live.room.ReplayEngineManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ReplayLoadingState {

    @NotNull
    public final StateFlow<Boolean> loading;

    @NotNull
    public final MutableStateFlow<Boolean> mutableLoading;

    @NotNull
    public final ReplayEngineManager replayEngine;

    public ReplayLoadingState(@NotNull ReplayEngineManager replayEngineManager) {
        this.replayEngine = replayEngineManager;
        this.mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = FlowKt.asStateFlow(this.mutableLoading);
    }
}
