/*
 * Holds the headers and query parameters produced for an intercepted request as an immutable pair
 * of maps, with value-based equality, hashing and text output.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterceptedOptions {

    @NotNull
    public final java.util.Map<java.lang.String, java.lang.String> headers;

    @NotNull
    public final java.util.Map<java.lang.String, java.lang.String> queryParameters;

    public InterceptedOptions(@NotNull final java.util.Map<java.lang.String, java.lang.String> headers, @NotNull final java.util.Map<java.lang.String, java.lang.String> queryParameters) {
        this.headers = headers;
        this.queryParameters = queryParameters;
    }

    public final boolean equals(@Nullable final java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InterceptedOptions)) {
            return false;
        } else {
            final InterceptedOptions options = (InterceptedOptions) other;
            // Intrinsics.areEqual uses the maps' equals, so two distinct map objects with the same
            // entries compare equal no matter which Map class they are.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.headers, options.headers)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.queryParameters, options.queryParameters)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Both maps must be non-null here, because hashCode is called on them directly. The factor
        // 31 keeps swapped maps from always giving the same hash.
        int result = this.headers.hashCode();
        result = result * 31 + this.queryParameters.hashCode();
        return result;
    }


    /**
     * For example, headers {a=b} and empty query parameters print as
     * "InterceptedOptions(headers={a=b}, queryParameters={})", using each map's own toString.
     */
    public final java.lang.String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("InterceptedOptions(headers=");
        sb.append(this.headers);
        sb.append(", queryParameters=");
        sb.append(this.queryParameters);
        sb.append(')');
        return sb.toString();
    }
}
