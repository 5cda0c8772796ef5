package com.vallenix.zebra.live.common.disklrucache;

import java.io.File;
import java.io.IOException;

import unnamed.AppContextHolder;

/** Data directories of the live module, one per key, under the app's files directory. */
public final class TutorDiskCacheHelper {
    private TutorDiskCacheHelper() {
    }

    /** The directory for key, made if it is not there yet. */
    public static File createDataDir(String key) throws IOException {
        File dir = new File(AppContextHolder.getAppContext().getFilesDir(), key);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create data dir " + dir);
        }
        return dir;
    }
}
