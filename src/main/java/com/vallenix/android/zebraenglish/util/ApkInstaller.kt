/*
 * Installs a downloaded APK, getting the unknown-sources install permission first when it is
 * missing, and posts a notification when the installer could not be launched. installApk is the
 * entry point. It clears notification 199, checks the file, then runs checkPermissionToInstall on
 * the main dispatcher. That step either starts the installer directly, asks through
 * RxTipPermissions, or on O and later opens the app's unknown-sources settings screen and waits
 * for it to return. getInstallAppIntent builds the intent used both by startInstaller and by the
 * notification's tap action.
 */
package com.vallenix.android.zebraenglish.util

import android.Manifest
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zebra.android.common.util.RxTipPermissions
import com.zebra.curry.resources.LangUtils
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.ActivityResultForwarder
import unnamed.ActivityStack
import unnamed.AppContext
import unnamed.AppLog
import unnamed.DownloadNotifications
import unnamed.FileResult
import unnamed.FileUris
import unnamed.NotificationInit
import unnamed.PermissionUtils
import unnamed.R

/**
 * Holds no state of its own; the shared state it touches is UpgradeHelper2.canInstallCached and
 * the notification with id 199.
 */
object ApkInstaller {

    private const val TAG = "UpgradeHelper"

    /**
     * Returns FILE_NOT_EXIST for a null or missing file. The result stays UNKNOWN when the
     * permission is missing and ActivityStack has no current activity.
     */
    private suspend fun checkPermissionToInstall(apkFile: File?): ApkInstallResult {
        if (apkFile == null || !apkFile.exists()) {
            return ApkInstallResult.FILE_NOT_EXIST
        }
        var result = ApkInstallResult.UNKNOWN
        try {
            if (hasInstallPermission()) {
                result = startInstaller(apkFile)
                val log = AppLog.logger
                log.tag(TAG)
                log.message("already has permission, doStartInstallIntent")
            } else {
                val context = ActivityStack.getInstance().getCurActivity()
                if (context != null) {
                    val permissions = RxTipPermissions(context)
                    // The block passed to request checks REQUEST_INSTALL_PACKAGES through
                    // PermissionUtils, and pass decides between starting the installer and the
                    // fallbacks below.
                    val pass = permissions.request {
                        PermissionUtils.hasPermission(context, Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    }
                    val logp = AppLog.logger
                    logp.tag(TAG)
                    logp.message("RxTipPermissions.request() = $pass")
                    if (pass) {
                        result = startInstaller(apkFile)
                    } else {
                        // Before O there is no per-app unknown-sources settings screen, so the
                        // flow ends with NO_INSTALL_PERMISSION. For example, on API 30 with the
                        // toggle off it goes to settings, and if the user enables it there the
                        // installer starts and INSTALL_SUCCESS comes back.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            val logp = AppLog.logger
                            logp.tag(TAG)
                            logp.message("install failed, no permission REQUEST_INSTALL_PACKAGES")
                            result = ApkInstallResult.NO_INSTALL_PERMISSION
                        } else {
                            result = startInstallPermissionSettingActivity(apkFile)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the caller's coroutine is not turned
            // into CHECK_PERMISSION_ERROR by the catch-all below.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            val log = AppLog.logger
            log.tag(TAG)
            log.message("checkPermissionToInstall throw exception = $e")
            result = ApkInstallResult.CHECK_PERMISSION_ERROR
        }
        return result
    }

    /**
     * INSTALL_SUCCESS only means the installer activity was started, not that the package was
     * installed. START_INSTALLER_FAIL means no intent could be built.
     */
    private fun startInstaller(apkFile: File?): ApkInstallResult {
        // The intent carries FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a non-Activity context such as the one used below.
        val intent = getInstallAppIntent(apkFile, true)
        return if (intent != null) {
            val log = AppLog.logger
            log.tag(TAG)
            log.message("startActivity installer")
            AppContext.get()?.startActivity(intent)
            ApkInstallResult.INSTALL_SUCCESS
        } else {
            ApkInstallResult.START_INSTALLER_FAIL
        }
    }

    /**
     * Returns null when the file is null or missing, or when building the intent throws; the
     * exception is logged and not rethrown.
     */
    private fun getInstallAppIntent(apkFile: File?, newTask: Boolean): Intent? {
        try {
            if (apkFile != null && apkFile.exists()) {
                val intent = Intent(Intent.ACTION_VIEW)
                val uri: Uri = FileUris.uriFor(apkFile)
                // The read grant lets the installer open the uri, which belongs to this app.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The APK MIME type is what routes the ACTION_VIEW intent to the system package
                // installer.
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                return if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) else intent

            }
        } catch (e: Throwable) {
            val log = AppLog.logger
            log.tag(TAG)
            log.message("getInstallAppIntent exception = $e")
        }
        return null
    }

    /**
     * On O and later this reads the user's per-app "install unknown apps" toggle; below O it falls
     * back to a permission check against the current activity.
     */
    private fun hasInstallPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppContext.get().packageManager.canRequestPackageInstalls()
        } else {
            PermissionUtils.hasPermission(
                ActivityStack.getInstance().getCurActivity(),
                Manifest.permission.REQUEST_INSTALL_PACKAGES
            )
        }
    }

    /**
     * A missing file returns FILE_NOT_EXIST early and posts no notification.
     */
    suspend fun installApk(apkFileResult: FileResult?): ApkInstallResult {
        var log = AppLog.logger
        log.tag(TAG)
        log.message("calling installApk")
        val context = AppContext.get()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                as? NotificationManager
        // Removes any earlier install notification, which uses the same id 199 that is posted
        // again below.
        notificationManager?.cancel(199)
        val apkFile = apkFileResult?.file
        if (apkFileResult == null || apkFile == null || !apkFile.exists()) {
            log = AppLog.logger
            log.tag(TAG)
            log.message("apkFile not exist, cancel installApk")
            return ApkInstallResult.FILE_NOT_EXIST
        }
        log = AppLog.logger
        log.tag(TAG)
        log.message("call checkPermissionToInstall")
        // The permission flow starts activities and may suspend until the settings screen returns,
        // so it runs on the main thread. The immediate dispatcher avoids a re-dispatch when the
        // caller is already on the main thread.
        val result: ApkInstallResult = withContext(Dispatchers.Main.immediate) {
            checkPermissionToInstall(apkFileResult.file)
        }
        log = AppLog.logger
        log.tag(TAG)
        log.message("checkPermissionToInstall result = $result")
        // The fallback notification is posted only when the installer was not launched and
        // UpgradeHelper2.canInstallUnknownApps() returns false.
        if (result != ApkInstallResult.INSTALL_SUCCESS && !UpgradeHelper2.canInstallUnknownApps()) {
            // send notification
            log = AppLog.logger
            log.tag(TAG)
            log.message("send InstallAppNotification")
            val builder = NotificationCompat.Builder(context, "zebra-download-install-app")
            builder.setContentTitle(LangUtils.getString(R.string.zebraupgrade_app_upgrade_notification))
                .setContentText(LangUtils.getString(R.string.zebraupgrade_click_to_upgrade_latest))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())


            // Icon lookup and intent building share one try block, so an exception from
            // getApplicationInfo also skips setting the content intent, and the notification is
            // still built.
            try {
                builder.setSmallIcon(
                    context.packageManager.getApplicationInfo(
                        context.packageName,
                        android.content.pm.PackageManager.GET_META_DATA
                    ).icon
                )
                val intent: Intent? = getInstallAppIntent(
                    apkFile,
                    true
                )
                if (intent != null) {
                    builder.setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            if (Build.VERSION.SDK_INT < 31) 0
                            else PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            val notification: Notification = builder.build()
            val notificationManager2 =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From O on, a notification is shown only through a registered channel, so the channel
            // is created before notify with the same id 199.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationInit.init()
                val channel = DownloadNotifications.createDownloadChannel()
                channel.description = LangUtils.getString(R.string.zebraupgrade_app_install_notification)
                notificationManager2.createNotificationChannel(channel)
                notificationManager2.notify(199, notification)
            } else {
                notificationManager2.notify(199, notification)
            }
        }
        return result
    }

    /**
     * Opens the unknown-sources screen for this package and suspends until ActivityResultForwarder
     * resumes the continuation with the screen's result. Returns UNKNOWN when there is no current
     * activity to launch from.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private suspend fun startInstallPermissionSettingActivity(
        apkFile: File?
    ): ApkInstallResult {
        val intent = Intent(
            android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            Uri.parse("package:${AppContext.get().packageName}")
        )
        val context = ActivityStack.getInstance().getCurActivity() ?: return ApkInstallResult.UNKNOWN
        try {
            // Suspends until the settings screen returns a result
            suspendCancellableCoroutine<Unit> {
                val forwarder = ActivityResultForwarder(it)
                context.launchActivityForResult(
                    intent,
                    forwarder
                )
            }
        } catch (e: ActivityNotFoundException) {
            // Both failures to open the screen set UpgradeHelper2.canInstallCached to true and
            // report CHECK_PERMISSION_ERROR.
            UpgradeHelper2.canInstallCached = true
            return ApkInstallResult.CHECK_PERMISSION_ERROR
        } catch (e: SecurityException) {
            UpgradeHelper2.canInstallCached = true
            return ApkInstallResult.CHECK_PERMISSION_ERROR
        }

        // The screen's result itself is not inspected; the permission is read again. Enabling the
        // toggle leads straight to the installer, and leaving it off gives
        // UNAUTHORIZED_INSTALL_PERMISSION.
        return if (hasInstallPermission()) {
            startInstaller(apkFile)
        } else {
            ApkInstallResult.UNAUTHORIZED_INSTALL_PERMISSION
        }
    }
}
