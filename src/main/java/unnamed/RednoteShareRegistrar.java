/*
 * Stateless singleton with three separate roles. It receives the share SDK's app-registration
 * result and logs success or failure through the static ShareLog.logger, which may be unset. It is
 * also a downloader factory that builds resource and easy downloaders with two fixed boolean
 * flags. Finally, a static helper opens a settings screen for the app's permissions. None of these
 * methods calls another.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;

import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl;
import com.vallenix.android.zebra.shareinterface.log.LoggerLevel;
import com.vallenix.android.zebraenglish.predownloader.predownload.ZBEasyDownloaderWrapper$Callback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RednoteShareRegistrar implements XhsShareRegisterCallback, DownloaderFactory {

    /**
     * The class has no instance fields, so this one instance can serve every caller.
     */
    @NotNull
    public static final RednoteShareRegistrar INSTANCE = new RednoteShareRegistrar();

    @NotNull
    public static final String[] EDIT_PROFILE_KEYS = {"editProfile"};

    public static void openPermissionSettings(HostFragment fragment) {
        Intent intent;
        // MIUI V8 has its own permission editor screen
        if (RomUtils.isRom("MIUI") && "V8".equals(RomUtils.getRomVersion())) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", fragment.requireContext().getPackageName());
        } else {
            // Other ROMs, and MIUI versions other than V8, get the standard app-details screen,
            // addressed by a package: URI built from the app's package name.
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
        }
        fragment.startActivity(intent);
    }

    /**
     * Builds a ResourceDownloaderImpl from the given directory resolvers, worker-factory and error
     * callbacks, file locator, monitor, callback and optional result mapper.
     */
    @Override // DownloaderFactory
    @NotNull
    public ResourceDownloaderImpl createDownloader(@NotNull Function0 normalResourceDirResolver, @NotNull Function0 tempResourceDirResolver, @NotNull Function0 getFileDownloadWorkerFactoryCallback, @NotNull Function1 onSingleFileErrorButIgnoreCallback, @NotNull FileLocator resourceHelperStaticProxy, @NotNull DownloadMonitor monitor, @NotNull DownloadCallback callback, @Nullable ResultMapper resultMapper) {
        Intrinsics.checkNotNullParameter(getFileDownloadWorkerFactoryCallback, "getFileDownloadWorkerFactoryCallback");
        Intrinsics.checkNotNullParameter(onSingleFileErrorButIgnoreCallback, "onSingleFileErrorButIgnoreCallback");
        Intrinsics.checkNotNullParameter(resourceHelperStaticProxy, "resourceHelperStaticProxy");
        // The fixed true and false arguments are the same ones createEasyDownloader passes, so
        // both downloader kinds get the same settings.
        return new ResourceDownloaderImpl(normalResourceDirResolver, tempResourceDirResolver, getFileDownloadWorkerFactoryCallback, onSingleFileErrorButIgnoreCallback, true, false, resourceHelperStaticProxy, monitor, callback, resultMapper);
    }

    /**
     * Same construction as createDownloader, but it builds a ZBEasyDownloaderImpl and takes the
     * easy downloader's callback type.
     */
    @Override // DownloaderFactory
    @NotNull
    public ZBEasyDownloaderImpl createEasyDownloader(@NotNull Function0 normalResourceDirResolver, @NotNull Function0 tempResourceDirResolver, @NotNull Function0 getFileDownloadWorkerFactoryCallback, @NotNull Function1 onSingleFileErrorButIgnoreCallback, @NotNull FileLocator resourceHelperStaticProxy, @NotNull DownloadMonitor monitor, @NotNull ZBEasyDownloaderWrapper$Callback callback, @Nullable ResultMapper resultMapper) {
        Intrinsics.checkNotNullParameter(normalResourceDirResolver, "normalResourceDirResolver");
        Intrinsics.checkNotNullParameter(getFileDownloadWorkerFactoryCallback, "getFileDownloadWorkerFactoryCallback");
        Intrinsics.checkNotNullParameter(onSingleFileErrorButIgnoreCallback, "onSingleFileErrorButIgnoreCallback");
        Intrinsics.checkNotNullParameter(resourceHelperStaticProxy, "resourceHelperStaticProxy");
        return new ZBEasyDownloaderImpl(normalResourceDirResolver, tempResourceDirResolver, getFileDownloadWorkerFactoryCallback, onSingleFileErrorButIgnoreCallback, true, false, resourceHelperStaticProxy, monitor, callback, resultMapper);
    }

    @Override // com.xingin.xhssharesdk.callback.XhsShareRegisterCallback
    public void onError(int errorCode, @NotNull String errorMessage, @Nullable Exception exc) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        String msg = "RednoteShare registerApp onError, errorCode:" + errorCode + ", errorMessage:" + errorMessage;
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Reading the static logger into a local means the null check and the call use the same
        // reference, even if ShareLog.logger changes in between.
        ShareLogger logger = ShareLog.logger;
        if (logger != null) {
            logger.error(msg, exc);
        }
    }

    @Override // com.xingin.xhssharesdk.callback.XhsShareRegisterCallback
    public void onSuccess() {
        // Success is logged at INFO level only when a logger has been installed.
        ShareLogger logger = ShareLog.logger;
        if (logger != null) {
            logger.log(LoggerLevel.INFO, "RednoteShare registerApp onSuccess");
        }
    }
}
