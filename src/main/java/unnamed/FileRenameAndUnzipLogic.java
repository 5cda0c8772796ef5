/*
 * Post-processes a downloaded file by its URL. URLs ending in "zip" are extracted into a per-URL
 * unzip directory, and all others are moved under the flat resources root; in both cases the
 * source file comes from the downloader proxy. A failure is recorded as FALSE in resultMap, keyed
 * by URL. A success adds nothing, so an absent key means no failure was seen. reset empties the
 * map.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Triple;

import org.jetbrains.annotations.NotNull;

public final class FileRenameAndUnzipLogic implements DownloadResultHandler {

    @NotNull
    public final ResourceDownloaderStaticProxy downloaderProxy;

    @NotNull
    public final ConcurrentHashMap<String, Boolean> resultMap;

    public FileRenameAndUnzipLogic(@NotNull ResourceDownloaderStaticProxy resourceDownloaderStaticProxy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceDownloaderStaticProxy, "resourceDownloaderStaticProxy");
        this.downloaderProxy = resourceDownloaderStaticProxy;
        this.resultMap = new ConcurrentHashMap<>();
    }

    @Override
    @NotNull
    public final ConcurrentHashMap<String, Boolean> getResultMap() {
        // Returns the live map, not a copy, so callers see results from later handle calls.
        return this.resultMap;
    }

    @Override
    public final void handle(@NotNull String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // Case-sensitive suffix test: "a.ZIP" takes the rename branch.
        boolean isZip = StringsKt.endsWith(url, "zip", false);
        ResourceDownloaderStaticProxy proxy = this.downloaderProxy;
        ConcurrentHashMap<String, Boolean> concurrentHashMap = this.resultMap;
        if (isZip) {
            File dirFile = FlatResourcesHelper.getUnzipDir(url);
            LogUtils.info("FileRenameAndUnzipLogic", "unzip, originUrl is " + url + "    targetDir is " + dirFile);
            if (!ZipExtractor.instance.unzip(AppEnvironment.instance, proxy.getFile(url), dirFile, null, "cocos_batch_download", 24)) {
                concurrentHashMap.put(url, Boolean.FALSE);
            }
        } else {
            File file = FlatResourcesHelper.getRootDir();
            // Clears any existing entry at the destination directory path before the move.
            FileSizeUtils.delete(new File(PathUtils.childPath(file, "getAbsolutePath(...)", url)));
            FileSizeUtils.delete(new File(PathUtils.childPath(file, "getAbsolutePath(...)", url)));
            File from = proxy.getFile(url);
            File to = new File(PathUtils.childPath(file, "getAbsolutePath(...)", url), FlatResourcesHelper.getFileName(url));
            // This is null when the proxy has no file. Because areEqual(null, FALSE) is false, a
            // missing file is not recorded as a failure.
            Boolean renamed = from != null ? Boolean.valueOf(from.renameTo(to)) : null;
            LogUtils.info("FileRenameAndUnzipLogic", "rename : " + new Triple(from, to, renamed));
            if (kotlin.jvm.internal.Intrinsics.areEqual(renamed, Boolean.FALSE)) {
                concurrentHashMap.put(url, Boolean.FALSE);
            }
        }
    }

    @Override
    public final void reset() {
        this.resultMap.clear();
    }
}
