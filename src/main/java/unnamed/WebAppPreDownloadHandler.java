/*
 * Pre-download handler for web-app resources in groups 1 and 4, which are stored in the H5 web-app
 * cache storage. needsDownload checks whether the cached file exists and touches it when it does.
 * download moves a file already fetched to its cache path and records the outcome code, message
 * and size on the task's result. Other groups are left alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;
import com.zebra.service.webapp.WebAppServiceApi;

import java.io.File;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class WebAppPreDownloadHandler implements PreDownloadHandler {
    @Override
    public final boolean needsDownload(@NotNull final PreDownloadUri preDownloadUri) {
        Intrinsics.checkNotNullParameter(preDownloadUri, "uri");
        final int group = preDownloadUri.getGroup();
        // For any group other than 1 or 4, this reports that no download is needed.
        if (group != 1 && group != 4) {
            return false;
        }
        else {
            final File cacheFile = WebAppServiceApi.INSTANCE.getH5WebAppCacheStorage().getCacheFile(preDownloadUri.getUrl());
            // Missing when there is no cache path or the file is absent; for example, a null
            // cacheFile gives true.
            final boolean missing = true ^ (cacheFile != null && cacheFile.exists());
            if (!missing) {
                // Touch the cached file so it counts as recently used.
                if (cacheFile != null) {
                    cacheFile.setLastModified(System.currentTimeMillis());
                }
            }
            return missing;
        }
    }

    @Override
    @NotNull
    public final PreDownloadResult download(@NotNull final PreDownloadTask task) {
        final PreDownloadUri uri = task.uri;
        final int group = uri.getGroup();
        // The result is created before the group check, so other groups get it back with no fields
        // changed.
        final PreDownloadResult result = task.createResult();
        if (group == 1 || group == 4) {
            final WebAppServiceApi api = WebAppServiceApi.INSTANCE;
            final String rootPath = api.getH5WebAppCacheStorage().rootPath;
            // Creates the cache root before asking for a path inside it.
            FileHelper.ensureDirs(new File(rootPath));
            final String url = uri.getUrl();
            final File cacheFile = api.getH5WebAppCacheStorage().getCacheFile(url);
            File parentFile = null;
            if (cacheFile != null) {
                parentFile = cacheFile.getParentFile();
            }
            FileHelper.ensureDirs(parentFile);
            // Looks the path up again after the directories exist; a null here ends the task with
            // code -1.
            final File targetFile = api.getH5WebAppCacheStorage().getCacheFile(url);
            if (targetFile == null) {
                result.code = -1;
                final StringBuilder sb = new StringBuilder("WebApp make targetFile fail, from file: ");
                sb.append(result.file);
                result.message = sb.toString();
                return result;
            }
            final File downloadedFile = result.file;
            Boolean renamed;
            if (downloadedFile != null) {
                // renamed stays null when there is no downloaded file, and that counts as a
                // failure below.
                renamed = downloadedFile.renameTo(targetFile);
            }
            else {
                renamed = null;
            }
            final Boolean success = Boolean.TRUE;
            // Only a true result counts as success; both false and null are logged.
            if (!Intrinsics.areEqual(renamed, (Object)success)) {
                final ZebraLogger logger = ZebraLogger.INSTANCE;
                final StringBuilder sb2 = new StringBuilder("WebApp rename fail: ");
                sb2.append(result.file);
                sb2.append(" to ");
                sb2.append(targetFile);
                ZebraLogger.withTag(logger, new WebAppPreDownloadLogTag(), null, 6).d(sb2.toString());
            }
            if (!Intrinsics.areEqual(renamed, (Object)success)) {
                result.code = -1;
                result.message = "rename fail";
            }
            else {
                // Code 1 marks success, and the size is read from the file at its new location.
                result.code = 1;
                result.size = targetFile.length();
            }
        }
        return result;
    }

    @Override
    public final void onStart() {
    }
}
