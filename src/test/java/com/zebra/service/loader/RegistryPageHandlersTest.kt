/*
 * Opens native links for the registry keys misc, flutter, h5, openWebView and workbook-correction
 * through ZebraActivityRouter, then checks the target activity and extras of the intent
 * Robolectric recorded. The correction link is also followed from a cold start through
 * WelcomeActivity, polling until its capture screen starts. Links lacking a needed parameter, or
 * naming an absent page, are refused.
 */
package com.zebra.service.loader

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.vallenix.android.flutter.ui.ZebraFlutterActivity
import com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity
import com.vallenix.android.zebraenglish.privacy.R
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import com.vallenix.android.zenglish.bizhomehd.activity.MiscActivity
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valnerel.WorkbookCaptureActivity

/** The registry keys whose page the program holds (misc, flutter, workbook-correction, h5, openWebView), opened by their links. */
@RunWith(RobolectricTestRunner::class)
class RegistryPageHandlersTest {
    @get:Rule
    val backendRule = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Clears the stack, asserts the router accepted the link, and returns its intent.
     * nextStartedActivity removes what it returns, so each call sees only its own intent.
     */
    private fun opened(url: String): Intent {
        // Pages of earlier tests may still be on the stack; the web keys start from the top one.
        ActivityStack.activities.clear()
        assertTrue(ZebraActivityRouter.open(url))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theCorrectionLinkFromAColdStartOpensTheCaptureScreenWithItsUrls() {
        AccountServiceApi.userLogic.loginUser = User(id = 7, nickname = "parent")
        val link = "native://workbook-correction?correctionUrl=" + Uri.encode("https://web.example/correct") +
            "&historyUrl=" + Uri.encode("https://web.example/history")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val started = mutableListOf<Intent>()
        val end = System.currentTimeMillis() + 60_000
        // Polls for up to 60 s of wall time. Each pass advances the main looper 10 ms, taps the
        // privacy agree button if shown, drains started intents, and sleeps 10 ms so other threads
        // can progress.
        while (started.none { it.component?.className == WorkbookCaptureActivity::class.java.name } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            welcome.window.decorView.findViewById<View>(R.id.tvAgree)?.takeIf { it.isShown }?.performClick()
            // generateSequence ends at the first null, so every intent started since the last pass
            // is collected.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
            Thread.sleep(10)
        }
        // single fails if the capture screen was started twice or never.
        val capture = started.single { it.component?.className == WorkbookCaptureActivity::class.java.name }
        assertEquals("https://web.example/correct", capture.getStringExtra("webAppUrl"))
        assertEquals("https://web.example/history", capture.getStringExtra("historyUrl"))
    }

    @Test
    fun miscFlutterAndTheWebKeysOpenTheirPages() {
        assertEquals(MiscActivity::class.java.name, opened("native://misc").component!!.className)

        val flutter = opened("native://flutter?page=/poetry/detail&id=3")
        assertEquals(ZebraFlutterActivity::class.java.name, flutter.component!!.className)
        // page becomes the route and the rest of the query is appended: page=/poetry/detail&id=3
        // gives /poetry/detail?id=3.
        assertEquals("/poetry/detail?id=3", flutter.getStringExtra(ZebraFlutterActivity.EXTRA_ROUTE))

        for (key in listOf("h5", "openWebView")) {
            val web = opened("native://$key?url=" + Uri.encode("https://web.example/$key"))
            assertEquals(GeneralShareWebAppActivity::class.java.name, web.component!!.className)
            assertEquals("https://web.example/$key", web.getStringExtra(GeneralShareWebAppActivity.EXTRA_URL))
        }
    }

    @Test
    fun aLinkWithoutItsPageAndAKeyWhosePageIsAbsentAreNotHandled() {
        // flutter lacks its page and workbook-correction lacks its urls. picbook is refused even
        // with a bookId, since its page is absent from the program.
        assertFalse(ZebraActivityRouter.open("native://flutter"))
        assertFalse(ZebraActivityRouter.open("native://workbook-correction"))
        assertFalse(ZebraActivityRouter.open("native://picbook?bookId=1"))
    }
}
