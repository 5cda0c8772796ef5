/*
 * Log2 subtype that wraps a leak-analysis reference pattern and prints it with an "ignored ref: "
 * prefix.
 */
package unnamed;

import kshark.ReferencePattern;

import org.jetbrains.annotations.NotNull;

public final class IgnoredReferenceWrapper extends Log2 {
    @NotNull
    public final ReferencePattern pattern;

    public IgnoredReferenceWrapper(@NotNull ReferencePattern pattern) {
        this.pattern = pattern;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ignored ref: " + this.pattern;
    }
}
