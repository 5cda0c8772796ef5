/*
 * Marks a walkthrough for an activity through the presenter's use case and includes the current
 * episode when an episode flow has been bound. bindEpisodeFlow stores the flow, and attachActivity
 * reads its value at call time, so the flow must be bound before attaching for the episode to be
 * included; otherwise null is passed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.zebra.live.common.data.course.Episode;
import com.zebra.android.ai.oral.presenter.UseCaseHolderPresenter;
import com.zebra.android.ai.oral.usecase.walkthrough.WalkthroughMarkUseCaseKt;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class WalkthroughMarker implements WalkthroughMarkerBase {
    /**
     * Null until bindEpisodeFlow is called; rebinding replaces it, and binding null clears it.
     */
    @Nullable
    public StateFlow<? extends Episode> episodeFlow;
    @NotNull
    public final WalkthroughHelper walkthroughHelper;
    @NotNull
    public final UseCaseHolderPresenter presenter;

    @Override
    public final void attachActivity(@NotNull Activity activity) {
        Episode episode;
        Intrinsics.checkNotNullParameter(activity, "activity");
        WalkthroughHelper walkthroughHelper = this.walkthroughHelper;
        UseCaseHolderPresenter useCaseHolderPresenter = this.presenter;
        StateFlow<? extends Episode> stateFlow = this.episodeFlow;
        if (stateFlow != null) {
            // A snapshot of the flow's current value; later emissions do not affect this call.
            Object object = stateFlow.getValue();
            episode = (Episode)object;
        } else {
            episode = null;
        }
        // The episode may be null when no flow is bound or the flow currently holds null.
        WalkthroughMarkUseCaseKt.markWalkthrough(useCaseHolderPresenter, walkthroughHelper, activity, episode, 0);
    }

    public WalkthroughMarker(@NotNull UseCaseHolderPresenter presenter, @NotNull WalkthroughHelper walkthroughHelper) {
        this.presenter = presenter;
        this.walkthroughHelper = walkthroughHelper;
    }

    @Override
    public final void bindEpisodeFlow(@Nullable StateFlow<? extends Episode> stateFlow) {
        // Has no effect on walkthroughs already marked; only later attachActivity calls see the
        // new flow.
        this.episodeFlow = stateFlow;
    }
}
