/*
 * Maps web-app names and keys to files under a disk-cache data directory, turns a .zip URL into a
 * local directory name, and checks whether an app file is present. getAppZipFilePath and
 * getFilePath both resolve their paths through TutorDiskCacheHelper.createDataDir.
 */
package com.vallenix.zebra.live.util;

import com.vallenix.zebra.live.common.disklrucache.TutorDiskCacheHelper;
import com.vallenix.zebra.live.common.util.FileUtils;

import java.io.File;
import java.io.IOException;

import unnamed.StringUtils;

public class LocalFileUtils {
    public static final String ZIP_SUFFIX = ".zip";

    // 检查路径是不是存在, 不存在删除
    public static boolean checkWebAppFileExists(String appFilePath) throws Error {
        if (FileUtils.exist(appFilePath)) {
            return true;
        }
        FileUtils.rmIfExists(appFilePath);
        return false;
    }

    public static String getWebAppDir() {
        return "app";
    }


    /**
     * The arguments are passed in swapped order: key picks the cache directory and appName becomes
     * the file name inside it.
     */
    public static String getAppZipFilePath(String appName, String key) {
        return getFilePath(key, appName);
    }

    public static String getLocalAppDirNameFromUrl(String urlString) {
        // Null, empty or non-.zip input is returned unchanged; otherwise 4, the length of
        // ZIP_SUFFIX, is passed to removeLastChars.
        if (urlString == null || urlString.length() == 0
                || !urlString.endsWith(ZIP_SUFFIX)) {
            return urlString;
        }
        return StringUtils.removeLastChars(4, 0, urlString);
    }

    public static String getFilePath(String key, String fileName) {
        try {
            File parentDir = TutorDiskCacheHelper.createDataDir(key);
            File path = new File(parentDir, fileName);
            return path.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

}
