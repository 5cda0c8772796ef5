/*
 * Logs, at info level under the tag ZbPre, how many resources the pre-downloader has listed, just
 * before its download starts. It reads the list's size when it runs, so the count reflects the
 * list at that moment.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Before a pre-download starts: the resources listed for it are logged. */
public final class ZbPreDownloader$getOnBeforeStartCallback$1 implements Function0<Unit> {
    public final PreDownloader preDownloader;

    public ZbPreDownloader$getOnBeforeStartCallback$1(PreDownloader preDownloader) {
        this.preDownloader = preDownloader;
    }

    @Override
    public Unit invoke() {
        Log.i("ZbPre", "pre-download starts, listed resources: " + preDownloader.preDownloadUris.size());
        return Unit.INSTANCE;
    }
}
