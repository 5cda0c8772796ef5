package com.vallenix.android.zebraenglish.webapp

import android.content.Intent
import android.os.Looper
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.zebra.service.webapp.WebAppLauncher
import dormera.closereading.webapp.CloseReadingStudioJsApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EventBus2
import unnamed.ReadingEvent
import unnamed.UiEvent

@RunWith(RobolectricTestRunner::class)
class WebAppStackTest {

    private val url = "data:text/html,<p>lesson</p>"

    private fun openActivity() = Robolectric.buildActivity(
        WebAppActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebAppActivity::class.java)
            .putExtra(WebAppActivity.EXTRA_URL, url),
    ).setup().get()

    /** Registers the close-reading JS API on the page's bridge; the events it posts go to the list. */
    private fun WebAppFragment.recordJsApiEvents(): MutableList<UiEvent> {
        val events = mutableListOf<UiEvent>()
        jsBridge.addJsApi(
            CloseReadingStudioJsApi(object : EventBus2 {
                override fun post(event: UiEvent) {
                    events += event
                }
            }),
            CloseReadingStudioJsApi.NAMESPACE,
        )
        return events
    }

    /** The page's bridge call reaches the JS API registered under its namespace, and its reply goes back to the page. */
    @Test
    fun pageCallReachesRegisteredJsApiAndGetsReply() {
        val activity = openActivity()
        val page = activity.getWebAppStack().fragmentList.single() as WebAppFragment
        val webView = shadowOf(page.webView!!)
        assertEquals(url, webView.lastLoadedUrl)

        val events = page.recordJsApiEvents()
        // The page's window object is the one the WebView was given.
        val bridge = webView.getJavascriptInterface(WebAppJsBridge.JS_NAME) as WebAppJsBridge
        bridge.call("CloseReadingStudio.replayLesson", null, "cb1")
        shadowOf(Looper.getMainLooper()).idle()

        val replay = events.single() as ReadingEvent.OnReplayCloseReadingLesson
        replay.onResult(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(webView.lastEvaluatedJavascript.contains("onReturn(\"cb1\",{\"result\":true})"))

        assertTrue(bridge.call("CloseReadingStudio.noSuchMethod", null, null)!!.contains("error"))
    }

    /** A launch from a page with a web app stack opens in that stack; asked for a new page, it starts a web app page. */
    @Test
    fun launcherOpensInHostStackOrNewPage() {
        val activity = openActivity()
        assertTrue(WebAppLauncher.launch(activity, "data:text/html,<p>second</p>"))
        assertEquals(2, activity.getWebAppStack().fragmentList.size)

        assertTrue(WebAppLauncher.launch(activity, "data:text/html,<p>third</p>", true))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebAppActivity::class.java.name, started.component?.className)
        assertEquals("data:text/html,<p>third</p>", started.getStringExtra(WebAppActivity.EXTRA_URL))
        assertFalse(WebAppLauncher.launch(activity, ""))
    }

    /** Back closes the last web app, which ends the web app page. */
    @Test
    fun backOnLastPageClosesStack() {
        val activity = openActivity()
        val stack = activity.getWebAppStack()
        assertTrue(stack.onBackPressed())
        assertTrue(stack.isEmpty)
        assertTrue(activity.isFinishing)
        assertFalse(stack.onBackPressed())
    }

    /** A page that went on to a site of another origin gets no answer from the bridge; the API is not called. */
    @Test
    fun bridgeRefusesPageOfAnotherOrigin() {
        val activity = openActivity()
        val page = activity.getWebAppStack().fragmentList.single() as WebAppFragment
        val events = page.recordJsApiEvents()
        val webView = shadowOf(page.webView!!)
        webView.performSuccessfulPageLoadClientCallbacks()
        page.webView!!.loadUrl("https://other.example/page.html")
        shadowOf(Looper.getMainLooper()).idle()

        val bridge = webView.getJavascriptInterface(WebAppJsBridge.JS_NAME) as WebAppJsBridge
        bridge.call("CloseReadingStudio.replayLesson", null, "cb1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<UiEvent>(), events)
    }

    /** Recreated (a configuration change), the page is still in the stack: closing it ends the web app page. */
    @Test
    fun recreatedActivityKeepsItsPageInTheStack() {
        val activity = Robolectric.buildActivity(
            WebAppActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebAppActivity::class.java)
                .putExtra(WebAppActivity.EXTRA_URL, url),
        ).setup().recreate().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WebAppFragment>().single()
        page.close()
        assertTrue("closing the restored page finishes the activity", activity.isFinishing)
    }
}
