/*
 * Logs, at warning level under the tag ZBEasyDownloader, the url of a file the downloader could
 * not fetch. It returns Unit and does nothing else, so the failure goes no further than the log.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A file the easy downloader wrapper could not fetch is logged. */
public final class ZBEasyNotDownLoaderNotUnzipWrapper$delegate$2 implements Function1<String, Unit> {
    public static final ZBEasyNotDownLoaderNotUnzipWrapper$delegate$2 INSTANCE = new ZBEasyNotDownLoaderNotUnzipWrapper$delegate$2();

    @Override
    public Unit invoke(String url) {
        Log.w("ZBEasyDownloader", "download failed: " + url);
        return Unit.INSTANCE;
    }
}
