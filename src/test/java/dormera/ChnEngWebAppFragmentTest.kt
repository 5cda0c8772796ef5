/*
 * Drives the page's coin calls end to end. The fragment is added to a real activity, and its JS
 * bridge is taken from the web view's shadow. Each call names its method and carries a callback
 * id, and the reply to the page echoes that id.
 */
package dormera

import android.os.Looper
import com.vallenix.android.zebraenglish.webapp.WebAppJsBridge
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ChnEngWebFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChnEngWebAppFragmentTest {

    /** The page's addCoin goes through the course JS API and the coin bridge to the coin counter; the reply follows the animation. */
    @Test
    fun pageAddCoinCountsUpCoinViewThenReplies() {
        val activity = Robolectric.buildActivity(WebAppActivity::class.java).setup().get()
        val fragment = ChnEngWebFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = shadowOf(fragment.webView!!)
        val bridge = webView.getJavascriptInterface(WebAppJsBridge.JS_NAME) as WebAppJsBridge

        bridge.call("ChineseCourse.addCoin", """{"count":3,"style":"star"}""", "c7")
        // Two seconds of looper time let the count-up animation finish, and the reply is sent only
        // after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("3", fragment.coinView!!.text.toString())
        // The reply is onReturn with the call's id "c7" and a null result.
        assertTrue(webView.lastEvaluatedJavascript.contains("onReturn(\"c7\",null)"))

        bridge.call("ChineseCourse.setCoinVisibility", """{"visible":false}""", "c8")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.GONE, fragment.coinView!!.visibility)
    }
}
