/*
 * Immutable pair of a video URL and an engine state, with equality, hashing and text output built
 * from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class EngineStatusSnapshot {

    @NotNull
    public final String videoUrl;

    @NotNull
    public final EngineState state;

    public EngineStatusSnapshot(@NotNull String videoUrl, @NotNull EngineState state) {
        this.videoUrl = videoUrl;
        this.state = state;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        EngineStatusSnapshot other;
        if (this == o) {
            return true;
        }
        if (!(o instanceof EngineStatusSnapshot)) {
            return false;
        }
        EngineStatusSnapshot snapshot = (EngineStatusSnapshot) o;
        other = snapshot;
        // Intrinsics.areEqual is null-safe and otherwise calls equals. Both fields are non-null
        // here, so state comparison depends on EngineState's own equals.
        return Intrinsics.areEqual(this.videoUrl, snapshot.videoUrl) && Intrinsics.areEqual(this.state, other.state);
    }

    @Override
    public final int hashCode() {
        // Standard two-field hash, 31 * url hash + state hash. It uses the same fields as equals,
        // so equal snapshots hash equally.
        return this.state.hashCode() + (this.videoUrl.hashCode() * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        String url = this.videoUrl;
        EngineState currentState = this.state;
        StringBuilder sb = new StringBuilder();
        // For url "a.mp4" the output is EngineStatusSnapshot(videoUrl=a.mp4, state=…), with the
        // state written by its own toString.
        sb.append("EngineStatusSnapshot(videoUrl=");
        sb.append(url);
        sb.append(", state=");
        sb.append(currentState);
        return sb.append(")").toString();
    }
}
