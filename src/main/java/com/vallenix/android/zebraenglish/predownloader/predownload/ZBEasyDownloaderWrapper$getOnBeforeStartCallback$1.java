/*
 * Makes the wrapper's resource folder, and any missing parent folders, just before a download
 * starts. The resolver is asked again on each call, so the folder follows whatever it returns now.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Before a wrapper's download starts: its resource folder is made. */
public final class ZBEasyDownloaderWrapper$getOnBeforeStartCallback$1 implements Function0<Unit> {
    public final ZBEasyDownloaderWrapper wrapper;

    public ZBEasyDownloaderWrapper$getOnBeforeStartCallback$1(ZBEasyDownloaderWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public Unit invoke() {
        wrapper.normalResourceDirResolver.invoke().mkdirs();
        return Unit.INSTANCE;
    }
}
