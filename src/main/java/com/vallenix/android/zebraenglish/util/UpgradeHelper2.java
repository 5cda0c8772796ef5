/*
 * Computes a boolean about installing unknown apps from the upgrade config, a remote switch and
 * device install policy. It returns false unless the upgrade type is DirectInstall and the switch,
 * which defaults to true, is on. On API 26 and up it then returns false if the app may already
 * request installs and true if the user has an install restriction. Otherwise it returns true when
 * canInstallCached is set or when no activity handles the unknown-sources settings intent.
 */
package com.vallenix.android.zebraenglish.util;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.UserManager;

import com.zebra.android.service.zebraUpgrade.ZebraUpgradeConfigManager;
import com.zebra.service.config.ConfigServiceApi;

import unnamed.Logger2;
import unnamed.AppContextHolder;

public final class UpgradeHelper2 {

    /**
     * Volatile, so a write on one thread is seen by calls on other threads. When true, the last
     * branch returns true without resolving the intent.
     */
    public static volatile boolean canInstallCached;

    public static final boolean canInstallUnknownApps() {
        boolean A;
        AppUpgradeType appUpgradeType = ZebraUpgradeConfigManager.getConfig().getAppUpgradeType();
        boolean z = false;
        if (Intrinsics.areEqual(appUpgradeType, AppUpgradeType.DirectInstall.INSTANCE)) {
            if (ConfigServiceApi.INSTANCE.getSwitchManager().getCachedBooleanByKey("zebraUpgrade.enableSystemMarketFallback", true)) {
                int i = Build.VERSION.SDK_INT;
                // canRequestPackageInstalls and the per-app unknown-sources screen exist only from
                // API 26, so older devices return false.
                if (i < 26) {
                    return false;
                }
                try {
                    Context context = AppContextHolder.getContext();
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager.canRequestPackageInstalls()) {
                        return false;
                    }
                    UserManager userManager = (UserManager) context.getSystemService(UserManager.class);
                    // The global unknown-sources restriction is checked only from API 29, the
                    // level that added it. A null UserManager skips all three restriction checks.
                    if ((userManager != null && userManager.hasUserRestriction("no_install_unknown_sources")) || ((userManager != null && userManager.hasUserRestriction("no_install_apps")) || (i >= 29 && userManager != null && userManager.hasUserRestriction("no_install_unknown_sources_globally")))) {
                        A = true;
                    } else {
                        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()));
                        A = canInstallCached || intent.resolveActivity(packageManager) == null;
                    }
                    return A;
                } catch (RuntimeException e) {
                    Logger2.Delegate logger = Logger2.INSTANCE;
                    logger.tag("UpgradeHelper");
                    logger.error(e, "Cannot determine install capability");
                    return false;
                }
            }
        }
        return z;
    }
}
