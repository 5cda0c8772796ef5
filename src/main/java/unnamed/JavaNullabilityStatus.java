/*
 * Immutable value class for how nullability annotations are reported: one level before an optional
 * Kotlin version and one level after it. Equality, hashing and the string form all use the same
 * three fields.
 */
package unnamed;

import kotlin.KotlinVersion;

import kotlin.jvm.internal.Intrinsics;

import kotlin.KotlinVersion;

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaNullabilityStatus {
    @NotNull
    public static final JavaNullabilityStatus DEFAULT = new JavaNullabilityStatus(ReportLevel.STRICT, 6);
    @NotNull
    public final ReportLevel reportLevelBefore;
    @Nullable
    public final KotlinVersion sinceVersion;
    @NotNull
    public final ReportLevel reportLevelAfter;

    /**
     * Both report levels must be non-null and throw otherwise; sinceVersion may be null.
     */
    public JavaNullabilityStatus(@NotNull ReportLevel reportLevelBefore, @Nullable KotlinVersion sinceVersion, @NotNull ReportLevel reportLevelAfter) {
        Intrinsics.checkNotNullParameter(reportLevelBefore, "reportLevelBefore");
        Intrinsics.checkNotNullParameter(reportLevelAfter, "reportLevelAfter");
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaNullabilityStatus)) {
            return false;
        }
        JavaNullabilityStatus javaNullabilityStatus = (JavaNullabilityStatus) other;
        // Report levels are enum values, so they are compared by identity; sinceVersion goes
        // through a null-safe equality check, so two null versions count as equal.
        if (this.reportLevelBefore != javaNullabilityStatus.reportLevelBefore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sinceVersion, javaNullabilityStatus.sinceVersion)) {
            return false;
        }
        if (this.reportLevelAfter == javaNullabilityStatus.reportLevelAfter) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the usual factor of 31 and counts a null version as 0, so
        // objects that are equal under equals give the same hash.
        int hashCode = this.reportLevelBefore.hashCode() * 31;
        KotlinVersion version = this.sinceVersion;
        return ((hashCode + (version == null ? 0 : version.hashCode())) * 31) + this.reportLevelAfter.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
    }

    // Bit 2 of the mask selects the default since-version 1.0.0
    public JavaNullabilityStatus(ReportLevel reportLevel, int mask) {
        // The one level is used both before and after. For example, mask 0 or 4 leaves
        // sinceVersion null, while mask 2 or 6 gives 1.0.0.
        this(reportLevel, (mask & 2) != 0 ? new KotlinVersion(1, 0, 0) : null, reportLevel);
    }
}
