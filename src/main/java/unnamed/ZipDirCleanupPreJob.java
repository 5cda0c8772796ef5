/*
 * Pre-download step for zip URLs. It checks whether a directory named after the file, without its
 * extension, already exists, and if so records that path and reports the download as skipped.
 */
package unnamed;

import com.vallenix.android.zebraenglish.storage.ResourceCacheManager;
import com.zebra.android.downloader.state.DownloadState;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZipDirCleanupPreJob implements JobStep {
    @Override
    @Nullable
    public final Object execute(@NotNull JobContext jobContext) {
        boolean isZip = StringUtils2.endsWith(jobContext.url, "zip", false);
        DownloadState.Skipped skipped = null;
        // Non-zip URLs return null and go ahead unaffected.
        if (!isZip) {
            return null;
        }
        String dir = jobContext.dir;
        String name = jobContext.fileName;
        // When H returns an index other than -1, the name is cut before it. For example, index 4
        // in "pack.zip" gives "pack"; otherwise the full name is used.
        int dotIndex = kotlin.text.d.H(name, '.', 0, 6);
        if (dotIndex != -1) {
            name = name.substring(0, dotIndex);
        }
        File file = new File(dir, name);
        boolean exists = file.exists();
        if (exists) {
            String absolutePath = file.getAbsolutePath();
            // The existing directory is recorded with the cache manager before the skip is
            // reported.
            ResourceCacheManager.recordPath(absolutePath);
        }
        // Null means proceed with the download; a Skipped state means the existing directory is
        // used instead.
        return exists ? new DownloadState.Skipped("zip dir already exists by SkipZipDirExistsPreJob") : skipped;
    }
}
