package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.StatFs;

import java.io.File;

/** The app's storage folders, the free space there and the app's own package info. */
public final class CacheDirProvider {
    private CacheDirProvider() {
    }

    /** Makes sure the root and store folders exist. */
    public static void init() {
        getStoreDir().mkdirs();
    }

    /** The root of the app's files: external app storage when present, else internal. */
    public static File getRootDir() {
        Context context = AppContextHolder.getContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    public static File getStoreDir() {
        File dir = new File(getRootDir(), "store");
        dir.mkdirs();
        return dir;
    }

    /** Bytes free for the app under the root folder. */
    public static long getAvailableSpace() {
        StatFs stat = new StatFs(getRootDir().getPath());
        return stat.getAvailableBytes();
    }

    public static PackageManager getPackageManager() {
        return AppContextHolder.getContext().getPackageManager();
    }

    public static PackageInfo getPackageInfo() {
        Context context = AppContextHolder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PackageInfo getAppInfo() {
        return getPackageInfo();
    }
}
