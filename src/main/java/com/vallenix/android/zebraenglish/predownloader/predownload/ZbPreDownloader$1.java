package com.vallenix.android.zebraenglish.predownloader.predownload;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** The pre-downloader's work folder, where files are fetched before they move to their place. */
public final class ZbPreDownloader$1 implements Function0<File> {
    public static final ZbPreDownloader$1 INSTANCE = new ZbPreDownloader$1();

    @Override
    public File invoke() {
        return new File(ResourceFileHelper.getRootDir(), "preDownload");
    }
}
