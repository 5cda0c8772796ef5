package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersionUtils {
    /**
     * Returns the versionName of package str, or "" when no app context is set or any lookup
     * fails; failures are logged, never thrown.
     */
    public static String getAppVersionName(String str) {
        Context context = ContextHolder.appContext;
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(str, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error("f", "getVersion NameNotFoundException : " + e.getMessage());
        } catch (Exception e2) {
            LogUtil.error("f", "getVersion: " + e2.getMessage());
        } catch (Throwable unused) {
            LogUtil.error("f", "throwable");
        }
        return "";
    }
}
