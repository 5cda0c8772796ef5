package com.vallenix.android.zebraenglish.start

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.activity.portal.TrialRegisterFailedAlertDialog
import com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity
import com.vallenix.android.zenglish.bizhomehd.activity.LessonSaleActivity
import com.vallenix.android.zebraenglish.dialog.addon.UpgradeDialog
import com.vallenix.android.zebraenglish.privacy.R
import com.vallenix.android.zenglish.bizhomehd.home.activity.HomeHDActivity
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.upgrade.UpgradeServiceApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.HomeRouter
import unnamed.ViewIds
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.exhibit.dialog.RemarkPopupFragment
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.zebra.service.webapp.WebAppServiceApi
import unnamed.ViewIds3
import org.junit.Rule
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule

/**
 * The start's gates as WelcomeActivity runs them against the local backend: privacy consent
 * answered on the real consent screen, then the trial user it registers.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeStartTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    private fun launch(): WelcomeActivity =
        Robolectric.buildActivity(WelcomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

    /**
     * Runs the main looper and its clock, letting the backend answer, until [done] or 60 s pass (a loaded machine is
     * slow to load the first classes). The clock runs no faster than real time, so the app's own timeouts (the trial
     * registration's 30 s) don't expire while a slow machine's backend is still answering.
     */
    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun tap(activity: WelcomeActivity, id: Int) {
        runUntil { activity.window.decorView.findViewById<View>(id)?.isShown == true }
        activity.window.decorView.findViewById<View>(id)!!.performClick()
    }

    /** Starts with [link] as the intent's data and agrees once the web app table (with the customer-service page) is loaded. */
    private fun agreeWithLink(link: String): WelcomeActivity {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        runUntil { WebAppServiceApi.getWebAppManager().findUrl("page_customer_service") != null }
        tap(welcome, R.id.tvAgree)
        return welcome
    }

    @Test
    fun agreeingOnAFreshDeviceRegistersATrialUserAndOpensHome() {
        val welcome = launch()
        tap(welcome, R.id.tvAgree)
        runUntil { welcome.isFinishing }
        assertTrue(PrivacyServiceApi.privacyHandled())
        assertTrue(AccountServiceApi.userLogic.isTrialUser())
        assertEquals(100001, AccountServiceApi.userLogic.userId)
        assertTrue(welcome.isFinishing)
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(HomeHDActivity::class.java.name, next?.component?.className)
        // The trial user is not logged in: home hides the list and its empty page offers login.
        val homeController = Robolectric.buildActivity(HomeHDActivity::class.java, next).setup()
        val home = homeController.get()
        val loginView = { home.window.decorView.findViewById<View>(ViewIds3.loginEmptyView) }
        runUntil { loginView()?.isShown == true }
        assertTrue(loginView()!!.isShown)
        assertFalse(home.window.decorView.findViewById<View>(ViewIds3.recyclerView)!!.isShown)
        // its fragments would otherwise go on taking the local broadcasts of later tests
        homeController.pause().stop().destroy()
    }

    @Test
    fun aDeepLinkOpensItsPageAndAColdStartAlsoOpensHome() {
        AccountServiceApi.userLogic.loginUser = User(id = 7, nickname = "parent")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zebraenglish://app/bizHomeHD/LessonSaleActivity?subject=1"))
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, link).setup().get()
        tap(welcome, R.id.tvAgree)
        val started = mutableListOf<Intent>()
        runUntil {
            generateSequence { shadowOf(welcome).nextStartedActivity }.forEach { started += it }
            started.size >= 2
        }
        assertEquals(setOf(HomeHDActivity::class.java.name, LessonSaleActivity::class.java.name), started.map { it.component?.className }.toSet())
        assertEquals("1", started.single { it.component?.className == LessonSaleActivity::class.java.name }.getStringExtra("subject"))
    }

    /** A remark link from a cold start shows its popup on home, which the start opens after routing the link. */
    @Test
    fun aRemarkLinkFromAColdStartShowsItsPopupOnHome() {
        // Pages of earlier tests may still be on the stack: a cold start has none.
        ActivityStack.activities.clear()
        val remark = ShowRemark().apply { id = 7004; audioUrl = "https://voice.example/ai-7004.mp3" }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("native://remark?showRemark=" + Uri.encode(remark.writeJson())))
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, link).setup().get()
        tap(welcome, R.id.tvAgree)
        var next: Intent? = null
        runUntil { next = next ?: shadowOf(welcome).nextStartedActivity; next != null && welcome.isFinishing }
        assertEquals(HomeHDActivity::class.java.name, next!!.component?.className)
        val homeController = Robolectric.buildActivity(HomeHDActivity::class.java, next).setup()
        val home = homeController.get()
        val popup = { home.supportFragmentManager.findFragmentById(ViewIds.popup_fragment_container) as? RemarkPopupFragment }
        runUntil { popup() != null }
        assertEquals(7004L, popup()!!.remark!!.id)
        homeController.pause().stop().destroy()
    }

    /** A web app link by page key opens the page that the web app table, loaded from the app config at the start, gives. */
    @Test
    fun aWebAppLinkByKeyOpensTheTablesPage() {
        val welcome = agreeWithLink("native://webApp?key=page_customer_service&query=subject%3D3")
        val started = mutableListOf<Intent>()
        runUntil {
            generateSequence { shadowOf(welcome).nextStartedActivity }.forEach { started += it }
            started.size >= 2
        }
        val page = started.single { it.component?.className == WebAppActivity::class.java.name }
        assertEquals("data:text/html,<p>customer service</p>?subject=3", page.getStringExtra(WebAppActivity.EXTRA_URL))
    }

    @Test
    fun decliningConsentAsALoggedInUserLogsOut() {
        AccountServiceApi.userLogic.loginUser = User(id = 7, nickname = "parent")
        val welcome = launch()
        tap(welcome, R.id.tvDisagree)
        runUntil { !AccountServiceApi.userLogic.isLogin() }
        assertFalse(AccountServiceApi.userLogic.isLogin())
        assertFalse(PrivacyServiceApi.privacyHandled())
    }

    @Test
    fun aFailedRegistrationIsRetriedOnceThenTheAlertOffersTheRetry() {
        backend.failTrialRegistrations(2)
        val welcome = launch()
        tap(welcome, R.id.tvAgree)
        val alertShown = {
            welcome.supportFragmentManager.findFragmentByTag(TrialRegisterFailedAlertDialog::class.java.name) != null
        }
        // The first failure waits 3 s before the one automatic retry; the second shows the alert.
        runUntil(alertShown)
        assertNotNull(welcome.supportFragmentManager.findFragmentByTag(TrialRegisterFailedAlertDialog::class.java.name))
        // No third attempt on its own: the backend would have answered it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse(AccountServiceApi.userLogic.isTrialUser())

        val alert = welcome.supportFragmentManager
            .findFragmentByTag(TrialRegisterFailedAlertDialog::class.java.name) as TrialRegisterFailedAlertDialog
        (alert.dialog as android.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The trial user is stored on the HTTP thread before the listeners run on the main looper: waiting for the
        // start to go on lets them run, so LoginHelperCaller is not left mid-registration for the next test.
        runUntil { welcome.isFinishing }
        assertTrue(AccountServiceApi.userLogic.isTrialUser())
        assertNull(welcome.supportFragmentManager.findFragmentByTag(TrialRegisterFailedAlertDialog::class.java.name))
    }

    /** The customer-service link opens the web app table's customer-service page; without that page it only logs. */
    @Test
    fun theCustomerServiceLinkOpensTheTablesCustomerServicePage() {
        val welcome = agreeWithLink("native://customerService")
        var page: Intent? = null
        runUntil {
            page = page ?: generateSequence { shadowOf(welcome).nextStartedActivity }
                .firstOrNull { it.component?.className == WebAppActivity::class.java.name }
            page != null
        }
        assertEquals("data:text/html,<p>customer service</p>", page!!.getStringExtra(WebAppActivity.EXTRA_URL))

        WebAppServiceApi.getWebAppManager().update("""{"pages": {"page_customer_service": ""}}""")
        try {
            ShadowLog.clear()
            assertTrue(ZebraActivityRouter.open("native://customerService"))
            assertNull(generateSequence { shadowOf(welcome).nextStartedActivity }
                .firstOrNull { it.component?.className == WebAppActivity::class.java.name })
            assertTrue(ShadowLog.getLogs().any { it.msg == "open customer service url isNullOrEmpty" })
        } finally {
            // the next start loads the table again
            WebAppServiceApi.getWebAppManager().clear()
        }
    }

    @Test
    fun aForcedUpgradeKeepsTheLauncherOnTheUpgradeDialogWhoseHelpOpensCustomerService() {
        // The app answers the HOME intent (launcher mode), a market app is installed, and an earlier check found a
        // forced upgrade.
        val app = RuntimeEnvironment.getApplication()
        val home = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = app.packageName; name = WelcomeActivity::class.java.name }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home)
        val market = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "market"; name = "Market" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}")), market)
        backend.announceVersion("9.9.9", true)
        runBlocking { UpgradeServiceApi.upgradeHelper.checkUpgrade(false, null) }

        val welcome = launch()
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("launcher_service_connected"))
        tap(welcome, R.id.tvAgree)
        runUntil { welcome.supportFragmentManager.findFragmentByTag(UpgradeDialog::class.java.name) != null }
        assertNotNull(welcome.supportFragmentManager.findFragmentByTag(UpgradeDialog::class.java.name))
        assertTrue(AccountServiceApi.userLogic.isTrialUser())
        assertFalse(welcome.isFinishing)
        assertFalse(ShadowLog.getLogsForTag("Router").any { it.msg.endsWith(HomeRouter.HOME_PATH) })

        runUntil { WebAppServiceApi.getWebAppManager().findUrl("page_customer_service") != null }
        val upgrade = welcome.supportFragmentManager.findFragmentByTag(UpgradeDialog::class.java.name) as UpgradeDialog
        val help = upgrade.dialog!!.findViewById<TextView>(R.id.cancelTv)!!
        assertEquals("联系客服", help.text.toString())
        help.performClick()
        val page = generateSequence { shadowOf(welcome).nextStartedActivity }.first { it.component?.className == WebAppActivity::class.java.name }
        assertEquals("data:text/html,<p>customer service</p>", page.getStringExtra(WebAppActivity.EXTRA_URL))
    }
}
