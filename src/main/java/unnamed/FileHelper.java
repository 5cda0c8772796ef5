package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** File helpers; ResourcePaths creates its resource directory through createDirs. */
public final class FileHelper {
    private FileHelper() {
    }

    /** Creates the directory at path and any missing parents; returns whether it exists afterwards. */
    public static boolean createDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Creates the directory and any missing parents; returns whether it exists afterwards. */
    public static boolean ensureDir(File dir) {
        return createDirs(dir.getPath());
    }

    /** Reads the whole file as UTF-8 text (FileContentLoader); a missing or unreadable file throws. */
    public static String read(File file) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
