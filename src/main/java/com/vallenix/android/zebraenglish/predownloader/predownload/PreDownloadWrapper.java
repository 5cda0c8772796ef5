/*
 * Builds a ZBEasyDownloader through the download service's factory and exposes it as the delegate
 * of ZBEasyDownloaderWrapper, so calls on the wrapper reach that instance. The same
 * ZBEasyNotDownLoaderNotUnzipWrapper$1 value is given both to the superclass and to the factory.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader;
import com.zebra.android.service.zebraPreDownloader.ZebraPreDownloaderConfigManager;
import com.zebra.service.download.DownloaderServiceApi;

import org.jetbrains.annotations.NotNull;

import unnamed.DownloadRetryPolicy;
import unnamed.DownloadStatsHelper;

public final class PreDownloadWrapper extends ZBEasyDownloaderWrapper {

    @NotNull
    public final ZBEasyDownloader downloader;

    public PreDownloadWrapper(int i) {
        super(ZBEasyNotDownLoaderNotUnzipWrapper$1.INSTANCE);
        // Created once per wrapper. The before-start callback holds this wrapper, and the factory
        // also receives the config manager's static resource proxy, new stats and retry helpers,
        // and a null final argument.
        downloader = DownloaderServiceApi.INSTANCE.createZBEasyDownloaderFactory().create(
                ZBEasyNotDownLoaderNotUnzipWrapper$1.INSTANCE, new ZBEasyDownloaderWrapper$getOnBeforeStartCallback$1(this),
                ZBEasyNotDownLoaderNotUnzipWrapper$delegate$1.INSTANCE,
                ZBEasyNotDownLoaderNotUnzipWrapper$delegate$2.INSTANCE,
                ZebraPreDownloaderConfigManager.getConfig().getResourceHelperStaticProxy(),
                new DownloadStatsHelper(), new DownloadRetryPolicy(), null);
    }

    @Override
    @NotNull
    public final ZBEasyDownloader getDelegate() {
        // Returns the one instance built in the constructor, so every delegated call shares its
        // state.
        return downloader;
    }

}
