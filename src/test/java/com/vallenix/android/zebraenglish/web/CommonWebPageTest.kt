package com.vallenix.android.zebraenglish.web

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi

@RunWith(RobolectricTestRunner::class)
class CommonWebPageTest {
    private var opened: ActivityController<GeneralShareWebAppActivity>? = null

    @After
    fun closeThePageAndLogOut() {
        opened?.pause()?.stop()?.destroy()
        AccountServiceApi.userLogic.loginUser = null
    }

    private fun openPage(): GeneralShareWebAppActivity {
        val app = RuntimeEnvironment.getApplication()
        // Pages of earlier tests may still be on the stack; the route starts from the top one.
        ActivityStack.activities.clear()
        // The url is encoded so that it stays one query value; the route must report that it
        // opened something.
        assertTrue(ZebraActivityRouter.open("native://webCommon?url=" + Uri.encode("https://example.com/page")))
        // With the stack empty, the started intent is read from the application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GeneralShareWebAppActivity::class.java.name, intent.component!!.className)
        opened = Robolectric.buildActivity(GeneralShareWebAppActivity::class.java, intent).setup()
        val page = opened!!.get()
        assertEquals("https://example.com/page", shadowOf(page.webView).lastLoadedUrl)
        return page
    }

    /**
     * Idles the main looper first, so scripts the controller posted there have run before the last
     * evaluated one is read.
     */
    private fun lastScript(page: GeneralShareWebAppActivity): String {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(page.webView).lastEvaluatedJavascript
    }

    @Test
    fun copyToClipboardPutsThePagesTextOnTheClipboardAndAnswersSuccess() {
        val page = openPage()
        page.controller.call("copyToClipboard", """{"text":"hello zebra","callback":"onCopied"}""")
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hello zebra", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The answer calls the callback named in the request with a single null argument.
        assertTrue(lastScript(page).endsWith("""window["onCopied"](null)"""))
    }

    @Test
    fun withoutWeChatTheShareListIsEmpty() {
        val page = openPage()
        page.controller.call("getShareList", """{"callback":"onList"}""")
        // After the null, the share list argument is an empty array.
        assertTrue(lastScript(page).endsWith("""window["onList"](null,[])"""))
    }

    /** The page's login call opens the login route (/login/phone), as home's empty view does; no login page is in this program, so one stands under the route here. */
    @Test
    fun thePagesLoginCallOpensLogin() {
        val page = openPage()
        // Reaches ARouter's Warehouse route table by reflection to register LoginPage under
        // /login/phone as an activity route; the finally block removes it again.
        @Suppress("UNCHECKED_CAST")
        val routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
            .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
        routes["/login/phone"] = RouteMeta.build(RouteType.ACTIVITY, LoginPage::class.java, "/login/phone", "login", null, -1, Int.MIN_VALUE)
        try {
            // Idling lets any navigation posted to the main looper run before the page's started
            // activity is read.
            page.controller.call("login", "{}")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(LoginPage::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        } finally {
            routes.remove("/login/phone")
        }
    }

    /**
     * An empty activity that only gives the route a class to start.
     */
    class LoginPage : android.app.Activity()

    @Test
    fun aLoggedInUsersVerifyCodeLoginIsAnsweredWith2910() {
        val page = openPage()
        /**
         * The user is set after the page opens, so the verify-code call sees a logged-in user and
         * answers with 2910.
         */
        AccountServiceApi.userLogic.loginUser = User(id = 7)
        page.controller.call("loginWithVerifyCode", """{"phone":"13800000000","verifyCode":"1234","callback":"onLogin"}""")
        assertTrue(lastScript(page).endsWith("""window["onLogin"](2910)"""))
    }
}
