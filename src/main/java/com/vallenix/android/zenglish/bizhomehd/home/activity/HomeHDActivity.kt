/*
 * Pad home screen: a wrapper fragment sits under a status bar placeholder, and the header tabs it
 * should show come from an identity policy. onCreate subscribes to view-model flows for abnormal
 * accounts, kid changes, identity policy, user-change events and account switches. The identity,
 * user-change and account-switch paths clear pending dialogs and rebuild the wrapper fragment once
 * the activity is resumed. Identity policies go through applyIdentityPolicy; when fragment state
 * is already saved they are parked in pendingIdentityPolicy and retried from onResumeFragments.
 * refreshHomeState runs on every resume and whenever a web app closes. It checks for upgrades,
 * pending links and dialogs, and consumes the one-shot native URL and recommend card. Broadcasts
 * for login, logout, new versions, quitting a mission and user changes are routed to the matching
 * handlers.
 */
package com.vallenix.android.zenglish.bizhomehd.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeConfig
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeHelper
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.activity.portal.AccountAbnormalActivity
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.activity.portal.dialog.HomeDialogManager
import com.vallenix.android.zebraenglish.activity.portal.util.ThreeUglyDialogManager
import com.vallenix.android.zebraenglish.activity.portal.viewmodel.AccountAbnormalViewModel
import com.vallenix.android.zebraenglish.activity.portal.viewmodel.HomeIdentityViewModel
import com.vallenix.android.zebraenglish.fragment.portal.mission.QuitMissionInfo
import com.vallenix.android.zebraenglish.home.HomeServices
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.AppDetectionHelper
import com.vallenix.android.zebraenglish.util.AsVerifier
import com.vallenix.android.zebraenglish.util.SzlmHelper
import com.vallenix.android.zebraenglish.util.hwmagic.HwMagicWindow
import com.vallenix.android.zebraenglish.util.ui.ScreenUtils
import com.vallenix.android.zebraenglish.util.ui.ViewUtils
import com.vallenix.android.zebraenglish.webapp.IWebAppStack
import com.vallenix.android.zebraenglish.webapp.WebAppStack
import com.vallenix.android.zenglish.bizhomehd.R
import com.vallenix.android.zenglish.bizhomehd.databinding.ActivityHomeHdBinding
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDWrapperFragment
import com.vallenix.android.zenglish.bizhomehd.home.identity.HomeHDHeaderPolicy
import com.vallenix.android.zenglish.bizhomehd.home.usecase.ExitConfirmHelper
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.vallenix.zebraenglish.moment.common.utils.MomentServiceApi
import com.zebra.android.change.user.ChangeUserEvent
import com.zebra.android.change.user.ChangeUserViewModel
import com.zebra.android.common.data.RecommendParams
import com.zebra.android.common.util.DeviceUtils
import com.zebra.android.common.util.NotificationUtils
import com.zebra.android.common.util.collectIn
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.home.identity.HomeIdentityCheckLoginUserType
import com.zebra.biz.home.identity.HomeIdentityPolicy
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.biz.launch.LaunchServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.upgrade.UpgradeServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ActivityLifecycleHelper
import unnamed.AppExitHandler
import unnamed.AppExitHelper
import unnamed.AppInitHelper
import unnamed.AppLog
import unnamed.BizTag
import unnamed.BizTagOwner
import unnamed.BroadcastConfig
import unnamed.FirstFrameRunnable
import unnamed.HomeResumeReporter
import unnamed.HomeTabOwner
import unnamed.LoadingViewHelper
import unnamed.PageStateHolder
import unnamed.PotterServiceHolder
import unnamed.StatusBarUtils
import unnamed.TvClassServiceHolder
import unnamed.WebAppStackProvider
import zalvolin.dialog.LessonPurchaseTipDialog

@Route(path = "/bizHomeHD/homeHDActivity")
class HomeHDActivity : ZBBaseActivity(), HomeTabOwner, AppExitHandler, BizTagOwner,
    WebAppStackProvider {

    /**
     * Closing a web app reruns refreshHomeState, so returning from it refreshes the home screen
     * the same way a resume does.
     */
    private val webAppStack = WebAppStack(this).apply {
        this.onWebAppEnter = {
            releasePreloadWebApp()
        }
        this.onWebAppExit = {
            refreshHomeState()
        }
    }

    override fun getWebAppStack(): IWebAppStack {
        return webAppStack
    }

    /**
     * Both values come from intent extras and are consumed once in refreshHomeState. nativeUrl is
     * cleared after it is opened, and recommendParams is cleared on every refresh.
     */
    private var nativeUrl: String? = null
    private var recommendParams: RecommendParams? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityHomeHdBinding.inflate(LayoutInflater.from(this)) }

    private val changeUserViewModelLazy by viewModels<ChangeUserViewModel>()
    private val accountAbnormalViewModelLazy by viewModels<AccountAbnormalViewModel>()
    private val homeIdentityViewModelLazy by viewModels<HomeIdentityViewModel>()
    private val homeDialogManager = HomeDialogManager(this)
    /**
     * Kept as a Lazy so the manager is built only when a dialog path first needs it; the getter
     * below reads it.
     */
    private val threeUglyDialogManagerLazy = lazy {
        ThreeUglyDialogManager(contextDelegate)
    }

    private val threeUglyDialogManager get() = threeUglyDialogManagerLazy.value

    private val exitConfirmHelper by lazy {
        ExitConfirmHelper(
            resources.getString(R.string.app_name)
        )
    }

    /**
     * The first refresh checks the system notification setting in a coroutine and prompts only if
     * notifications are off. Every later refresh calls promptNotificationSetting directly.
     */
    private var notifyChecked = false
    /**
     * compareAndSet lets only the first refresh post FirstFrameRunnable for this activity
     * instance.
     */
    private val decorViewPosted = AtomicBoolean(false)
    /**
     * The coroutine that is waiting to apply an identity policy. It is cancelled when a newer
     * policy arrives or the policy becomes null, so only the latest one is applied.
     */
    private var identityJob: Job? = null
    /**
     * A policy that could not be applied because fragment state was saved; onResumeFragments picks
     * it up.
     */
    private var pendingIdentityPolicy: HomeIdentityPolicy? = null
    /**
     * The header policy last passed to replaceWrapperFragment, used to skip rebuilds that would
     * change nothing.
     */
    private var currentHeaderPolicy: HomeHDHeaderPolicy? = null

    override fun getHomeTab(): HomePageTab = HomePageTab.MISSION

    /**
     * A new tag object is created on each read.
     */
    override val bizTag: BizTag get() = HomeHDActivityBizTag()

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isStatusBarLight(): Boolean = true

    override fun getEdgeToEdgeConfig(): EdgeToEdgeConfig {
        return EdgeToEdgeConfig.fullScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHelper.onPreCreate(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val px = binding.statusBarPlaceholder
        // The placeholder's height is set to the top inset from system bars plus display cutout
        // when edge-to-edge is on, and to the status bar height otherwise.
        if (EdgeToEdgeHelper.isEdgeToEdgeEnabled(activity)) {
            EdgeToEdgeHelper.applyInsets(
                px,
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
            ) { v, insets ->
                ViewUtils.setHeight(insets.top, v)
            }
        } else
            ViewUtils.setHeight(StatusBarUtils.getStatusBarHeight(this), px)

        // Extras are read only on a fresh create, so recreating the activity from saved state does
        // not replay the native URL or the recommend card.
        if (savedInstanceState == null) {
            if (intent.hasExtra("native_url"))
                nativeUrl = intent.getStringExtra("native_url")

            if (intent.hasExtra("recommend_card")) {
                recommendParams = intent.getSerializableExtra("recommend_card")
                        as? RecommendParams
            }
        }
        BizAccountServiceApi.countryRegionUseCase.load(lifecycleScope)
        accountAbnormalViewModelLazy.abnormalFlow
            .onEach { abnormal -> AccountAbnormalActivity.start(abnormal) }
            .launchIn(lifecycleScope)
        AccountServiceApi.changeKidHelper
            .changeRequests()
            .observe(lifecycleScope, changeUserViewModelLazy::changeUser)
        // A null policy cancels any waiting apply job and drops the deferred policy. A non-null
        // policy goes through applyIdentityPolicy.
        homeIdentityViewModelLazy.policyState
            .onEach { policy ->
                if (policy == null) {
                    identityJob?.cancel()
                    identityJob = null
                    pendingIdentityPolicy = null
                } else {
                    applyIdentityPolicy(policy, "policyState")
                }
            }
            .launchIn(lifecycleScope)
        // Starts the identity check, then shows a wrapper built from the current user right away.
        // When the policy arrives, applyIdentityPolicy skips the rebuild if its header policy
        // matches the one recorded here.
        homeIdentityViewModelLazy.checkLoginUser(HomeIdentityCheckLoginUserType.UNKNOWN)
        replaceWrapperFragment(HomeHDHeaderPolicy.Factory.fromCurrentUser())

        // The loading overlay is shown only for CHANGING and hidden for every other event. SUCCESS
        // additionally resets today's tasks and rebuilds the wrapper.
        changeUserViewModelLazy.changeEvent
            .onEach { event ->
                if (event == ChangeUserEvent.CHANGING)
                    LoadingViewHelper.showLoading(
                        this,
                        ZLoadingViewMode.GLOBAL_WHITE_TEXT,
                        "宝贝切换中"
                    )
                else {
                    LoadingViewHelper.hideLoading(this)
                }
                if (event == ChangeUserEvent.SUCCESS) {
                    TodayDataUseCase.getInstance(-1, null)
                        .todayTasks.value = null
                    // The dialog clearing and fragment replacement wait until the activity is
                    // resumed, so the fragment transaction is not committed while the activity is
                    // in the background.
                    lifecycleScope.launchWhenResumed {
                        HomeSupportServiceApi.homeDialogHelper.clear()
                        threeUglyDialogManager.clearDialogs()
                        replaceWrapperFragment(HomeHDHeaderPolicy.Factory.fromCurrentUser())
                    }
                }
                BizTagOwner.logger(this).debug("changeUserViewModel.changeEvent, $event")
            }
            .launchIn(lifecycleScope)

        if (BizAccountServiceApi.isAccountManageEnabled()) {
            BizAccountServiceApi.switchAccountHelper
                .switchFlow()
                .collectIn(lifecycleScope) {
                    // The empty withResumed block only suspends until the lifecycle reaches
                    // RESUMED. After that, dialogs are cleared and the wrapper is rebuilt for the
                    // switched account.
                    lifecycleScope.launch {
                        lifecycle.withResumed {
                        }
                        HomeSupportServiceApi.homeDialogHelper.clear()
                        threeUglyDialogManager.clearDialogs()
                        replaceWrapperFragment(HomeHDHeaderPolicy.Factory.fromCurrentUser())
                    }
                }
        }

        AppInitHelper.init(applicationContext)
    }

    /**
     * New extras overwrite the stored values, whether or not this is a fresh start. The subject
     * comes from the intent, defaulting to 1, only on launcher devices where the version check
     * returns true; otherwise it is -1.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("native_url")) {
            nativeUrl = intent.getStringExtra("native_url")
        }

        if (intent.hasExtra("recommend_card")) {
            recommendParams = intent.getSerializableExtra("recommend_card")
                    as? RecommendParams
        }

        findWrapperFragment()?.showSubjectFragment(
            if (DeviceUtils.isLauncherDevice() &&
                PotterServiceHolder.potterService?.isLauncherVersionSmallerThan1000300(this) == true
            ) {
                intent.getIntExtra("subject", 1)
            } else {
                -1
            }
        )
    }

    override fun onPause() {
        super.onPause()
        webAppStack.releasePreloadWebApp()
    }

    override fun onResume() {
        super.onResume()
        refreshHomeState()
        ActivityLifecycleHelper.onPostResume(this)
    }

    /**
     * By this point fragment state is no longer saved, so a policy deferred by applyIdentityPolicy
     * can be applied now.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        consumePendingHomeIdentityPolicy("onResumeFragments")
    }

    /**
     * Called from onResume and from the web-app-exit callback.
     */
    private fun refreshHomeState() {
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            UpgradeServiceApi.upgradeHelper.checkUpgrade(true, null)
        }
        HomeSupportServiceApi.appLinkManager.handlePendingLink()
        homeDialogManager.refreshDialogs()
        BaseSubjectServiceApi.deleteEpisodeHelper.checkAndDelete()

        HomeServices.init()
        // A blank URL is neither opened nor cleared.
        nativeUrl?.let {
            if (!it.isBlank()) {
                ZebraActivityRouter.open(it)
                nativeUrl = null
            }
        }

        PageStateHolder.getInstance().enabled = false
        ScreenUtils.adapt(this)

        HwMagicWindow.enabled = true
        HwMagicWindow.update(this)
        MomentServiceApi.zebraVideoRecordServiceHelper
            ?.checkIfExitStopRecordService()
        if (decorViewPosted.compareAndSet(false, true)) {
            window.decorView.post(FirstFrameRunnable())
        }
        // notifyChecked decides whether this refresh checks the system notification setting first
        // or prompts directly.
        if (notifyChecked)
            threeUglyDialogManager.promptNotificationSetting()
        else {
            notifyChecked = true
            lifecycleScope.launch {
                val isEnabled = NotificationUtils.isNotificationEnabled(this@HomeHDActivity)
                if (!isEnabled) {
                    threeUglyDialogManager.promptNotificationSetting()
                }
            }
        }
        threeUglyDialogManager.showTrialClassCertificate(this)
        // The callback asks the current mission fragment, if there is one, to refresh itself with
        // the reason "checkPops".
        threeUglyDialogManager.checkPops(this) {
            findWrapperFragment()?.currentFragment?.missionFragment?.autoRefresh(
                "checkPops"
            )
        }
        // The purchase tip dialog is shown at most once per stored card, because recommendParams
        // is set to null right after.
        recommendParams?.let {
            LessonPurchaseTipDialog.show(
                this,
                it.missionId,
                it.lessonId,
                false,
                it.jumpUrl,
                it.text,
                it.subject
            )
        }
        recommendParams = null
        AppDetectionHelper.detect()

        SzlmHelper.uploadPageView("home")
        HomeResumeReporter.report(this)
    }

    override fun exitApp() {
        AppExitHelper.exitApp(this)
    }

    /**
     * Back is handled in this order: an open web app, then any registered back callbacks, then an
     * immediate exit on launcher devices, otherwise an exit confirmation.
     */
    override fun onBackPressed() {
        if (webAppStack.onBackPressed()) return
        if (!isBackPressedCallbackListEmpty()) {
            super.onBackPressed()
        } else if (DeviceUtils.isLauncherDevice()) {
            AppExitHelper.exitApp(this)
        } else {
            exitConfirmHelper.doExitWithConfirm(this)
        }
    }

    /**
     * Each action added here has its own branch in onBroadcast. Any other action falls through to
     * super.onBroadcast.
     */
    override fun onCreateBroadcastConfig(): BroadcastConfig {
        val config = super.onCreateBroadcastConfig()
        config.add("login_success", this)
        config.add("new.version", this)
        config.add("user_login_logout", this)
        config.add("broadcast_quit_mission", this)
        config.add("on_user_changed", this)
        return config
    }

    override fun onBroadcast(intent: Intent?) {
        when (intent?.action) {
            "user_login_logout" -> {
                // Only a logout, where the user is no longer logged in, reloads the identity
                // policy. A login through this action does nothing here.
                if (!AccountServiceApi.userLogic.isLogin()) {
                    reloadHomeIdentityPolicy("USER_LOGIN_LOGOUT")
                }
                return
            }

            "broadcast_quit_mission" -> {
                // A missing intent, bundle or extra throws a null-pointer exception, which is
                // caught and logged. A value of another type sets quitMissionInfo to null.
                kotlin.runCatching {
                    threeUglyDialogManager.quitMissionInfo =
                        intent!!.getBundleExtra("args")!!
                            .getSerializable("broadcast_quit_mission") as? QuitMissionInfo
                }.onFailure { AppLog.e(it) }
                return
            }

            "new.version" -> {
                homeDialogManager.showNewVersionDialog()
                return
            }

            "login_success" -> {
                accountAbnormalViewModelLazy.checkAbnormal()
                LaunchServiceApi.reportPurchaseData()
                AsVerifier.verify(this)
                reloadHomeIdentityPolicy("LOGIN_SUCCESS")
                return
            }

            "on_user_changed" -> {
                TvClassServiceHolder.tvClassService?.tvPreDownloadHelper?.reset()
                homeDialogManager.refreshDialogs()
                return
            }
        }

        super.onBroadcast(intent)
    }

    /**
     * Drops the cached identity and starts a new check. The resulting policy reaches the activity
     * through the policyState collector in onCreate.
     */
    private fun reloadHomeIdentityPolicy(reason: String) {
        BizTagOwner.logger(this)
            .info(
                "reloadHomeIdentityPolicy reason=$reason login=${AccountServiceApi.userLogic.isLogin()} " +
                        "currentPolicy=${
                            HomeIdentityDebugger.debugText(
                                homeIdentityViewModelLazy.policyState.value
                            )
                        }"
            )
        homeIdentityViewModelLazy.clearIdentityCache()
        homeIdentityViewModelLazy.checkLoginUser(HomeIdentityCheckLoginUserType.UNKNOWN)
    }

    /**
     * A policy that is not restricted enables all three header entries. A restricted one enables
     * only the entries whose tabs are present.
     */
    private fun applyIdentityPolicy(policy: HomeIdentityPolicy, reason: String) {
        // 如果已经在应用身份策略中，取消之前的任务，制定新的应用策略任务
        identityJob?.cancel()
        // 计算目标header策略
        val targetHeaderPolicy = if (!policy.isRestricted()) {
            HomeHDHeaderPolicy(true, true, true)
        } else {
            // For example, tabs containing only READING give HomeHDHeaderPolicy(false, true,
            // false).
            val tabs = policy.tabs
            HomeHDHeaderPolicy(
                tabs.contains(HomePageTab.MISC),
                tabs.contains(HomePageTab.READING),
                tabs.contains(HomePageTab.LESSON)
            )
        }
        // Both conditions must hold to skip: a wrapper is already attached and its recorded header
        // policy equals the target. If no wrapper is found, it is always rebuilt.
        if (findWrapperFragment() != null && this.currentHeaderPolicy == targetHeaderPolicy) {
            pendingIdentityPolicy = null
            BizTagOwner.logger(this)
                .info(
                    "recreateWrapperFragmentAfterIdentityPolicy skip unchanged reason=$reason " +
                            "policy=${HomeIdentityDebugger.debugText(policy)}"
                )
            return
        }

        // 应用身份策略
        identityJob = lifecycleScope.launch {
            // 确保生命周期处于“恢复”状态
            lifecycle.withResumed {
            }
            // The activity can already be resumed while fragment state is still saved, so this
            // check comes after withResumed. The policy is parked for
            // consumePendingHomeIdentityPolicy.
            if (supportFragmentManager.isStateSaved) {
                pendingIdentityPolicy = policy
                BizTagOwner.logger(this@HomeHDActivity)
                    .info(
                        "recreateWrapperFragmentAfterIdentityPolicy defer stateSaved reason=$reason " +
                                "policy=${HomeIdentityDebugger.debugText(policy)}"
                    )
                identityJob = null
                return@launch
            }
            pendingIdentityPolicy = null
            BizTagOwner.logger(this@HomeHDActivity)
                .info(
                    "recreateWrapperFragmentAfterIdentityPolicy apply reason=$reason " +
                            "policy=${HomeIdentityDebugger.debugText(policy)}"
                )
            HomeSupportServiceApi.homeDialogHelper.clear()
            threeUglyDialogManager.clearDialogs()
            replaceWrapperFragment(targetHeaderPolicy)
            identityJob = null  // 应用完成，清除任务引用
        }
    }

    /**
     * Does nothing when no policy is pending. While state is still saved, the pending policy is
     * kept for a later call.
     */
    private fun consumePendingHomeIdentityPolicy(reason: String) {
        val policy = pendingIdentityPolicy ?: return
        if (supportFragmentManager.isStateSaved) {
            BizTagOwner.logger(this)
                .info(
                    "consumePendingHomeIdentityPolicy keep pending reason=$reason " +
                            "policy=${HomeIdentityDebugger.debugText(policy)}"
                )
            return
        }
        applyIdentityPolicy(policy, reason)
    }

    /**
     * The lookup uses WRAPPER_TAG, the same tag replaceWrapperFragment commits under. Any other
     * fragment type yields null.
     */
    private fun findWrapperFragment(): HomeHDWrapperFragment? {
        return supportFragmentManager.findFragmentByTag(WRAPPER_TAG) as? HomeHDWrapperFragment
    }

    /**
     * Records the policy before committing. A new wrapper fragment replaces whatever is in
     * containerView. Its subject argument follows the same launcher-version rule as onNewIntent.
     */
    private fun replaceWrapperFragment(policy: HomeHDHeaderPolicy) {
        currentHeaderPolicy = policy
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.containerView,
                HomeHDWrapperFragment().apply {
                    arguments = bundleOf(
                        "subject" to if (DeviceUtils.isLauncherDevice() &&
                            PotterServiceHolder.potterService?.isLauncherVersionSmallerThan1000300(
                                this@HomeHDActivity
                            ) == true
                        ) {
                            intent.getIntExtra("subject", 1)
                        } else {
                            -1
                        }
                    )
                },
                WRAPPER_TAG
            )
            .commit()
    }

    private companion object {
        const val WRAPPER_TAG = "HomeHDWrapperFragment"
    }
}

/**
 * Maps a tab to its enum constant name.
 */
internal val debugTextTabName: (HomePageTab) -> CharSequence = { tab -> tab.name }
