package com.yuanfudao.android.common.util;

import java.io.File;

/**
 * File helpers of the common library.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Creates the directory with its missing parents; true when it exists afterwards. A file
     * standing at the path is not replaced.
     */
    public static boolean createDirs(File dir) {
        if (dir == null) {
            return false;
        }
        return dir.isDirectory() || dir.mkdirs();
    }
}
