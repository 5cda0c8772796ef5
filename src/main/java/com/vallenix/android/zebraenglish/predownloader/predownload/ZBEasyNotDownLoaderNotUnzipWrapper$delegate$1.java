/*
 * Supplies the worker factory for the easy downloader wrapper by asking the download service for
 * its plain file worker factory. Each invoke calls the service again, and nothing is cached in the
 * shared stateless instance.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import com.zebra.service.download.DownloaderServiceApi;

import kotlin.jvm.functions.Function0;

import unnamed.FileDownloadWorkerFactory;

/** The easy downloader wrapper's workers: plain file workers of the download component. */
public final class ZBEasyNotDownLoaderNotUnzipWrapper$delegate$1 implements Function0<FileDownloadWorkerFactory> {
    public static final ZBEasyNotDownLoaderNotUnzipWrapper$delegate$1 INSTANCE = new ZBEasyNotDownLoaderNotUnzipWrapper$delegate$1();

    @Override
    public FileDownloadWorkerFactory invoke() {
        return DownloaderServiceApi.INSTANCE.createFileDownloadWorkerFactory();
    }
}
