/*
 * Decides a CopyActionResult from a source, a target and whether the target already exists.
 */
package unnamed;

import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;

import org.jetbrains.annotations.NotNull;

public interface PathCopyHandler {
    @NotNull
    CopyActionResult handleCopy(@NotNull Path source, @NotNull Path target, boolean entryAlreadyExists);
}
