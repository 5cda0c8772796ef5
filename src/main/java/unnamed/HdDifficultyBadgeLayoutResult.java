/*
 * Holds the six measurements of one badge layout as an immutable value with field-by-field
 * equality, hashing and a readable string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HdDifficultyBadgeLayoutResult {
    public final float renderScale;
    public final int totalHeightPx;
    public final float bodyHeightPx;
    public final float contentEndPx;
    public final int maximumWidthPx;
    public final float maximumContentEndPx;

    /**
     * Parameters take the four floats first and then the two ints, unlike the field order, so
     * callers must pass totalHeightPx and maximumWidthPx last.
     */
    public HdDifficultyBadgeLayoutResult(float renderScale, float bodyHeightPx, float contentEndPx, float maximumContentEndPx, int totalHeightPx, int maximumWidthPx) {
        this.renderScale = renderScale;
        this.totalHeightPx = totalHeightPx;
        this.bodyHeightPx = bodyHeightPx;
        this.contentEndPx = contentEndPx;
        this.maximumWidthPx = maximumWidthPx;
        this.maximumContentEndPx = maximumContentEndPx;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof HdDifficultyBadgeLayoutResult)) return false;
        HdDifficultyBadgeLayoutResult that = (HdDifficultyBadgeLayoutResult) other;
        // Float.compare makes 0.0f and -0.0f unequal and still treats a NaN field as equal to NaN,
        // unlike comparing with ==.
        if (Float.compare(this.renderScale, that.renderScale) != 0) return false;
        if (this.totalHeightPx != that.totalHeightPx) return false;
        if (Float.compare(this.bodyHeightPx, that.bodyHeightPx) != 0) return false;
        if (Float.compare(this.contentEndPx, that.contentEndPx) != 0) return false;
        if (this.maximumWidthPx != that.maximumWidthPx) return false;
        return Float.compare(this.maximumContentEndPx, that.maximumContentEndPx) == 0;
    }

    public final int hashCode() {
        // Float.hashCode equals floatToIntBits, so every float field is hashed by its bits, which
        // keeps hashCode consistent with the Float.compare checks in equals.
        int result = Float.hashCode(this.renderScale) * 31 + this.totalHeightPx;
        result = result * 31 + Float.floatToIntBits(this.bodyHeightPx);
        result = result * 31 + Float.floatToIntBits(this.contentEndPx);
        result = result * 31 + this.maximumWidthPx;
        result = result * 31 + Float.floatToIntBits(this.maximumContentEndPx);
        return result;
    }

    public final @NotNull String toString() {
        // Fields print in the same order as equals checks them; the last value is passed to
        // ToStringSuffix.appendAndEnd together with ')'.
        StringBuilder sb = new StringBuilder("HdDifficultyBadgeLayoutResult(renderScale=");
        sb.append(this.renderScale);
        sb.append(", totalHeightPx=");
        sb.append(this.totalHeightPx);
        sb.append(", bodyHeightPx=");
        sb.append(this.bodyHeightPx);
        sb.append(", contentEndPx=");
        sb.append(this.contentEndPx);
        sb.append(", maximumWidthPx=");
        sb.append(this.maximumWidthPx);
        sb.append(", maximumContentEndPx=");
        return ToStringSuffix.appendAndEnd(')', this.maximumContentEndPx, sb);
    }
}
