/*
 * Pairs a nullable File with a nullable Throwable; nothing requires exactly one of them to be set,
 * and both fields stay writable.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class FileResult {

    @Nullable
    public File file;

    @Nullable
    public Throwable error;

    public FileResult(@Nullable File file, @Nullable Throwable error) {
        this.file = file;
        this.error = error;
    }
}
