/*
 * Gives the flat resources root as the wrapper's folder. The single shared instance holds no
 * state, and it looks up the root on every invoke instead of storing it.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** The easy downloader wrapper's resource folder: the flat resources root. */
public final class ZBEasyNotDownLoaderNotUnzipWrapper$1 implements Function0<File> {
    public static final ZBEasyNotDownLoaderNotUnzipWrapper$1 INSTANCE = new ZBEasyNotDownLoaderNotUnzipWrapper$1();

    @Override
    public File invoke() {
        return FlatResourcesHelper.getRootDir();
    }
}
