package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Once a zip has been downloaded, unzips it from the zip store into the unzip directory. Both
 * locations are looked up by local URL.
 */
public final class ZipDownloadTask extends DownloadCallback {
    public final String originUrl;
    public final ZBEasyDownloaderImpl downloader;

    public ZipDownloadTask(ZBEasyDownloaderImpl zBEasyDownloaderImpl, String str) {
        this.originUrl = str;
        this.downloader = zBEasyDownloaderImpl;
    }

    @Override
    public final void onFinish(@NotNull String str, @NotNull Map<String, ? extends List<String>> map, long j) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(map, "respHeaders");
        DownloadLog.log("unzip old zip file, originUrl is " + this.originUrl + ", localUrl is " + str);
        ZBEasyDownloaderImpl zBEasyDownloaderImpl = this.downloader;
        // Both paths come from the local url str. originUrl is only logged.
        File zipFile = zBEasyDownloaderImpl.zipFileStore.getZipFile(str);
        File targetDir = zBEasyDownloaderImpl.unzipDirStore.getTargetDir(str);
        DownloadLog.log("normal zip downloaded, targetDir: " + targetDir + ", zipFile " + zipFile);
        // ZipExtractCallback receives the outcome and records any failure under the same local
        // url.
        ZipHelper.Companion.unzip(DownloaderServiceApi.INSTANCE.getZipUtil(), zipFile, targetDir, new ZipExtractCallback(zBEasyDownloaderImpl, str), "zb_easy_download");
    }
}
