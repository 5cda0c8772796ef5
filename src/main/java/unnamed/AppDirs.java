package unnamed;

import java.io.File;

/** The app's own directories. */
public final class AppDirs {
    private AppDirs() {
    }

    /** The app's internal cache directory. */
    public static File getCacheDir() {
        return AppContext.get().getCacheDir();
    }
}
