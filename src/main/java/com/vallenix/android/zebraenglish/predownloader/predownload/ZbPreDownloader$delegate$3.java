package com.vallenix.android.zebraenglish.predownloader.predownload;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A listed resource the pre-downloader could not fetch is logged; the others go on. */
public final class ZbPreDownloader$delegate$3 implements Function1<String, Unit> {
    public static final ZbPreDownloader$delegate$3 INSTANCE = new ZbPreDownloader$delegate$3();

    @Override
    public Unit invoke(String url) {
        Log.w("ZbPre", "pre-download failed: " + url);
        return Unit.INSTANCE;
    }
}
