package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CodeDescription {
    public final int code;

    @NotNull
    public final String description;

    /**
     * The description must not be null.
     */
    public CodeDescription(int i, @NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "desc");
        this.code = i;
        this.description = str;
    }
}
