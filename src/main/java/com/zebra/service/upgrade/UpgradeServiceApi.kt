package com.zebra.service.upgrade

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.zebraenglish.dialog.addon.UpgradeDialog
import unnamed.AppContext
import unnamed.AppInfo

/** The app upgrade: the version check, the forced-upgrade state and the upgrade dialog. */
object UpgradeServiceApi {

    /**
     * Checks the installed version against the API host's newest one. A newer version marked
     * forced blocks the app until it is installed.
     */
    class UpgradeHelper {
        @Volatile
        private var latest: VersionInfo? = null

        @Volatile
        private var checked = false

        @Volatile
        private var forceShown = false

        /** The newer version a page last took the "new.version" announcement of. */
        @Volatile
        private var announcedVersion: String? = null

        /** Bumped by each finished check, so a dialog can tell a fresh answer from the one it showed. */
        @Volatile
        var version: Int = 0
            private set

        fun hasChecked(): Boolean = checked

        suspend fun checkUpgrade(forceValue: Boolean, mode: Int?) {
            val info = AppInfo.getPackageInfo()
            latest = runCatching {
                UpgradeApi.create().checkVersion(info.versionName.orEmpty(), info.versionCode)
            }.getOrNull() ?: latest
            checked = true
            version++
            // A newer version is announced to home ("new.version"), which offers it in the upgrade
            // dialog: a forced one until its dialog was shown, an optional one once a page took it.
            val newest = latest?.versionName
            if (hasNewerVersion() && (if (needForceUpgrade()) !forceShown else newest != announcedVersion) &&
                LocalBroadcastManager.getInstance(AppContext.get()).sendBroadcast(Intent("new.version"))
            ) {
                announcedVersion = newest
            }
        }

        private fun hasNewerVersion(): Boolean {
            val newest = latest?.versionName ?: return false
            return isOlder(AppInfo.getPackageInfo().versionName.orEmpty(), newest)
        }

        /** Dotted versions compared part by part as numbers ("1.9" is older than "1.10"). */
        private fun isOlder(installed: String, newest: String): Boolean {
            val a = installed.substringBefore('-').split('.').map { it.toIntOrNull() ?: 0 }
            val b = newest.substringBefore('-').split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                if (x != y) return x < y
            }
            return false
        }

        fun needForceUpgrade(): Boolean = hasNewerVersion() && latest?.forceUpgrade == true

        fun isForceUpgrade(): Boolean = needForceUpgrade()

        /** A forced upgrade found that its dialog has not been shown for yet. */
        fun hasPendingForceUpgrade(): Boolean = needForceUpgrade() && !forceShown

        fun markForceUpgradeShown() {
            forceShown = true
        }

        fun getChangeLog(): String = latest?.changeLog.orEmpty()

        /** Whether an app market can take the user to this app's page. */
        fun isMarketAvailable(): Boolean {
            val context = AppContext.get()
            return marketIntent().resolveActivity(context.packageManager) != null
        }

        /** Opens the market page of the app (or the download link when there is no market). */
        fun startUpgrade(host: Boolean, callback: (() -> Unit)? = null) {
            val context = AppContext.get()
            val intent = if (isMarketAvailable()) {
                marketIntent()
            } else {
                val url = latest?.downloadUrl ?: return
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            callback?.invoke()
        }

        private fun marketIntent(): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppInfo.getPackageName()))
    }

    @JvmStatic
    val upgradeHelper = UpgradeHelper()

    @JvmStatic
    val upgradeDialogClass: Class<out DialogFragment> = UpgradeDialog::class.java

    /** The progress dialog of an APK download, while one is shown. */
    @JvmStatic
    var downloadAppProgressDialog: DialogFragment? = null
}
