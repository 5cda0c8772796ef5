/*
 * Visibility level named protected_and_package, ranked against other levels by compareVisibility.
 * It is equal to itself, not comparable with package visibility, above private and
 * private-to-this, and below any other level. Its default is the protected level.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProtectedAndPackageVisibility extends BaseVisibility {
    @NotNull
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String name, boolean publicApi) {
        super(name, publicApi);
    }

    @Override
    @NotNull
    public BaseVisibility getDefault() {
        return VisibilityLevels.ProtectedLevel.INSTANCE;
    }

    @Override
    @NotNull
    public String getInternalDisplayName() {
        // The display name embeds a block comment, so rendered output still reads as plain
        // protected.
        return "protected/*protected and package*/";
    }

    @Override
    @Nullable
    public Integer compareVisibility(@NotNull BaseVisibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (equals(visibility)) {
            // Return convention: 0 means the same level, null means not comparable, 1 means this
            // level is wider than the argument, and -1 means it is narrower.
            return 0;
        }
        // package visibility is not comparable with this one
        if (visibility == VisibilityLevels.PackageLevel.INSTANCE) {
            return null;
        }
        Map<BaseVisibility, Integer> map = VisibilityLevels.ORDER;
        // For example, PrivateLevel gives 1, while ProtectedLevel or any other level not handled
        // above gives -1.
        return Integer.valueOf(visibility == VisibilityLevels.PrivateLevel.INSTANCE || visibility == VisibilityLevels.PrivateToThisLevel.INSTANCE ? 1 : -1);
    }
}
