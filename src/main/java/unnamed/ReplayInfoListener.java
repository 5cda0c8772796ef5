/*
 * Callback that receives possibly null replay info together with a non-null ReplayCallback.
 */
package unnamed;

import com.zebra.android.ai.oral.replay.model.NewEpisodeReplayInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReplayInfoListener extends BaseReplayListener {
    void onReplayInfoLoaded(@Nullable NewEpisodeReplayInfo replayInfo, @NotNull ReplayCallback intermediate);
}
