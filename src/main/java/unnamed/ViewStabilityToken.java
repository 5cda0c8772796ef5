/*
 * Immutable value of three long counters, with equality over all three, a hash that mixes them,
 * and a readable string. The no-arg and int constructors both give an all-zero token.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ViewStabilityToken {
    public final long layoutTransitionSequence;
    public final long webCommandGeneration;
    public final long webCommandSequence;

    public ViewStabilityToken() {
        this(0);
    }

    /**
     * The int argument is discarded; this always delegates with three zero counters.
     */
    public ViewStabilityToken(int ignored) {
        this(0L, 0L, 0L);
    }

    public ViewStabilityToken(long layoutTransitionSequence, long webCommandGeneration, long webCommandSequence) {
        this.layoutTransitionSequence = layoutTransitionSequence;
        this.webCommandGeneration = webCommandGeneration;
        this.webCommandSequence = webCommandSequence;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Pattern-matching instanceof rejects null and other types before any field is compared.
        if (!(other instanceof ViewStabilityToken info)) return false;

        if (layoutTransitionSequence != info.layoutTransitionSequence) return false;
        if (webCommandGeneration != info.webCommandGeneration) return false;
        return webCommandSequence == info.webCommandSequence;
    }

    @Override
    public int hashCode() {
        // Starts from the first counter's hash times 31, passes it with 31 and the second counter
        // through LoggerFactory.mixHash, then adds the third counter's hash; every input is a
        // field, so equal tokens hash equally.
        int result = LoggerFactory.mixHash(Long.hashCode(this.layoutTransitionSequence) * 31, 31, this.webCommandGeneration);
        return Long.hashCode(this.webCommandSequence) + result;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("ViewStabilityToken(layoutTransitionSequence=");
        sb.append(this.layoutTransitionSequence);
        sb.append(", webCommandGeneration=").append(this.webCommandGeneration);
        sb.append(", webCommandSequence=");
        // TrackSelectorListener.appendAndBuild gets the builder, the last counter and the closing
        // parenthesis to finish the string.
        return TrackSelectorListener.appendAndBuild(sb, this.webCommandSequence, ')');
    }
}
