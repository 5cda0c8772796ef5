package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CodeDescription {
    public final int code;

    @NotNull
    public final String description;

    /**
     * The description must not be null.
     */
    public CodeDescription(int i, @NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "desc");
        this.code = i;
        this.description = str;
    }
}
