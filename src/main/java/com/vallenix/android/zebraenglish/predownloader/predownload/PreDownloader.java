/*
 * Acts as a ZBEasyDownloader that forwards every call to one PreDownloaderImpl created in the
 * constructor. That impl holds a reference back to this object. It reads preDownloadUris from here
 * when it builds download tasks and resource task maps, so the list's contents at that moment
 * decide which URLs take part. Pause state, the queue and the deprecated download entry all come
 * straight from the impl.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebra.downloadcomponent.downloader.EasyDownloadRequest;
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader;
import com.zebra.android.service.zebraPreDownloader.ZebraPreDownloaderConfigManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DeprecatedApi;
import unnamed.DownloadOptions;
import unnamed.DownloadQueue;
import unnamed.DownloadResult;
import unnamed.DownloadStatsHelper;
import unnamed.DownloadRetryPolicy;
import unnamed.PreDownloadItem;
import unnamed.ResourceHelperProxy;

/**
 * 包含资源下载能力的管理类
 * 不含资源收集能力
 */
public final class PreDownloader implements ZBEasyDownloader {
    @NotNull
    public final ArrayList<PreDownloadItem> preDownloadItems;
    @NotNull
    public Function0<File> dirProvider;
    public long updateTime;
    /**
     * Shared with PreDownloaderImpl, which iterates it to build URL lists and task maps.
     * Copy-on-write lets the list change while such an iteration runs, and that iteration keeps
     * seeing the earlier snapshot.
     */
    @NotNull
    public final CopyOnWriteArrayList<PreDownloadUri> preDownloadUris;
    /**
     * Sole worker behind this class; it is final, so it is never replaced.
     */
    @NotNull
    public final PreDownloaderImpl downloaderImpl;

    public PreDownloader() {
        this(null);
    }

    /**
     * The argument is never read, and both constructors end here. preDownloadItems and
     * preDownloadUris start empty, and the impl is built with this object as its owner and with
     * the config manager's static resource proxy.
     */
    public PreDownloader(Object ignored) {
        preDownloadItems = new ArrayList<>();
        preDownloadUris = new CopyOnWriteArrayList<>();
        downloaderImpl = new PreDownloaderImpl(this, ZbPreDownloader$1.INSTANCE,
                new ZbPreDownloader$getOnBeforeStartCallback$1(this),
                ZbPreDownloader$delegate$2.INSTANCE, ZbPreDownloader$delegate$3.INSTANCE,
                ZebraPreDownloaderConfigManager.getConfig().getResourceHelperStaticProxy(), new DownloadStatsHelper(), new DownloadRetryPolicy());
    }

    @Override
    public final void enqueue(@NotNull EasyDownloadRequest zbEasyRequest) {
        // Throws at once on a null request, before anything reaches the impl.
        Intrinsics.checkNotNullParameter(zbEasyRequest, "zbEasyRequest");
        PreDownloaderImpl zBEasyDownloaderImpl = this.downloaderImpl;
        // Runs the ZBEasyDownloader interface's default enqueue with downloaderImpl as the
        // receiver, not this object.
        ZBEasyDownloader.DefaultImpls.enqueue(zBEasyDownloaderImpl, zbEasyRequest);
    }

    @Override
    public final void pause() {
        downloaderImpl.pause();
    }

    @Override
    public final boolean isPaused() {
        // Reads the impl's paused field directly, so it reflects pause() and resume() calls made
        // here or on the impl.
        return downloaderImpl.paused;
    }

    @Override
    public final void resume() {
        downloaderImpl.resume();
    }

    @Override
    @DeprecatedApi
    public final void download(@NotNull List<String> flatResourceUrls, @Nullable List<String> extraResourceUrls,
                  @NotNull Function0<Unit> uiOnSuccessCallback, @Nullable Function1<? super Float, Unit> onProgress,
                  @Nullable Function1<? super Throwable, Unit> onError, boolean forceDownload,
                  @Nullable Function1<? super Long, Unit> onTotalSize, @Nullable Function1<? super Integer, Unit> onCount,
                  boolean needVerifyFileReady, long id, @Nullable Function1<? super Pair<String, String>[], Unit> onFileResults,
                  @Nullable Function1<? super DownloadResult, Unit> onResult, int retryCount, @Nullable DownloadOptions downloadOptions) {
        // Only these two arguments are null-checked; the rest pass to the impl unchanged.
        Intrinsics.checkNotNullParameter(flatResourceUrls, "flatResourceUrls");
        Intrinsics.checkNotNullParameter(uiOnSuccessCallback, "uiOnSuccessCallback");
        PreDownloaderImpl impl = this.downloaderImpl;
        impl.download(flatResourceUrls, extraResourceUrls, uiOnSuccessCallback,
                onProgress, onError, forceDownload, onTotalSize, onCount, needVerifyFileReady, id, onFileResults, onResult,
                retryCount, downloadOptions);
    }

    @Override
    @NotNull
    public final DownloadQueue getDownloadQueue() {
        // Returns the impl's own queue object, so callers share its state.
        return downloaderImpl.downloadQueue;
    }

}
