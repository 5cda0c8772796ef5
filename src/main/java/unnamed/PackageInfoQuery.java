/*
 * Calls PackageManager.getPackageInfo with the PackageInfoFlags overload and discards the result;
 * an unknown package reaches the caller as NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageInfoQuery {

    public static void queryPackageInfo(PackageManager pm, String packageName,
                                        PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        pm.getPackageInfo(packageName, flags);
    }
}
