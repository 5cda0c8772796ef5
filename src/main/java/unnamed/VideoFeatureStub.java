/*
 * VideoFeature implementation that holds a fixed enabled flag and optional groups and needs no
 * setup or teardown: init reports Available at once, and release does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zebra.video.player.FeatureState;
import com.zebra.video.player.videoview.VideoViewDelegate;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoFeatureStub implements VideoFeature {
    @Nullable
    public final List<List<String>> groups;
    public final boolean enabled;

    public VideoFeatureStub(boolean enabled, @Nullable List<? extends List<String>> groups) {
        this.enabled = enabled;
        // The cast only retypes the generics and keeps the caller's list object itself, so later
        // changes to that list show through getGroups.
        this.groups = (List<List<String>>) (List) groups;
    }

    @Override
    @Nullable
    public final List<List<String>> getGroups() {
        return this.groups;
    }

    @Override
    @NotNull
    public final Flow<FeatureState> init(@NotNull VideoViewDelegate videoViewDelegate) {
        Intrinsics.checkNotNullParameter(videoViewDelegate, "videoDelegate");
        // flowOf emits Available once to each collector and then completes; the delegate is only
        // null-checked.
        return FlowKt.flowOf(FeatureState.Available);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void release() {
    }
}
