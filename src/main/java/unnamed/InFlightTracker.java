/*
 * Tracks outstanding requests by token and keeps a snapshot of their progress. begin hands out a
 * numbered token and marks it pending. isCurrent and finish accept a token only if its generation
 * equals the epoch and it is still pending; finish also removes the token and records its outcome
 * in the snapshot. All three methods synchronize on the instance, so the counter, the set and the
 * snapshot change together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class InFlightTracker {
    public long epoch;
    public long sequence;
    @NotNull
    public final LinkedHashSet<RequestToken> pending = new LinkedHashSet<>();
    @NotNull
    public WebCommandDispatchState state = new WebCommandDispatchState(0L, 0L, 127);

    @NotNull
    public final synchronized RequestToken begin(@Nullable String latestRequestedNativeLayout) {
        RequestToken requestToken;

        // The token takes the next sequence number, and the counter is then moved up to match:
        // with sequence 4 the token is (epoch, 5) and sequence becomes 5.
        requestToken = new RequestToken(this.epoch, this.sequence + 1);
        this.sequence++;
        this.pending.add(requestToken);

        // Publishes the epoch, sequence and pending count; a null layout keeps the layout recorded
        // before.
        this.state = WebCommandDispatchState.copy$default(
                this.state,
                this.epoch,
                this.sequence,
                this.pending.size(),
                0, 0,
                null,
                latestRequestedNativeLayout == null ? this.state.latestRequestedNativeLayout : latestRequestedNativeLayout, 56);

        return requestToken;
    }

    public final synchronized boolean isCurrent(@NotNull RequestToken token) {
        Intrinsics.checkNotNullParameter(token, "token");

        return token.generation == this.epoch && this.pending.contains(token);
    }

    @NotNull
    public final synchronized WebCommandDispatchState finish(@NotNull RequestToken token, @Nullable Throwable error) {
        WebCommandDispatchState webCommandDispatchState;

        Intrinsics.checkNotNullParameter(token, "token");

        // A token from another epoch, one never issued, or one already finished leaves the state
        // unchanged, and that state is returned.
        if (token.generation != this.epoch || !this.pending.remove(token)) {
            webCommandDispatchState = this.state;
        } else {
            // On success, lastCompletedSequence rises to at least this token's sequence. On
            // failure, lastFailedSequence does the same, and the message is replaced only if this
            // token is not older than the latest failure. So with lastFailedSequence 7, a late
            // failure of token 5 keeps the earlier message.
            this.state =
                    error == null
                            ? WebCommandDispatchState.copy$default(this.state, 0L, 0L, this.pending.size(),
                                                                   Math.max(this.state.lastCompletedSequence, token.sequence),
                                                                   0L, null, null, 115)
                            : WebCommandDispatchState.copy$default(this.state, 0L, 0L, this.pending.size(), 0L,
                                                                   Math.max(this.state.lastFailedSequence, token.sequence),
                                                                   token.sequence >= this.state.lastFailedSequence ? error.getMessage() : this.state.lastFailureMessage,
                                                                   null, 75);

            webCommandDispatchState = this.state;
        }

        return webCommandDispatchState;
    }
}
