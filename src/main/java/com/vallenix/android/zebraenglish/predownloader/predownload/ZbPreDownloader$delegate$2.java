/*
 * Asks the download service for its CDN-aware file worker factory each time it is invoked, where
 * the easy wrapper asks for the plain one. The shared instance keeps no state between calls.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import com.zebra.service.download.DownloaderServiceApi;

import kotlin.jvm.functions.Function0;

import unnamed.FileDownloadWorkerFactory;

/** The pre-downloader's workers: the download component's CDN-aware file workers. */
public final class ZbPreDownloader$delegate$2 implements Function0<FileDownloadWorkerFactory> {
    public static final ZbPreDownloader$delegate$2 INSTANCE = new ZbPreDownloader$delegate$2();

    @Override
    public FileDownloadWorkerFactory invoke() {
        return DownloaderServiceApi.INSTANCE.createFileDownloadWorkerWithCdnAwareFactory();
    }
}
