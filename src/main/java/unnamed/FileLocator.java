/*
 * Finds files by name: findFile may return null, and exists reports whether a file is present.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface FileLocator {
    @Nullable
    File findFile(@Nullable String fileName);

    boolean exists(@Nullable String fileName);
}
