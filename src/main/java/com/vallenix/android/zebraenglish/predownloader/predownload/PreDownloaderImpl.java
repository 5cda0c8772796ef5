/*
 * Specialises ZBEasyDownloaderImpl so that the files it fetches and the resource tasks it tracks
 * come from the owning PreDownloader's preDownloadUris list. createDownloadTask turns that list
 * into a URL list for a file download task built with a CDN-aware worker factory.
 * createResourceTaskMap turns the same list into a map from URL to PreDownloadUriTask. Both read
 * the list at call time, and success is reported through a PreDownloadTaskCallback that holds the
 * owner, this impl and the UI success callback.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils;
import unnamed.DownloadOptions;
import unnamed.DownloadSourceProvider;
import unnamed.DownloadStatsHelper;
import unnamed.FileDownloadTask;
import unnamed.PreDownloadTaskCallback;
import unnamed.PreDownloadUriTask;
import unnamed.ResourceHelperProxy;

public final class PreDownloaderImpl extends ZBEasyDownloaderImpl {

    /**
     * Owner whose preDownloadUris list drives both overrides; it is set once in the constructor.
     */
    public final PreDownloader preDownloader;

    public PreDownloaderImpl(PreDownloader preDownloader, Function0<? extends File> normalResourceDirResolver,
                             Function0<Unit> onBeforeStartCallback,
                             ZbPreDownloader$delegate$2 zbPreDownloader$delegate$2,
                             ZbPreDownloader$delegate$3 zbPreDownloader$delegate$3,
                             ResourceHelperProxy resourceHelperProxy, DownloadStatsHelper feApiStat,
                             ZBEasyDownloaderWrapper.Callback pediaVideoSettings) {
        // The two boolean flags and the trailing null are fixed here, so every instance of this
        // class passes the same values for them.
        super(normalResourceDirResolver, onBeforeStartCallback, zbPreDownloader$delegate$2,
                zbPreDownloader$delegate$3, true, false,
                resourceHelperProxy, feApiStat, pediaVideoSettings, null);
        this.preDownloader = preDownloader;
    }


    @NotNull
    @Override
    public final FileDownloadTask createDownloadTask(@NotNull HashMap needDownloadMap,
                              @NotNull Function0 uiOnSuccessCallback,
                              @Nullable Function1 onProgress, @Nullable Function1 onError,
                              @Nullable Function1 onComplete, boolean needVerifyFileReady,
                              long id, @Nullable Function1 onSize, int retryCount,
                              @Nullable DownloadOptions downloadOptions) {
        // Both checks throw on null before any task is built.
        Intrinsics.checkNotNullParameter(needDownloadMap, "needDownloadMap");
        Intrinsics.checkNotNullParameter(uiOnSuccessCallback, "uiOnSuccessCallback");
        // A new callback is built per task, holding the owner, this impl and the UI success
        // callback.
        PreDownloadTaskCallback callback = new PreDownloadTaskCallback(preDownloader, this, uiOnSuccessCallback);
        CopyOnWriteArrayList<PreDownloadUri> preDownloadUris = preDownloader.preDownloadUris;
        // Collect URLs directly without filtering
        ArrayList<String> urls = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(preDownloadUris, 10));
        // Iteration works on a snapshot of the copy-on-write list, so URIs added meanwhile are
        // left for the next task. An empty list yields an empty URL list.
        for (PreDownloadUri preDownloadUri : preDownloadUris) {
            urls.add(preDownloadUri.getUrl());
        }
        // The URL list follows the order of preDownloadUris. needDownloadMap, onComplete and
        // downloadOptions pass through unchanged, and each task gets a new DownloadSourceProvider
        // and worker factory.
        return DownloaderServiceApi.INSTANCE.createIFileDownloadTask(needDownloadMap, callback,
                DownloaderServiceApi.INSTANCE.createFileDownloadWorkerWithCdnAwareFactory(),
                new DownloadSourceProvider(), onComplete, false, urls, downloadOptions);
    }

    @NotNull
    @Override
    public final Map createResourceTaskMap(@NotNull ArrayList resourceCacheTasks) {
        CopyOnWriteArrayList<PreDownloadUri> preDownloadUris = preDownloader.preDownloadUris;
        ArrayList<Pair<String, PreDownloadUriTask>> pairs =
                new ArrayList<>(CollectionUtils.collectionSizeOrDefault(preDownloadUris, 10));
        for (PreDownloadUri preDownloadUri : preDownloadUris) {
            // One new PreDownloadUriTask per URI, each tied to the owner, that URI and this impl.
            PreDownloadUriTask task = new PreDownloadUriTask(preDownloader, preDownloadUri, this);
            String url = preDownloadUri.getUrl();
            pairs.add(new Pair<>(url, task));
        }
        // Kotlin's toMap keeps list order and lets a later pair win on a repeated key. For three
        // URIs where the first and third share a URL, the map has two entries, and that URL points
        // to the third URI's task. An empty list gives an empty map.
        return MapsKt.toMap(pairs);
    }

}
