/*
 * Decides whether a newer app build exists and carries it out in one of two modes, chosen on every
 * call by UpgradeHelper2.canInstallUnknownApps(). Market mode shows toasts and opens a system app
 * store's details page. Version-info mode installs a downloaded APK, opens a URL or opens Google
 * Play, as ZebraUpgradeConfigManager's upgrade type selects. checkNewVersion runs a
 * CheckVersionWorker under a mutex, keeps the fetched MarsVersionInfo in memory and in MMKV,
 * stores the CheckVersionResult in cachedCheckResult and broadcasts "new.version". The dialog,
 * text and force-update queries read that shared state, and dialog display is throttled by an
 * alert key and timestamp that markUpdateDialogShown persists.
 */
package com.vallenix.android.zebraenglish.util

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.util.checkversion.CheckVersionWorker
import com.vallenix.android.zebraenglish.util.downloadapp.DownloadAppWorker
import com.vallenix.android.zebraenglish.util.downloadapp.NotEnoughSpaceException
import com.tencent.mmkv.MMKV
import com.zebra.android.common.model.MarsVersionInfo
import com.zebra.android.service.zebraUpgrade.ZebraUpgradeConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.config.ConfigServiceApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AppContextProvider
import unnamed.AppLog
import unnamed.AppPrefStore
import unnamed.CacheDirProvider
import unnamed.CheckVersionCallback
import unnamed.CheckVersionResult
import unnamed.DownloadAppCallback
import unnamed.FileResult
import unnamed.KeyboardUtils
import unnamed.LogManager
import unnamed.PrefBaseStore
import unnamed.R
import unnamed.TimeUtils
import unnamed.UpgradeChecker
import unnamed.VersionAndTextUtils
import unnamed.YtkActivityHolder

/**
 * A process-wide singleton, so every field below is shared between coroutines on the IO and Main
 * dispatchers; the volatile and atomic fields are read outside the mutex.
 */
object UpgradeHelper : UpgradeChecker {

    /**
     * Serializes checkNewVersion so only one CheckVersionWorker runs at a time; callers waiting on
     * it can reuse the result produced while they waited.
     */
    private val checkMutex = Mutex()

    // MARS alert
    private val MMKV_KEY_LAST_UPDATE_DIALOG_SHOW_KEY = "last.update.dialog.show.key"
    /**
     * Together with the key above, records which alert was last shown and when; in market mode the
     * stored key has the form "stable:" followed by the version name.
     */
    private val MMKV_KEY_LAST_UPDATE_DIALOG_SHOW_TIME = "last.update.dialog.show.time"
    /**
     * Value of versionCheckCounter when the last check completed; a mismatch forces the next check
     * to run the worker. It is read and written only inside checkMutex.
     */
    private var lastCheckedCounter: Long = 0

    /**
     * Persisted copy of the last fetched MarsVersionInfo, which outlives the process and backs the
     * getters while latestVersionInfo is still null.
     */
    private val MMKV_KEY_LAST_CACHED_ZEBRA_UPGRADE_VERSION_INFO = "zebraUpgrade.last.cached.version.info"

    /**
     * Returns null both when nothing is stored and when decoding throws, since any Throwable is
     * swallowed.
     */
    fun getCachedVersionInfo(): MarsVersionInfo? {
        return try {
            MMKV.defaultMMKV().decodeParcelable(
                MMKV_KEY_LAST_CACHED_ZEBRA_UPGRADE_VERSION_INFO,
                MarsVersionInfo::class.java
            )
        } catch (e: Throwable) {
            null
        }
    }
    /**
     * Persisting is best-effort because encode failures are ignored; resetUpdateState passes null
     * here to drop the stored info.
     */
    fun cacheVersionInfo(info: MarsVersionInfo?): Unit = run {
        try {
            MMKV.defaultMMKV().encode(
                MMKV_KEY_LAST_CACHED_ZEBRA_UPGRADE_VERSION_INFO,
                info
            )
        } catch (e: Throwable) {
            // ignore
        }
    }

    /**
     * 最新版本信息
     */
    @Volatile
    private var latestVersionInfo: MarsVersionInfo? = null

    /**
     * In-memory only, so a restart forgets it; only markUpdateDialogShown writes it, so once true
     * it stays true for the rest of the process.
     */
    private var updateDialogShown = false

    /**
     * Clears the cached update state
     */
    override fun resetUpdateState() {
        // Clearing memory, storage and the cached result makes the next checkNewVersion see no
        // previous result and run the worker, and with no version info it cannot ask for a stable
        // check.
        latestVersionInfo = null
        cacheVersionInfo(null) // reset latest marsversion info status
        cachedCheckResult = null
        PrefBaseStore.putBoolean(AppPrefStore.instance, "referral_new_version_red_dot", true) // reset dot red status
    }

    override fun canInstallUnknownApps(): Boolean {
        return UpgradeHelper2.canInstallUnknownApps()
    }

    private fun getUpgradeLogger(): AppLog.LogBuilder {
        return LogManager.getLogger(BizTag.Upgrade, ContainerTag.NativeContainer)
    }

    override fun markUpdateDialogShown() {
        // If cachedCheckResult is null, the market key becomes the literal "stable:null"; in
        // version-info mode the alert key may itself be null.
        val currentAlertKey = if (UpgradeHelper2.canInstallUnknownApps()) {
            "stable:" + cachedCheckResult?.versionName
        } else {
            latestVersionInfo?.alert?.alertKey
        }
        MMKV.defaultMMKV().encode(MMKV_KEY_LAST_UPDATE_DIALOG_SHOW_KEY, currentAlertKey)
        MMKV.defaultMMKV().encode(
            MMKV_KEY_LAST_UPDATE_DIALOG_SHOW_TIME,
            System.currentTimeMillis()
        )
        updateDialogShown = true
    }

    /**
     * Market mode: shown only for a market result with no error and a new version, and hidden if
     * shown in this process or if the same "stable:" key was shown within the interval. For
     * example, shown 3 hours ago with the one-day default gives 10,800,000 < 86,400,000, so it
     * returns false. Version-info mode: shown when the alert key differs or its interval has
     * passed.
     */
    override fun shouldShowUpdateDialog(): Boolean {
        // Market upgrades are judged by cachedCheckResult
        if (UpgradeHelper2.canInstallUnknownApps()) {
            // no check result, do not show dialog
            cachedCheckResult?.let {
                if (it.isMarket && it.error == null && it.hasNewVersion) {
                    val dialogShownForCurrentStable = MMKV.defaultMMKV().decodeString(MMKV_KEY_LAST_UPDATE_DIALOG_SHOW_KEY) == "stable:" + it.versionName
                    // 86400000 ms is one day, used when there is no version info or no alert
                    // interval.
                    val alertInterval = latestVersionInfo?.alert?.alertInterval ?: 86400000L
                    // decodeLong yields 0 when no time was stored, so the elapsed time is huge and
                    // counts as outside the interval.
                    val lastShownAlertInInterval = System.currentTimeMillis() - MMKV.defaultMMKV().decodeLong(
                        MMKV_KEY_LAST_UPDATE_DIALOG_SHOW_TIME) < alertInterval
                    return !updateDialogShown && !(dialogShownForCurrentStable && lastShownAlertInInterval)
                }
            }
            return false
        }

        if (updateDialogShown) {
            return false
        }

        val alert = latestVersionInfo?.alert ?: return false
        val dialogShownForAlert =
            MMKV.defaultMMKV().decodeString(MMKV_KEY_LAST_UPDATE_DIALOG_SHOW_KEY) == alert.alertKey
        // A null alertInterval becomes 0, so elapsed < 0 is false for any past timestamp and a
        // known alert key is shown again on every check.
        val lastShownAlertInInterval = System.currentTimeMillis() - MMKV.defaultMMKV().decodeLong(
            MMKV_KEY_LAST_UPDATE_DIALOG_SHOW_TIME) < (alert.alertInterval ?: 0L)
        val shouldShowUpdateDialog = !dialogShownForAlert || !lastShownAlertInInterval
        return shouldShowUpdateDialog
    }

    /**
     * Guards the download in upgradeByInternalApp; compareAndSet makes a concurrent caller skip
     * rather than wait.
     */
    private val upgradeInProgress = AtomicBoolean(false)

    /**
     * Guards the market-mode branch of checkNewVersionAndDoUpdate, so a second concurrent call
     * returns false at once.
     */
    private val checkAndUpdateRunning = AtomicBoolean(false)

    /**
     * Written only at the end of a worker run inside the lock, and cleared by resetUpdateState.
     */
    @Volatile
    var cachedCheckResult: CheckVersionResult? = null

    // incremented after the system market has been opened; a change forces the next check
    @Volatile
    private var versionCheckCounter: Long = 0

    /**
     * Exposes the counter so callers can tell whether a market page was opened since they last
     * looked.
     */
    override fun getLatestCounter() = versionCheckCounter

    override fun saveVersion(version: Int) {
        // getSavedVersion reads the same "version" key and returns -1 when nothing was saved.
        MMKV.defaultMMKV().encode("version", version)
    }

    /**
     * Market mode answers from cachedCheckResult in this order: error, new version, no update,
     * then not yet checked. Otherwise it returns the alert text from memory, else from storage.
     */
    override fun getUpdateText(): String? {
        if (UpgradeHelper2.canInstallUnknownApps()) {
            val result = cachedCheckResult
            return when {
                result?.error != null -> LangUtils.getString(R.string.zebraupgrade_market_check_failed)
                result?.hasNewVersion == true -> AppContextProvider.getAppContext().getString(R.string.zebraupgrade_market_new_version, result.versionName)
                result != null -> LangUtils.getString(R.string.zebraupgrade_market_no_update)
                else -> LangUtils.getString(R.string.zebraupgrade_market_check_first)
            }
        }
        return (latestVersionInfo ?: getCachedVersionInfo())?.alert?.alertText
    }

    override fun getSavedVersion(): Int {
        return MMKV.defaultMMKV().decodeInt("version", -1)
    }

    /**
     * In-memory info is trusted as is. Persisted info counts only when compareVersionNames of the
     * installed name against its version is negative, so a stored forced alert is dropped once
     * that comparison stops being negative.
     */
    override fun isForceUpdate(): Boolean {
        latestVersionInfo?.let {
            return it.alert?.forceUpdate ?: false
        }
        val cachedInfo = getCachedVersionInfo()
        return cachedInfo?.alert?.forceUpdate == true && VersionAndTextUtils.compareVersionNames(
            CacheDirProvider.getPackageInfo().versionName,
            cachedInfo.currentVersion?.version
        ) < 0
    }

    /**
     * Answers without any network call; market mode needs a cached result that came from the
     * market, and version-info mode compares the installed version name with the known version.
     */
    override fun checkNewVersionByCacheData(): Boolean {
        val hasNewVersion = if (UpgradeHelper2.canInstallUnknownApps()) {
            cachedCheckResult?.takeIf { it.isMarket }?.hasNewVersion == true
        } else {
            val versionInfo = latestVersionInfo ?: getCachedVersionInfo()
            versionInfo != null && VersionAndTextUtils.compareVersionNames(
                CacheDirProvider.getPackageInfo().versionName,
                versionInfo.currentVersion?.version
            ) < 0
        }
        getUpgradeLogger().info("checkNewVersionByCacheData hasNewVersion = $hasNewVersion")
        return hasNewVersion
    }

    /**
     * Launches on a new IO scope that nothing cancels; preferredCheckByCacheData is passed as
     * preferStable, and resultCallback, if any, runs on Main.
     */
    override fun checkNewVersionAndDoUpdateNoSuspend(
        preferredCheckByCacheData: Boolean,
        checkVersionCallback: CheckVersionCallback?,
        downloadAppCallback: DownloadAppCallback?,
        resultCallback: ((Boolean) -> Unit)?
    ): Unit = run {
        CoroutineScope(Dispatchers.IO).launch {
            val result = checkNewVersionAndDoUpdate(preferredCheckByCacheData, checkVersionCallback, downloadAppCallback)
            if (resultCallback != null) {
                withContext(Dispatchers.Main) {
                    resultCallback(result)
                }
            }
        }
    }

    override fun isForceUpdateRequired(): Boolean {
        // Prefers the in-memory alert flag; only when there is no in-memory info does
        // isForceUpdate consult storage and the version comparison.
        return latestVersionInfo?.let { (it.alert?.forceUpdate ?: false) } ?: isForceUpdate()
    }

    private val MMKV_KEY_AUDIT_VERSION = "kv_audit_version"

    /**
     * onCheckStart and onCheckFinished run on Main around the locked section, and the returned
     * result is either a fresh worker run or one stored by another caller.
     */
    override suspend fun checkNewVersion(
        preferStable: Boolean,
        callback: CheckVersionCallback?
    ): CheckVersionResult {
        // Snapshot taken before waiting for the lock; comparing it by identity inside the lock
        // shows whether another caller finished a check in the meantime.
        @Suppress("NAME_SHADOWING")
        val cachedCheckResult = cachedCheckResult
        callback?.let {
            withContext(Dispatchers.Main.immediate) {
                it.onCheckStart()
            }
        }
        val result: CheckVersionResult = checkMutex.withLock {
            val canUseMarketVersion = UpgradeHelper2.canInstallUnknownApps()
            val latestResult = this.cachedCheckResult
            val checkCounter = versionCheckCounter
            val forceCheck = lastCheckedCounter != checkCounter
            // reuse the result of a check that finished while waiting for the lock
            if (latestResult == null || latestResult === cachedCheckResult || latestResult.isMarket != canUseMarketVersion || forceCheck || !preferStable && !latestResult.isFetched) {
                // A stable check is requested only if the caller prefers it, no recheck is forced
                // and version info is already in memory.
                val isStable = preferStable && !forceCheck && latestVersionInfo != null
                val worker = CheckVersionWorker(
                    isStable,
                    latestVersionInfo ?: getCachedVersionInfo(),
                    canUseMarketVersion
                )
                val checkDone = worker.run()
                // Only fetched results replace the version info; an absent audit version is stored
                // as an empty string, and the fetch time feeds isMarsInfoExpired.
                if (checkDone.isFetched) {
                    latestVersionInfo = checkDone.versionInfo
                    cacheVersionInfo(checkDone.versionInfo)
                    val auditVersionString = checkDone.versionInfo?.auditVersion ?: ""
                    MMKV.defaultMMKV().encode(MMKV_KEY_AUDIT_VERSION, auditVersionString)
                    MMKV.defaultMMKV().encode(
                        "last.marsinfo.fetched.time",
                        NetworkStore.getInstance().getCurrentTime()
                    )
                }
                // Stored before the broadcast decision because shouldShowUpdateDialog and
                // isForceUpdateRequired read cachedCheckResult and latestVersionInfo.
                this.cachedCheckResult = checkDone
                lastCheckedCounter = checkCounter
                // Market mode broadcasts when the dialog may show, or when an update is forced,
                // unless the dialog was shown already and the previous result was forced too.
                // Version-info mode broadcasts only for a fetched result that has a new version or
                // a forced update.
                val showBroadcast = when {
                    canUseMarketVersion -> {
                        var showNew = false

                        if (shouldShowUpdateDialog()) {
                            showNew = true
                        } else if (isForceUpdateRequired()) {
                            if (updateDialogShown) {
                                // A null previous result counts as not forced, so the broadcast is
                                // sent.
                                showNew = latestResult?.versionInfo?.alert?.forceUpdate != true
                            } else {
                                showNew = true
                            }
                        }

                        showNew
                    }

                    !checkDone.isFetched -> false
                    checkDone.hasNewVersion || isForceUpdateRequired() -> true
                    else -> false
                }

                if (showBroadcast) {
                    LocalBroadcastManager.getInstance(AppContextProvider.getAppContext())
                        .sendBroadcast(Intent("new.version"))
                }
                checkDone
            } else {
                latestResult
            }
        }

        if (callback != null) {
            withContext(Dispatchers.Main.immediate) {
                callback.onCheckFinished()
            }
        }
        return result
    }

    /**
     * In market mode this always returns false, even after opening a store, and preferStable is
     * ignored because the check is called with false.
     */
    override suspend fun checkNewVersionAndDoUpdate(
        preferStable: Boolean,
        callback: CheckVersionCallback?,
        downloadAppProgressCallback: DownloadAppCallback?
    ): Boolean {
        getUpgradeLogger().info("calling checkNewVersionAndDoUpdate")
        if (UpgradeHelper2.canInstallUnknownApps()) {
            // Only one update check is allowed at a time.
            if (!checkAndUpdateRunning.compareAndSet(false, true)) {
                return false
            }
            try {
                val result = checkNewVersion(false, callback)
                // Results that did not come from the market produce no toast or action here.
                if (result.isMarket) {
                    withContext(Dispatchers.Main.immediate) {
                        if (result.error != null) {
                            ZToast.show(R.string.zebraupgrade_market_check_failed)
                        } else if (!result.hasNewVersion) {
                            ZToast.show(R.string.zebraupgrade_market_no_update)
                        } else {
                            val context = AppContextProvider.getAppContext()
                            val packageName = context.packageName
                            val marketIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName")
                            )
                            var handled = false
                            try {
                                val packageManager = context.packageManager
                                // exported activities of system (or updated system) apps only
                                val systemMarkets = packageManager.queryIntentActivities(
                                    marketIntent,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                ).filter {
                                    val activityInfo = it.activityInfo
                                    activityInfo != null && activityInfo.exported &&
                                            (activityInfo.applicationInfo.flags and
                                                    (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
                                }
                                val defaultComponent = marketIntent.resolveActivity(packageManager)
                                // Prefers the system market that is also the default resolver,
                                // otherwise the first match; if none matches, handled stays false
                                // and the failure toast is shown.
                                val market = systemMarkets.firstOrNull {
                                    it.activityInfo.packageName == defaultComponent?.packageName &&
                                            it.activityInfo.name == defaultComponent?.className
                                } ?: systemMarkets.firstOrNull()
                                if (market != null) {
                                    marketIntent.setClassName(market.activityInfo.packageName, market.activityInfo.name)
                                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.startActivity(marketIntent)
                                    AppLog.logger.tag("UpgradeHelper")
                                    AppLog.logger.info("Opened system market: %s", market.activityInfo.packageName)
                                    handled = true
                                }
                            } catch (e: RuntimeException) {
                                AppLog.logger.tag("UpgradeHelper")
                                AppLog.logger.error(e, "Cannot open system market details")
                            }

                            if (handled) {
                                // Runs on Main after a store page opens; the changed counter makes
                                // the next checkNewVersion run the worker instead of reusing a
                                // cached result.
                                ++versionCheckCounter
                            } else {
                                ZToast.show(R.string.zebraupgrade_market_open_failed)
                            }
                        }
                    }
                }
            } finally {
                checkAndUpdateRunning.set(false)
            }
            return false
        }

        // Version-info mode: the upgrade type from ZebraUpgradeConfigManager decides how a new
        // version is applied.
        val result = checkNewVersion(preferStable, callback)
        if (!result.hasNewVersion) {
            return false
        }
        var success = false
        val upgradeConfig = ZebraUpgradeConfigManager.getConfig()
        val upgradeType = upgradeConfig.getAppUpgradeType()
        when (upgradeType) {
            AppUpgradeType.INTERNAL -> {
                success = upgradeByInternalApp(result, downloadAppProgressCallback)
            }
            AppUpgradeType.URL -> {
                val url = result.versionInfo?.currentVersion?.url
                success = if (!url.isNullOrEmpty()) {
                    val ytkActivity = YtkActivityHolder.getInstance().getCurrentActivity()
                    // No usable activity counts as success, so the caller is told the update was
                    // handled although nothing was opened.
                    if (ytkActivity == null || ytkActivity.isFinishing) {
                        getUpgradeLogger().info("CurrentActivity is null or CurrentActivity is Finishing")
                        true
                    } else {
                        try {
                            KeyboardUtils.openUrl(ytkActivity, result.versionInfo?.currentVersion?.url)
                            true
                        } catch (e: Throwable) {
                            getUpgradeLogger().error(e, "openUrl failed")
                            false
                        }
                    }
                } else {
                    false
                }
            }
            AppUpgradeType.GOOGLE_PLAY -> {
                getUpgradeLogger().info("doUpdate(): jump to GooglePlay")
                val jumpResult = runCatching {
                    val packageName =
                        try {
                            val pi = AppContextProvider.getAppContext().packageManager.getPackageInfo(
                                AppContextProvider.getAppContext().packageName,
                                0
                            )
                            pi.packageName
                        } catch (e: java.lang.Exception) {
                            AppLog.logger.tag("DeviceInfoUtil")
                            AppLog.logger.error(e)
                            ""
                        }
                    val packageManager = AppContextProvider.getAppContext().packageManager
                    val uri = "market://details?id=$packageName"
                    val googleMarketUrl = Uri.parse(uri)
                    val intent = Intent(Intent.ACTION_VIEW, googleMarketUrl).apply {
                        setPackage("com.android.vending")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // Falls back to the web listing with no package restriction when the Play
                    // Store app cannot resolve the intent.
                    if (intent.resolveActivity(packageManager) == null) {
                        intent.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        intent.setPackage(null)
                    }

                    val ytkActivity = YtkActivityHolder.getInstance().getCurrentActivity()
                    // With no current activity nothing starts, yet runCatching still succeeds, so
                    // success becomes true.
                    ytkActivity?.startActivity(intent)
                }

                jumpResult.exceptionOrNull()?.let {
                    getUpgradeLogger().error(it)
                }
                success = jumpResult.isSuccess
            }
        }
        return success
    }

    /**
     * Returns false for a missing URL, when a download is already running, on low space, or after
     * an install failure with no link opened.
     */
    private suspend fun upgradeByInternalApp(
        checkResult: CheckVersionResult,
        downloadAppProgressCallback: DownloadAppCallback?
    ): Boolean {
        val appUrl =
            checkResult.versionInfo?.currentVersion?.url
        if (appUrl.isNullOrEmpty()) {
            return false
        }


        getUpgradeLogger().info("calling DownloadAppWorker.run(), $appUrl")
        if (upgradeInProgress.compareAndSet(false, true)) {
            // The switch defaults to false; when it is off, downloadResult stays null and is still
            // passed to installApk.
            val enableDownloadSwitch = ConfigServiceApi.INSTANCE.getSwitchManager()
                .getCachedBooleanByKey(
                    "zebraUpgrade.enableUpgradeDownloadInApp",
                    false
                )
            getUpgradeLogger().info("enableDownloadSwitch = $enableDownloadSwitch")
            val downloadResult: FileResult? = try {
                if (enableDownloadSwitch) {
                val versionInfo =
                    checkResult.versionInfo
                val context = AppContextProvider.getAppContext()

                //私有目录
                val externalFilesDir = context.getExternalFilesDir("")
                // Uses the app-specific external files dir when available; otherwise the APK goes
                // in internal storage, where chmod 644 makes the file world-readable.
                val downloadFilePath = if (externalFilesDir == null) {
                    val downloadFilePath: String = "${context.filesDir?.absolutePath}/update.apk"
                    try {
                        Runtime.getRuntime().exec(arrayOf("chmod", "644", downloadFilePath))
                    } catch (e: Throwable) {
                        // ignore
                    }
                    downloadFilePath
                } else {
                    "${externalFilesDir.absolutePath}/update.apk"
                }

                val worker = DownloadAppWorker(
                    versionInfo,
                    downloadFilePath,
                    downloadAppProgressCallback
                )
                worker.run()
            } else {
                null
            }
            } finally {
                // Released before installing, so a new download may start while installApk is
                // still running.
                upgradeInProgress.set(false)
            }

            if (downloadResult?.error is NotEnoughSpaceException) {
                withContext(Dispatchers.Main) {
                    ZToast.show(R.string.zebraupgrade_app_upgrade_not_enough_space_hint)
                }
            } else {
                val installResult =
                    ApkInstaller.installApk(downloadResult)
                // In market mode this hands off to the market flow, whose branch returns false,
                // regardless of the install result.
                if (UpgradeHelper2.canInstallUnknownApps()) {
                    return checkNewVersionAndDoUpdate(false, null, null)
                } else if (installResult == ApkInstallResult.INSTALL_SUCCESS) {
                    return true
                }
                // When this config flag is set, a 2000 ms failure toast replaces the link fallback
                // below.
                val retryOnSilentFailed = ZebraUpgradeConfigManager.getConfig().showToastWhenInstalledFailedOnPotter
                if (retryOnSilentFailed) {
                    withContext(Dispatchers.Main.immediate) {
                        showZebraToast(2000, LangUtils.getString(R.string.zebraupgrade_app_upgrade_failed_trylater))
                    }
                    return false
                }

                // The fallback link comes from latestVersionInfo rather than checkResult, and it
                // is skipped when the install failed for lack of install permission.
                val downloadUrl = latestVersionInfo?.currentVersion?.url
                val canOpenLink =
                    !downloadUrl.isNullOrEmpty() && installResult != ApkInstallResult.UNAUTHORIZED_INSTALL_PERMISSION
                if (canOpenLink) {
                    val ytkActivity = YtkActivityHolder.getInstance().getCurrentActivity()
                    if (ytkActivity == null || ytkActivity.isFinishing) {
                        getUpgradeLogger().info("CurrentActivity is null or CurrentActivity is Finishing")
                        return true
                    }
                    try {
                        KeyboardUtils.openUrl(
                            ytkActivity,
                            latestVersionInfo?.currentVersion?.url
                        )
                        return true
                    } catch (e: Throwable) {
                        getUpgradeLogger().error(e, "openUrl failed")
                    }
                }
            }
        } else {
            withContext(Dispatchers.Main.immediate) {
                // A concurrent download is already running, so only the progress dialog of this
                // call is hidden.
                ZebraUpgradeConfigManager.getConfig().getDownloadAppProgressDialog()?.setVisible(false)
            }
        }
        return false
    }

    override fun isMarsInfoExpired(): Boolean {
        // decodeLong gives 0 when no fetch was ever recorded, and TimeUtils.isExpired judges that
        // timestamp.
        val lastFetchTime = MMKV.defaultMMKV().decodeLong(
            "last.marsinfo.fetched.time"
        )
        return TimeUtils.isExpired(lastFetchTime)
    }

    override fun isFirstInstall(defaultValue: Boolean): Boolean {
        return try {
            val t = AppContextProvider.getAppContext()

            @Suppress("MISSING_PERMISSION_REQUEST")
            (t.packageManager.getPackageInfo(
                t.packageName,
                0
            )).run {
                // Install and update times are equal until the app is first updated; on any
                // failure the caller's defaultValue is returned.
                firstInstallTime == lastUpdateTime
            }
        } catch (t: Throwable) {
            AppLog.logger.error(t, "get isFirstInstall failed")
            defaultValue
        }
    }
}
