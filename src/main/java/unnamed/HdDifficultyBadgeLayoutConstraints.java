/*
 * An immutable value that holds a preferred scale and two optional pixel limits, with equals,
 * hashCode and toString based on those values. Both constructors leave the width and content-end
 * limits null, so instances can differ only in scale.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HdDifficultyBadgeLayoutConstraints {
    public final float preferredScale;
    @Nullable
    public final Integer availableWidthPx;
    @Nullable
    public final Float maximumContentEndPx;

    public HdDifficultyBadgeLayoutConstraints() {
        this(0.0f, 7);
    }

    /**
     * Bit 1 of mask replaces the argument with the default scale 1.0, and other bits have no
     * effect. The no-argument constructor passes mask 7 and gets 1.0, while (0.8f, 0) keeps 0.8.
     */
    public HdDifficultyBadgeLayoutConstraints(float preferredScale, int mask) {
        preferredScale = (mask & 1) != 0 ? 1.0f : preferredScale;
        this.preferredScale = preferredScale;
        this.availableWidthPx = null;
        this.maximumContentEndPx = null;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HdDifficultyBadgeLayoutConstraints)) {
            return false;
        }
        HdDifficultyBadgeLayoutConstraints other = (HdDifficultyBadgeLayoutConstraints) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, in line with
        // Float.hashCode, so equal objects hash alike.
        if (Float.compare(this.preferredScale, other.preferredScale) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableWidthPx, other.availableWidthPx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maximumContentEndPx, other.maximumContentEndPx)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31; a null field adds 0.
        int result = Float.hashCode(this.preferredScale) * 31;
        Integer availableWidth = this.availableWidthPx;
        int hashCode = (result + (availableWidth == null ? 0 : availableWidth.hashCode())) * 31;
        Float maximumContentEnd = this.maximumContentEndPx;
        return hashCode + (maximumContentEnd != null ? maximumContentEnd.hashCode() : 0);
    }

    @Override
    @NotNull
    public final String toString() {
        return "HdDifficultyBadgeLayoutConstraints(preferredScale=" + this.preferredScale + ", availableWidthPx=" + this.availableWidthPx + ", maximumContentEndPx=" + this.maximumContentEndPx + ")";
    }
}
