/*
 * Forwards each downloader call unchanged to the downloader a subclass returns from getDelegate.
 * getDelegate is asked again on every call, and nothing here keeps its result. Beyond the
 * delegate, the wrapper keeps only the folder resolver, which this package's before-start callback
 * reads to make the folder.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import com.vallenix.android.zebra.downloadcomponent.downloader.EasyDownloadRequest;
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DownloadOptions;
import unnamed.DownloadQueue;
import unnamed.DownloadResult;

/**
 * An easy downloader that hands all its work to {@link #getDelegate()}; its resources live in the
 * folder {@link #normalResourceDirResolver} gives, made before each download starts.
 */
public abstract class ZBEasyDownloaderWrapper implements ZBEasyDownloader {

    /** Whether a file that failed is tried again (the downloader's retry rule). */
    public interface Callback {
        boolean shouldRetry(@NotNull String url, int attempt, @NotNull Throwable error);
    }

    /**
     * Asked for the folder each time the before-start callback runs, not once at construction.
     */
    @NotNull
    public final Function0<File> normalResourceDirResolver;

    protected ZBEasyDownloaderWrapper(@NotNull Function0<File> normalResourceDirResolver) {
        this.normalResourceDirResolver = normalResourceDirResolver;
    }

    /**
     * Called on every forwarded call, so the subclass decides whether to return one instance or a
     * new one each time.
     */
    @NotNull
    public abstract ZBEasyDownloader getDelegate();

    @Override
    public void enqueue(@NotNull EasyDownloadRequest zbEasyRequest) {
        getDelegate().enqueue(zbEasyRequest);
    }

    @Override
    public void download(@NotNull EasyDownloadRequest request) {
        getDelegate().download(request);
    }

    @Override
    public void pause() {
        getDelegate().pause();
    }

    /**
     * Reports the paused state of the instance getDelegate returns now, so pause and resume agree
     * with it only when they reached that same instance.
     */
    @Override
    public boolean isPaused() {
        return getDelegate().isPaused();
    }

    @Override
    public void resume() {
        getDelegate().resume();
    }

    @Override
    public void release() {
        getDelegate().release();
    }

    /**
     * All fourteen arguments go to the delegate in the same order; no defaults are filled in here,
     * and null callbacks stay null.
     */
    @Override
    public void download(@NotNull List<String> flatResourceUrls, @Nullable List<String> extraResourceUrls,
                         @NotNull Function0<Unit> uiOnSuccessCallback, @Nullable Function1<? super Float, Unit> onProgress,
                         @Nullable Function1<? super Throwable, Unit> onError, boolean forceDownload,
                         @Nullable Function1<? super Long, Unit> onTotalSize, @Nullable Function1<? super Integer, Unit> onCount,
                         boolean needVerifyFileReady, long id, @Nullable Function1<? super Pair<String, String>[], Unit> onFileResults,
                         @Nullable Function1<? super DownloadResult, Unit> onResult, int retryCount, @Nullable DownloadOptions downloadOptions) {
        getDelegate().download(flatResourceUrls, extraResourceUrls, uiOnSuccessCallback, onProgress, onError, forceDownload,
                onTotalSize, onCount, needVerifyFileReady, id, onFileResults, onResult, retryCount, downloadOptions);
    }

    /**
     * The queue comes from the delegate, so queue state read through the wrapper is the delegate's
     * own.
     */
    @NotNull
    @Override
    public DownloadQueue getDownloadQueue() {
        return getDelegate().getDownloadQueue();
    }
}
