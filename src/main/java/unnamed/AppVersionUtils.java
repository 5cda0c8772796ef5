package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class AppVersionUtils {
    /**
     * Returns the versionName of package packageName, or "" when no app context is set or any lookup
     * fails; failures are logged, never thrown.
     */
    public static String getAppVersionName(String packageName) {
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("f", "getVersion NameNotFoundException : " + e.getMessage());
        } catch (Exception e2) {
            Log.e("f", "getVersion: " + e2.getMessage());
        } catch (Throwable unused) {
            Log.e("f", "throwable");
        }
        return "";
    }
}
