package com.vallenix.zebra.live.common.util;

import java.io.File;

/** File checks of the live module. */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean exist(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes path (a directory with its content) when it is there. */
    public static void rmIfExists(String path) {
        if (path != null) {
            rm(new File(path));
        }
    }

    private static void rm(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                rm(child);
            }
        }
        file.delete();
    }
}
