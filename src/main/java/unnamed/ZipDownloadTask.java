/*
 * Download callback that, once a zip finishes, looks up the local zip file and its unzip directory
 * in the downloader's stores and starts extraction. The outcome goes to a ZipExtractCallback built
 * with the same downloader and local url, which writes failure flags into the downloader's state
 * maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ZipDownloadTask extends DownloadCallback {
    public final String originUrl;
    public final ZBEasyDownloaderImpl downloader;

    public ZipDownloadTask(ZBEasyDownloaderImpl downloader, String originUrl) {
        this.originUrl = originUrl;
        this.downloader = downloader;
    }

    @Override
    public final void onFinish(@NotNull String url, @NotNull Map<String, ? extends List<String>> respHeaders, long size) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(respHeaders, "respHeaders");
        DownloadLog.log("unzip old zip file, originUrl is " + this.originUrl + ", localUrl is " + url);
        ZBEasyDownloaderImpl downloader = this.downloader;
        // Both paths come from the local url. originUrl is only logged.
        File zipFile = downloader.zipFileStore.getZipFile(url);
        File targetDir = downloader.unzipDirStore.getTargetDir(url);
        DownloadLog.log("normal zip downloaded, targetDir: " + targetDir + ", zipFile " + zipFile);
        // The state entries written by the callback are keyed by this local url.
        ZipHelper.Companion.unzip(DownloaderServiceApi.INSTANCE.getZipUtil(), zipFile, targetDir, new ZipExtractCallback(downloader, url), "zb_easy_download");
    }
}
