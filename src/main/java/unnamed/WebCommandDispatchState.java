/*
 * Holds an immutable snapshot of web-command dispatch progress: generation, sequence, active
 * count, the last completed and failed sequences, the last failure message and the latest
 * requested native layout. A new state comes from copy$default, which takes each field from the
 * old state or from the new arguments according to mask bits. equals, hashCode and toString cover
 * all seven fields in the same order.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class WebCommandDispatchState {
    /**
     * Every field is final, so changing the state means building a new instance.
     */
    public final long generation;
    public final long sequence;
    public final int activeCount;
    public final long lastCompletedSequence;
    public final long lastFailedSequence;
    @Nullable
    public final String lastFailureMessage;
    @Nullable
    public final String latestRequestedNativeLayout;

    public WebCommandDispatchState() {
        // Mask 127 sets bits 1 and 2, so generation and sequence become 0. Every other field is
        // already 0 or null, giving an all-zero state.
        this(0L, 0L, 127);
    }

    public WebCommandDispatchState(final long generation, final long sequence, int mask) {
        // Only bits 1 and 2 of mask are read. They replace generation and sequence with 0.
        this((mask & 1) != 0 ? 0L : generation, (mask & 2) != 0 ? 0L : sequence, 0, 0L, 0L, null, null);
    }

    /**
     * Stores each value as given, with no range checks.
     */
    public WebCommandDispatchState(final long generation, final long sequence, final int activeCount, final long lastCompletedSequence, final long lastFailedSequence, @Nullable final String lastFailureMessage, @Nullable final String latestRequestedNativeLayout) {
        this.generation = generation;
        this.sequence = sequence;
        this.activeCount = activeCount;
        this.lastCompletedSequence = lastCompletedSequence;
        this.lastFailedSequence = lastFailedSequence;
        this.lastFailureMessage = lastFailureMessage;
        this.latestRequestedNativeLayout = latestRequestedNativeLayout;
    }

    /**
     * Each set bit in mask keeps the old value for that field: 1 generation, 2 sequence, 8
     * lastCompleted, 16 lastFailed, 32 message, 64 layout. No bit is read for activeCount; it
     * always comes from the activeCount argument.
     */
    public static WebCommandDispatchState copy$default(final WebCommandDispatchState state, final long generation, final long sequence, final int activeCount, final long lastCompletedSequence, final long lastFailedSequence, final String lastFailureMessage, final String latestRequestedNativeLayout, final int mask) {
        // For example, mask 123 (64+32+16+8+2+1) keeps every old field except activeCount, which
        // comes from the argument. A call with that mask changes only the active count.
        long newGeneration = (mask & 1) != 0 ? state.generation : generation;
        long newSequence = (mask & 2) != 0 ? state.sequence : sequence;
        long newLastCompleted = (mask & 8) != 0 ? state.lastCompletedSequence : lastCompletedSequence;
        long newLastFailed = (mask & 16) != 0 ? state.lastFailedSequence : lastFailedSequence;
        String newFailureMessage = (mask & 32) != 0 ? state.lastFailureMessage : lastFailureMessage;
        String newNativeLayout = (mask & 64) != 0 ? state.latestRequestedNativeLayout : latestRequestedNativeLayout;
        return new WebCommandDispatchState(newGeneration, newSequence, activeCount, newLastCompleted, newLastFailed, newFailureMessage, newNativeLayout);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // Compares all seven fields. The strings are compared with Objects.equals, so two null
        // values count as equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebCommandDispatchState)) {
            return false;
        }
        WebCommandDispatchState other = (WebCommandDispatchState) o;
        if (this.generation != other.generation) {
            return false;
        }
        if (this.sequence != other.sequence) {
            return false;
        }
        if (this.activeCount != other.activeCount) {
            return false;
        }
        if (this.lastCompletedSequence != other.lastCompletedSequence) {
            return false;
        }
        if (this.lastFailedSequence != other.lastFailedSequence) {
            return false;
        }
        if (!Objects.equals(this.lastFailureMessage, other.lastFailureMessage)) {
            return false;
        }
        if (!Objects.equals(this.latestRequestedNativeLayout, other.latestRequestedNativeLayout)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31, in the same order as equals, through the hash
        // helpers. A null string adds 0, so states equal under equals hash the same.
        int hashCode = Long.hashCode(this.generation) * 31;
        int b = HashCombiner.addLong(hashCode, 31, this.sequence);
        int b2 = HashCombiner.addLong(HashCombiner.addLong(IntHashCombiner.addInt(this.activeCount, b, 31), 31, this.lastCompletedSequence), 31, this.lastFailedSequence);
        String failureMessage = this.lastFailureMessage;
        int hashCode2 = (b2 + (failureMessage == null ? 0 : failureMessage.hashCode())) * 31;
        String nativeLayout = this.latestRequestedNativeLayout;
        return hashCode2 + (nativeLayout != null ? nativeLayout.hashCode() : 0);
    }

    @Override
    @NotNull
    public final String toString() {
        // Produces text of the form WebCommandDispatchState(generation=..., ...,
        // latestRequestedNativeLayout=...).
        final StringBuilder sb = new StringBuilder("WebCommandDispatchState(generation=");
        sb.append(this.generation);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(", activeCount=");
        sb.append(this.activeCount);
        sb.append(", lastCompletedSequence=");
        sb.append(this.lastCompletedSequence);
        sb.append(", lastFailedSequence=");
        sb.append(this.lastFailedSequence);
        sb.append(", lastFailureMessage=");
        sb.append(this.lastFailureMessage);
        sb.append(", latestRequestedNativeLayout=");
        // The last field value and the closing ')' are passed to ToStringSuffix.appendAndEnd,
        // which completes the text.
        return ToStringSuffix.appendAndEnd(')', this.latestRequestedNativeLayout, sb);
    }
}
