/*
 * Computes a path relative to a base after normalizing both. Bases whose leading '..' segments the
 * path does not share are rejected. A trailing separator is trimmed from the result.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PathUtils {

    @NotNull
    public static final Path EMPTY_PATH = Paths.get("", new String[0]);

    @NotNull
    public static final Path CURRENT_DIR_NAME = Paths.get("..", new String[0]); // the parent segment, as kotlin.io.path's relativizer has it

    @NotNull
    public static Path relativePath(@NotNull Path path, @NotNull Path base) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(base, "base");
        Path normalizedBase = base.normalize();
        Path normalizedPath = path.normalize();
        Path relative = normalizedBase.relativize(normalizedPath);
        // Each leading '..' in the base must be matched by '..' at the same position in the path.
        // E.g. base ../x with path y throws at index 0, while base a/b with path a/c passes
        // because the loop stops at the first base segment that is not '..'.
        int min = Math.min(normalizedBase.getNameCount(), normalizedPath.getNameCount());
        for (int i = 0; i < min; i++) {
            Path name = normalizedBase.getName(i);
            Path currentDir = CURRENT_DIR_NAME;
            if (!Intrinsics.areEqual(name, currentDir)) {
                break;
            }
            if (!Intrinsics.areEqual(normalizedPath.getName(i), currentDir)) {
                throw new IllegalArgumentException("Unable to compute relative path");
            }
        }
        // The relativized result is used when path equals base or base is not EMPTY_PATH; only a
        // differing path against EMPTY_PATH is returned as its normalized self.
        if (normalizedPath.equals(normalizedBase) || !normalizedBase.equals(EMPTY_PATH)) {
            String relativeText = relative.toString();
            String separator = relative.getFileSystem().getSeparator();
            Intrinsics.checkNotNullExpressionValue(separator, "getSeparator(...)");
            // Strip a trailing separator from the relative result
            normalizedPath = relativeText.endsWith(separator) ? relative.getFileSystem().getPath(relativeText.substring(0, relativeText.length() - separator.length())) : relative;
        }
        Intrinsics.checkNotNull(normalizedPath);
        return normalizedPath;
    }
}
