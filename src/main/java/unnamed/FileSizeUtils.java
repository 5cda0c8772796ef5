package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * File and directory helpers: sizes, deletes and the directories a file needs.
 */
public final class FileSizeUtils {
    private FileSizeUtils() {}

    /** Total length of the regular files under dir, counted recursively. */
    public static long getDirectorySize(File dir) {
        long size = 0L;
        File[] files = dir.listFiles();
        if (files == null) {
            return 0L;
        }
        for (File file : files) {
            size += file.isDirectory() ? getDirectorySize(file) : file.length();
        }
        return size;
    }

    /** Deletes a file, or a directory with everything under it. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            clearDir(file);
        }
        return file.delete();
    }

    /** Deletes a file when it exists. */
    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    /** Deletes what the directory holds and keeps the directory. */
    public static void clearDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            delete(file);
        }
    }

    /** True when dir is a directory afterwards, making it and its parents if needed. */
    public static boolean ensureDir(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    public static boolean ensureDirectory(File dir) {
        return ensureDir(dir);
    }

    /** Makes the directories above file. */
    public static boolean ensureParentDirs(File file) {
        return ensureDir(file.getParentFile());
    }

    /** Creates the empty file when it does not exist yet. */
    public static boolean createIfMissing(File file) throws IOException {
        return file.exists() || file.createNewFile();
    }
}
