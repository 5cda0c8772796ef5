package unnamed;

import java.io.File;

/** File helpers; ResourcePaths creates its resource directory through createDirs. */
public final class FileHelper {
    private FileHelper() {
    }

    /** Creates the directory at path and any missing parents; returns whether it exists afterwards. */
    public static boolean createDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
