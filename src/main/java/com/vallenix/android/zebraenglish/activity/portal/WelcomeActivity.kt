/*
 * Runs the app's launch screen and decides where the user goes next. When started on top of an
 * existing task without a deep link, it only handles a launcher call, after a possible
 * forced-upgrade gate. Otherwise a coroutine first waits for the launcher service in launcher
 * mode, then runs the privacy check. It then makes sure a logged-in or trial user exists, opens
 * any deep link, and routes to a direct URL or home before finishing. The fields pendingAction and
 * afterRegisterBlock let the upgrade dialog and the trial-registration failure dialog resume the
 * flow. The companion flags coldBootJobsDone and lastLauncherCall live for the whole process, so
 * they carry over between instances.
 */
package com.vallenix.android.zebraenglish.activity.portal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.vallenix.android.zebraenglish.AppStartup
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeConfig
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeHelper
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.homeidentity.HomeIdentityLaunchCoordinator
import com.vallenix.android.zebraenglish.homeidentity.LaunchDecision
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.carp
import com.vallenix.android.zebraenglish.util.toast
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import com.zebra.android.common.model.User
import com.zebra.android.common.util.DisplayUtils
import com.zebra.android.common.util.VendorUtils
import com.zebra.android.ui.ZToast
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.home.HomeServiceApi
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.misc.ZebraMiscApi
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.upgrade.UpgradeServiceApi

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AppContext
import unnamed.AppInfo
import unnamed.AppPrefs
import unnamed.BroadcastConfig
import unnamed.BroadcastListener
import unnamed.DialogUtils
import unnamed.EventTracker
import unnamed.HomePage
import unnamed.HomeRouter
import unnamed.KvStores
import unnamed.LaunchDirectFlag
import unnamed.LaunchDirectState
import unnamed.LaunchMonitor
import unnamed.LauncherModeHelper
import unnamed.Log2
import unnamed.LoggerFactory
import unnamed.MmkvCache
import unnamed.NetworkUtils
import unnamed.PotterServiceHolder
import unnamed.PushServiceHolder
import unnamed.RegistrationListener
import unnamed.ScreenMetrics
import unnamed.StartupInspectorHolder
import unnamed.SystemBarUtils
import unnamed.VersionAndTextUtils
import unnamed.ZebraUtils

class WelcomeActivity : ZBBaseActivity(), BroadcastListener {

    /**
     * Continuation run when the upgrade dialog posts the "UpgradeDialog.force_upgrade_cleared"
     * fragment result. It is assigned before the dialog can be shown and nulled after it runs, so
     * a repeated result invokes nothing.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Allows one automatic retry of trial registration. It is never reset within an instance, so
     * any later failure, including one from a dialog-triggered retry, goes straight to the failure
     * dialog.
     */
    private var trialRegisterRetried: Boolean = false
    /**
     * Read from the "key_from" extra. The value "fromLogout" skips the personalized-recommendation
     * sync and the cold-boot timing log.
     */
    private var keyFrom: String? = null
    /**
     * The block from the latest trialRegister call, kept so a click in the failure dialog can
     * retry registration with the same continuation.
     */
    private var afterRegisterBlock: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        StartupInspectorHolder.inspector?.welcomeOnCreateBegin = SystemClock.elapsedRealtime()
        carp("welcome/onCreate")
        super.onCreate(savedInstanceState)
        // Registered before any early return in onCreate, so the upgrade-cleared result still
        // reaches the launcher-call path below.
        supportFragmentManager.setFragmentResultListener(
            "UpgradeDialog.force_upgrade_cleared",
            this
        ) { _, _ ->
            pendingAction?.invoke()
            pendingAction = null
        }
        if (intent != null) {
            keyFrom = intent.getStringExtra("key_from")
        }
        setContentView(R.layout.activity_welcome_layout)
        val currentVendor = VendorUtils.getVendor()
        val vendorPrefs = AppPrefs.store
        // The stored vendor is rewritten only when it is absent or differs from the current one,
        // and commit writes it synchronously.
        val activeVendorValue = vendorPrefs
            .getString("vendor.active", null)
        val activeVendor = activeVendorValue
        if (activeVendor == null || activeVendor != currentVendor) {
            vendorPrefs.prepareEditor()
            val editor = vendorPrefs.editor
            editor.putString("vendor.active", currentVendor)
            editor.commit()
        }
        if (DisplayUtils.isLauncherMode()) {
            LauncherModeHelper.setup(this, false)
        }
        // Started on top of an existing task without a deep link: only a launcher call is handled
        if (!isTaskRoot && intent.data == null) {
            // Deferred version of the steps below, used once the forced upgrade clears. It
            // re-checks the gate, then tries the launcher call, and finishes if neither applies.
            pendingAction = {
                if (!showForceUpgradeDialogIfNeeded(false)) {
                    if (!handleLauncherCall()) {
                        finish()
                    }
                }
            }
            // When the dialog is shown, the activity stays open and waits for the fragment result
            // to run pendingAction.
            if (showForceUpgradeDialogIfNeeded(false)) {
                carp("welcome/showForceUpgradeDialog")
                return
            }

            // A handled launcher call routes and finishes by itself; otherwise there is nothing
            // for this activity to do.
            if (!handleLauncherCall()) {
                carp("welcome/notHandleLauncherCall")
                finish()
            }
            return
        }
        MmkvCache.valueCache.clear()
        MmkvCache.keyCache.clear()
        MmkvCache.reload()
        // Logs the screen size as width by height, for example "1080x2400".
        Log2.record("Display", String.format("%dx%d", ScreenMetrics.width, ScreenMetrics.height))


        // Order matters: checkToken may suspend until the launcher service connects, and
        // checkUserPrivacy then drives the whole rest of the launch. Both are tied to the
        // lifecycle, so destroying the activity cancels them.
        lifecycleScope.launch {
            checkToken(this@WelcomeActivity)
            checkUserPrivacy(this@WelcomeActivity)
        }

        // Taken right after the coroutine is launched, so any work done after its first suspension
        // is not counted in this timestamp.
        StartupInspectorHolder.inspector?.welcomeOnCreateEnd = SystemClock.elapsedRealtime()

        LaunchMonitor.instance.onWelcomeCreated()
    }

    /**
     * Subscribes to dialog button and cancel broadcasts so onBroadcast receives them. Only the
     * button click is acted on here; both are still forwarded to the base class.
     */
    override fun onCreateBroadcastConfig(): BroadcastConfig {
        val configuration = super.onCreateBroadcastConfig()
        configuration.add("DIALOG_BUTTON_CLICKED", this)
        configuration.add("DIALOG_CANCELED", this)
        return configuration
    }

    /**
     * Waits for AppStartup readiness before doing anything. It then runs afterHasUserId at once
     * for logged-in or trial users, or only after a trial registration succeeds.
     */
    private suspend fun afterHandlePrivacy() {
        getAppLaunchLogger().info("afterHandlePrivacy")
        AppStartup.awaitReady()
        if (PushServiceHolder.pushService?.coldBootFromPush == true) {
            AppStartup.markExternalLaunch()
        }
        getAppLaunchLogger().info("afterHandlePrivacy checkLogin")
        val afterHasUserId: () -> Unit = {
            if (keyFrom != "fromLogout") {
                PrivacyServiceApi.syncPendingPersonalizedRecommendation(true)
            }
            val isRootPage = isTaskRoot
            getAppLaunchLogger().info("afterHandlePrivacy checkOpenUrl isRootPage:$isRootPage")
            val openUrl = checkOpenUrl(this@WelcomeActivity)
            if (!openUrl || isRootPage) {
                getAppLaunchLogger().info(
                    "afterHandlePrivacy afterHasUserId"
                )
                getAppLaunchLogger().info("toNextPage")
                // coldBootJobsDone is process-wide, so only the first welcome pass in a process
                // runs the cold-boot jobs and counts as a cold launch; later passes only refresh
                // device info.
                val isColdLaunch = !coldBootJobsDone
                if (!coldBootJobsDone) {
                    coldBootJobsDone = true
                    HomeServiceApi.doColdBootJobs()
                    getAppLaunchLogger().info(
                        "doColdBootJobs"
                    )
                } else {
                    val deviceInfoUtils = ZebraMiscApi.getDeviceInfoUtils()
                    deviceInfoUtils.refresh()
                }
                // Set before the gate so that a cleared forced upgrade resumes exactly this
                // continuation.
                pendingAction = {
                    continueAfterForceUpgrade(isColdLaunch)
                }
                // Passing true always starts a fresh upgrade check in launcher mode. Outside
                // launcher mode the gate returns false and the flow continues directly.
                if (showForceUpgradeDialogIfNeeded(true)) {
                    carp("welcome/showForceUpgradeDialog")
                } else {
                    continueAfterForceUpgrade(isColdLaunch)
                }
            }
        }
        if (AccountServiceApi.userLogic.isLogin() || AccountServiceApi.userLogic.isTrialUser()) {
            afterHasUserId()
        } else {
            trialRegister(afterHasUserId)
        }
    }

    override fun getWindowBgResId(): Int {
        return R.drawable.splash_default_screen
    }

    /**
     * Retries registration only when the clicked dialog is the trial-failure dialog and its hash
     * matches this activity's hashCode, so clicks meant for another instance are ignored. It waits
     * 100 ms first and reuses the stored block.
     */
    override fun onBroadcast(intent: Intent?) {
        if (intent?.action == "DIALOG_BUTTON_CLICKED") {
            val activity = activity
            val clazz = intent.getStringExtra("DIALOG_CLASS")
            val hash = intent.getIntExtra("broadcast_handler_hash", 0)
            if (TrialRegisterFailedAlertDialog::class.java.name == clazz && activity.hashCode() == hash) {
                lifecycleScope.launch {
                    delay(100)
                    getAppLaunchLogger().info(
                        "onBroadcast clicked trialRegister"
                    )
                    trialRegister(afterRegisterBlock)
                }
            }
        }
        super.onBroadcast(intent)
    }

    /**
     * Returns true when the launcher_call extra was consumed, whether by routing or by finishing.
     * It returns false outside launcher mode or when the extra is missing or empty, and in the
     * latter case it clears lastLauncherCall.
     */
    private fun handleLauncherCall(): Boolean {
        if (!DisplayUtils.isLauncherMode()) {
            return false
        }
        val call = intent.getStringExtra("launcher_call")
        if (!call.isNullOrEmpty()) {
            // Suppresses an immediate repeat. If a non-root instance receives the same call as
            // last time, it just finishes. Calls starting with a launcherCallPrefixes entry are
            // always processed again.
            if (!launcherCallPrefixes.any { call.startsWith(it) } && call == lastLauncherCall && !isTaskRoot) {
                finish()
                return true
            }
            val homeMissionCall = "native://" + "homeMission"
            // While a child switch is in progress, homeMission calls are dropped silently. Any
            // other call shows a toast and sends the task to the back before finishing.
            if (AccountServiceApi.changeKidHelper.getState().isChanging().get()) {
                if (!call.startsWith(homeMissionCall)) {
                    ZToast.show(LangUtils.getString(R.string.launcher_change_child_ongoing))
                    moveTaskToBack(true)
                    finish()
                    return true
                }
                finish()
                return true
            }
            // An account switch blocks every launcher call, but only when account management is
            // enabled.
            if (BizAccountServiceApi.isAccountManageEnabled() && BizAccountServiceApi.switchAccountHelper.isSwitching()) {
                ZToast.show(LangUtils.getString(R.string.launcher_change_account_ongoing))
                moveTaskToBack(true)
                finish()
                return true
            }
            // Finishes every other tracked activity and removes it through the iterator, which
            // avoids a concurrent-modification error. Entries whose reference is already cleared
            // are removed too, because null is not this.
            val iterator = ActivityStack.activities.iterator()
            while (iterator.hasNext()) {
                val activityReference = iterator.next()
                if (activityReference.get() != this) {
                    activityReference.get()?.finish()
                    iterator.remove()
                }
            }
            // 关闭升级弹窗
            UpgradeServiceApi.downloadAppProgressDialog?.dismiss()
            // Login is forced only when the extra asks for it and nobody is logged in; in that
            // case the call goes to the login helper instead of the router.
            val needLogin = intent.getBooleanExtra("needLogin", false)
            if (needLogin && !AccountServiceApi.userLogic.isLogin()) {
                BizAccountServiceApi.authLoginHelper.toLogin(
                    this,
                    -1,
                    call,
                    false,
                    false,
                    true,
                )
            } else {
                ZebraActivityRouter.open(call)
            }
            // Remembered so the next identical call can be suppressed by the repeat check above.
            lastLauncherCall = call
            finishWithDelayIfNeed()
            return true
        }

        lastLauncherCall = null
        return false
    }

    /**
     * Re-checks the upgrade gate without forcing a new check, then tries a launcher call, and only
     * then resolves the launch decision. Every branch of the decision ends in
     * finishWithDelayIfNeed.
     */
    private fun continueAfterForceUpgrade(isColdLaunch: Boolean) {
        if (showForceUpgradeDialogIfNeeded(false)) {
            return
        }
        if (!handleLauncherCall()) {
            lifecycleScope.launch {
                HomeIdentityLaunchCoordinator.resolve(lifecycleScope, keyFrom, isColdLaunch).let {
                    when (it) {
                        is LaunchDecision.DirectUrl -> {
                            val url = it.url
                            if (!url.isNullOrBlank()) {
                                EventTracker.track("/event/LaunchDirect/hit", "url" to url)
                                // The flags are set before routing and reset if routing fails. A
                                // blank URL or a failed route falls through to the general home.
                                LaunchDirectFlag.launched = true
                                LaunchDirectState.active = true
                                val success = ZebraActivityRouter.open(url)
                                if (success) {
                                    logColdBootTime()
                                    finishWithDelayIfNeed()
                                    return@launch
                                } else {
                                    SlsClog.log("launch_direct/routeFail", "url" to url)
                                    LaunchDirectFlag.launched = false
                                    LaunchDirectState.active = false
                                }
                            } else {
                                SlsClog.log("launch_direct/miss", "reason" to "emptyUrl")
                            }
                            carp("welcome/toHomeWithFinishAll")
                            BaseSubjectServiceApi.toHomeWithFinishAll(this@WelcomeActivity)
                            logColdBootTime()
                            finishWithDelayIfNeed()
                        }

                        is LaunchDecision.HomeIdentity -> {
                            carp("welcome/toHomeWithFinishAll")
                            // A subject home opens on the resolved tab's ordinal; any other
                            // identity uses the general home, which finishes all activities.
                            if (it.identity.isSubjectHome()) {
                                HomeRouter.toHome(this@WelcomeActivity, it.tab.ordinal)
                            } else {
                                BaseSubjectServiceApi.toHomeWithFinishAll(this@WelcomeActivity)
                            }
                            logColdBootTime()
                            finishWithDelayIfNeed()
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishes inside a coroutine so the delay can apply. The 200 ms wait happens only in launcher
     * mode when launched from a launcher mission.
     */
    private fun finishWithDelayIfNeed() {
        lifecycleScope.launch {
            if (DisplayUtils.isLauncherMode()) {
                if (intent?.getBooleanExtra("from_launcher_mission", false) == true) {
                    delay(200)
                }
            }
            finish()
        }
    }

    /**
     * Duration is the time elapsed since ZebraApplication.startTime; for example, a start at 1000
     * and a current time of 3500 logs "2500". The first-launch flag defaults to true and is
     * flipped to false on the first log, giving type 0 for that launch and 1 afterwards.
     */
    private fun logColdBootTime() {
        if ("fromLogout" == keyFrom) {
            getAppLaunchLogger().info(
                "skip logColdBootTime because from logout"
            )
            return
        }
        val startTime = ZebraApplication.startTime
        val costTime = SystemClock.elapsedRealtime() - startTime
        val isFirstLaunchBoolean = KvStores.global.get("WelcomeActivity.firstLaunch", true)
        val isFirstLaunch = isFirstLaunchBoolean
        if (isFirstLaunch) {
            KvStores.global.put("WelcomeActivity.firstLaunch", false)
        }
        SlsClog.log(
            "event/performance/startup",
            "duration" to costTime.toString(),
            "type" to (if (isFirstLaunch) 0 else 1).toString()
        )
        getAppLaunchLogger().info(
            "cold boot costs: $costTime isFirstLaunch:$isFirstLaunch"
        )
    }

    /**
     * Stores the new intent so checkOpenUrl reads its data. This path only handles a deep link and
     * never navigates home, registering a trial user first if nobody is signed in.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        getAppLaunchLogger().info("onNewIntent checkLogin")
        val afterHasUserId = { getAppLaunchLogger().info("onNewIntent checkOpenUrl openUrl:${checkOpenUrl(this)}") }
        if (AccountServiceApi.userLogic.isLogin() || AccountServiceApi.userLogic.isTrialUser()) {
            afterHasUserId()
        } else {
            trialRegister(afterHasUserId)
        }
    }

    override fun onResume() {
        StartupInspectorHolder.inspector?.welcomeOnResumeBegin = SystemClock.elapsedRealtime()
        super.onResume()
        StartupInspectorHolder.inspector?.welcomeOnResumeEnd = SystemClock.elapsedRealtime()
    }

    /**
     * Returns true when it either showed the upgrade dialog or redirected home and finished;
     * outside launcher mode it always returns false. The background upgrade check is not awaited,
     * so the force flags read below reflect the state at this moment.
     */
    private fun showForceUpgradeDialogIfNeeded(isHandlePrivacy: Boolean): Boolean {
        if (!DisplayUtils.isLauncherMode()) {
            return false
        }

        if (isHandlePrivacy || !UpgradeServiceApi.upgradeHelper.hasChecked()) {
            launch(Dispatchers.IO) {
                UpgradeServiceApi.upgradeHelper.checkUpgrade(false, null)
            }
        }
        if (!UpgradeServiceApi.upgradeHelper.isForceUpgrade() && !UpgradeServiceApi.upgradeHelper.hasPendingForceUpgrade()) {
            val fromLauncherMission = intent?.getBooleanExtra("from_launcher_mission", false)
            val subject = intent?.getIntExtra("from_launcher_subject", 1) ?: 1
            // When started from a launcher mission and the version comparison reports a lower
            // value, it goes home on tab 0 with the mission subject (default 1) and finishes.
            if (fromLauncherMission == true) {
                PotterServiceHolder.potterServiceBinder?.potterStorage
                if (VersionAndTextUtils.compareVersionNames(AppInfo.getPackageInfo().versionName, null) < 0) {
                    HomeRouter.toHome(tabIndex = 0, subject = subject)
                    finish()
                    return true
                }
            }
            return false
        }
        val upgradeDialogClass = UpgradeServiceApi.upgradeDialogClass as Class<out BaseHomeDialogFragment>
        val upgradeDialog = DialogUtils.showDialog(
            this,
            upgradeDialogClass,
            "UpgradeDialog.forced" to true,
            "UpgradeDialog.change_log" to UpgradeServiceApi.upgradeHelper.getChangeLog(),
        )
        // The shown-mark is recorded only if a dialog was actually created, but the method returns
        // true either way, so the caller stops and waits.
        if (upgradeDialog != null) {
            UpgradeServiceApi.upgradeHelper.markForceUpgradeShown()
        }
        return true
    }

    /**
     * With no URI it returns false. An app link that the manager can handle returns whether a home
     * page exists; any other URI returns true once routing has been scheduled.
     */
    private fun checkOpenUrl(activity: WelcomeActivity): Boolean {
        var openUrl = false
        val uri: Uri? = activity.intent?.data
        getAppLaunchLogger().info("checkOpenUrl uri:${uri}")
        uri?.let {
            val isHomePageExist = ActivityStack.activities.firstOrNull {
                it.get() is HomePage
            } != null

            // Non-null only when ActivityStack has an entry at index 1 whose reference is still
            // alive.
            val lastActivity = ActivityStack.activities.getOrNull(1)?.get()
            getAppLaunchLogger().info("isHomePageExist:$isHomePageExist, lastActivity:$lastActivity")
            val appLinkManager = HomeSupportServiceApi.appLinkManager
            if (appLinkManager.canHandle(it)) {
                getAppLaunchLogger().info("appLinkManager intercept")
                if (!NetworkUtils.isNetworkConnected()) {
                    // The toast is only informational; the link is still handled without a network
                    // connection.
                    toast(2000, "网络异常", false)
                }
                appLinkManager.handle(it)
                // Finishes only when another page exists to land on; otherwise the welcome screen
                // stays and the launch continues.
                if (isHomePageExist || lastActivity != null) {
                    getAppLaunchLogger().info("appLink close launch page directly")
                    activity.finish()
                }
                return isHomePageExist
            }
            // Set synchronously, so the caller sees true before the router has actually run.
            openUrl = true
            AppStartup.markExternalLaunch()
            lifecycleScope.launch {
                if (!isHomePageExist && lastActivity == null) {
                    delay(1)
                }
                getAppLaunchLogger().info("schemeCall")
                // If routing fails, the app is restarted from its launch intent in a new task,
                // because it is started from the application context. The !! throws when the
                // package has no launch intent.
                if (!ZebraActivityRouter.openUri(uri)) {
                    getAppLaunchLogger().warn("schemeCall failed, restart App")
                    val application = AppContext.get()
                    val packageManager = application.packageManager
                    val launchIntent = packageManager.getLaunchIntentForPackage(AppInfo.getPackageName())!!
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    application.startActivity(launchIntent)
                }
                if (isHomePageExist || lastActivity != null) {
                    getAppLaunchLogger().info("schemeCall close launch page directly")
                    activity.finish()
                }
            }
        }
        return openUrl
    }

    /**
     * On success it logs and runs the block. The first failure retries after 3000 ms; a later
     * failure shows the failure dialog, whose button broadcast retries again.
     */
    private fun trialRegister(afterRegisterBlock: () -> Unit) {
        getAppLaunchLogger().info("trialRegister")
        this.afterRegisterBlock = afterRegisterBlock
        carp("welcome/trialRegister/begin")
        AccountServiceApi.loginHelperCaller.trialRegister(object : RegistrationListener {

            override fun onRegisterSuccess(user: User?) {
                carp("welcome/trialRegister/success")
                SlsClog.log(
                    "account/login",
                    "success" to ZebraUtils.toFlag(
                        true
                    ),
                    "code" to "200",
                    "stage" to "1",
                    "status" to "1",
                )
                getAppLaunchLogger().info(
                    "trialRegister success uid ${user?.id}"
                )
                afterRegisterBlock()
            }

            override fun onRegisterFailed() {
                carp("welcome/trialRegister/fail")
                SlsClog.log(
                    "account/login",
                    "success" to "0",
                    "code" to "-1",
                    "stage" to "1",
                    "status" to "1"
                )
                getAppLaunchLogger().info(
                    "trialRegister fail"
                )
                frogStore.logEvent("TrialUserLogin", "loginFail")
                if (trialRegisterRetried) {
                    contextDelegate.showDialog(TrialRegisterFailedAlertDialog::class.java, null)
                    getAppLaunchLogger().info(
                        "check network"
                    )
                } else {
                    trialRegisterRetried = true
                    lifecycleScope.launch {
                        delay(3000)
                        getAppLaunchLogger().info(
                            "onRegisterFailed trialRegister"
                        )
                        trialRegister(afterRegisterBlock)
                    }
                }
            }
        })
    }


    /**
     * Returns 0 because the layout is set explicitly with setContentView in onCreate.
     */
    override fun getLayoutId() = 0

    companion object {
        /**
         * Companion fields live for the whole process and are shared by every WelcomeActivity
         * instance.
         */
        private var coldBootJobsDone = false

        private var lastLauncherCall: String? = null
        /**
         * Launcher calls starting with any prefix in this list bypass the repeat suppression in
         * handleLauncherCall.
         */
        private val launcherCallPrefixes =
            listOf("native://" + "remark")

        private fun getAppLaunchLogger() = LoggerFactory.getLogger(BizTag.AppLaunch, ContainerTag.NativeContainer)

        /**
         * Does nothing outside launcher mode. If the binder is missing or not connected, it
         * suspends until the local "launcher_service_connected" broadcast arrives.
         */
        private suspend fun checkToken(activity: WelcomeActivity) {
            if (!DisplayUtils.isLauncherMode()) {
                return
            }
            carp("welcome/checkToken")
            val potterService = PotterServiceHolder.potterServiceBinder
            potterService?.potterStorage
            potterService?.potterStorage
            if (potterService == null || !potterService.isLauncherConnected()) {
                suspendCancellableCoroutine<Unit> { cont ->
                    getAppLaunchLogger().info(
                        "wait for launcher service connection"
                    )
                    val intentFilter = IntentFilter("launcher_service_connected")
                    val receiver = object : BroadcastReceiver() {
                        override fun onReceive(c: Context?, intent: Intent?) {
                            getAppLaunchLogger().info(
                                "launcher service connected"
                            )
                            // Unregistering before resuming means a second broadcast cannot resume
                            // the continuation twice, which would throw. The cancellation handler
                            // also unregisters the receiver if the scope dies first.
                            LocalBroadcastManager.getInstance(activity).unregisterReceiver(this)
                            cont.resume(Unit)
                        }
                    }
                    LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, intentFilter)
                    cont.invokeOnCancellation {
                        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
                    }
                }
            }
            // Read again from the holder rather than reusing the binder captured before waiting,
            // which may have been null at that point.
            val storage = PotterServiceHolder.potterServiceBinder
            storage?.launcherService?.token
            storage?.potterStorage
            getAppLaunchLogger().info(
                "token updated"
            )
        }

        @JvmStatic
        private suspend fun checkUserPrivacy(activity: WelcomeActivity) {
            val api = PrivacyServiceApi
            var privacyHandled = api.privacyHandled()
            with(EdgeToEdgeHelper) {
                // Edge-to-edge is applied when enabled; otherwise fullscreen is cleared and
                // transparent bars with a light status bar are set instead.
                if (isEdgeToEdgeEnabled(activity)) {
                    applyEdgeToEdge(activity, EdgeToEdgeConfig.fullScreen())
                } else {
                    activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    SystemBarUtils.setTransparentBars(activity)
                    SystemBarUtils.setLayoutFullScreen(activity)
                    SystemBarUtils.setLightStatusBar(activity, true)
                }
            }

            getAppLaunchLogger().info("in checkUserPrivacy, privacyHandled: $privacyHandled")
            carp(
                "welcome/checkUserPrivacyAgreed",
                Pair("agreed", privacyHandled.toString())
            )
            if (privacyHandled) {
                activity.afterHandlePrivacy()
            } else {
                privacyHandled = api.requestUserPrivacy(activity)
                activity.afterHandlePrivacy()
                if (!privacyHandled && !AccountServiceApi.userLogic.isTrialUser()) {
                    AccountServiceApi.logoutLogic.logout()
                    activity.recreate()
                }
            }
        }
    }
}
