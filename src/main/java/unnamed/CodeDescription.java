/*
 * Immutable pair of an integer code and its non-null description text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CodeDescription {
    public final int code;

    @NotNull
    public final String description;

    public CodeDescription(int code, @NotNull String desc) {
        // Throws if desc is null, before any field is set.
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.code = code;
        this.description = desc;
    }
}
