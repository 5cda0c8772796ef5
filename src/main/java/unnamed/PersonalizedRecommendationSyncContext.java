/*
 * Pairs two flags, privacy agreement and identity readiness, as an immutable value compared field
 * by field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PersonalizedRecommendationSyncContext {
    public final boolean privacyAgreed;
    public final boolean identityReady;

    public PersonalizedRecommendationSyncContext(boolean privacyAgreed, boolean identityReady) {
        this.privacyAgreed = privacyAgreed;
        this.identityReady = identityReady;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PersonalizedRecommendationSyncContext)) return false;
        PersonalizedRecommendationSyncContext that = (PersonalizedRecommendationSyncContext) other;
        if (this.privacyAgreed != that.privacyAgreed) return false;
        return this.identityReady == that.identityReady;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; with both flags true the result
        // is 1231 * 31 + 1231 = 39392.
        return Boolean.hashCode(this.identityReady) + (Boolean.hashCode(this.privacyAgreed) * 31);
    }

    public final @NotNull String toString() {
        StringBuilder sb = new StringBuilder("PersonalizedRecommendationSyncContext(privacyAgreed=");
        sb.append(this.privacyAgreed);
        sb.append(", identityReady=");
        // Output looks like PersonalizedRecommendationSyncContext(privacyAgreed=true,
        // identityReady=false).
        return sb.append(this.identityReady).append(')').toString();
    }
}
