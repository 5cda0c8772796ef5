/*
 * Value holder pairing a root file with a list of path segment files, with structural equality,
 * hashing and a readable string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilePathComponents {
    @NotNull
    public final File root;
    @NotNull
    public final Object segments;

    public FilePathComponents(@NotNull File file, @NotNull List<? extends File> list) {
        // Only the segment list is null-checked here; the root file is stored without a check
        // despite its not-null annotation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "segments");
        this.root = file;
        this.segments = list;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FilePathComponents)) {
            return false;
        }
        FilePathComponents filePathComponents = (FilePathComponents)object;
        if (!this.root.equals((Object)filePathComponents.root)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.segments, filePathComponents.segments)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, a root hash of 10 and a segments hash of 3 give 31*10+3 = 313.
        return 31 * this.root.hashCode() + this.segments.hashCode();
    }

    @NotNull
    public String toString() {
        return new StringBuilder().append("FilePathComponents(root=").append(this.root).append(", segments=").append(this.segments).append(')').toString();
    }
}
