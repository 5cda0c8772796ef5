package dormera

import android.os.Looper
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.webapp.WebAppJsBridge
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.testing.LocalScorerRule
import com.vallenix.testing.idleUntil
import dormera.webapp.ErrorCode
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import unnamed.ChnEngWebFragment

/** A course page's speech recognition: the course JS API, the record manager and the speech scorer's socket. */
@RunWith(RobolectricTestRunner::class)
class ChnEngWebRecognitionTest {
    @get:Rule val scorer = LocalScorerRule()
    private val server get() = scorer.server

    private fun openPage(): Pair<WebAppJsBridge, ShadowWebView> {
        val activity = Robolectric.buildActivity(WebAppActivity::class.java).setup().get()
        val fragment = ChnEngWebFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = shadowOf(fragment.webView!!)
        return webView.getJavascriptInterface(WebAppJsBridge.JS_NAME) as WebAppJsBridge to webView
    }

    /**
     * The page's text and parameters go in the init message, then the microphone's audio, recorded
     * into the file the reply names; stopping asks for the score, which answers the start call.
     */
    @Test
    fun recognitionIsScoredAndAnswersThePage() {
        server.answerOn("recognize", 3, """{"type":1,"score":87.5,"star":3}""")
        val (bridge, webView) = openPage()

        bridge.call("ChineseCourse.startRecognition", """{"text":"apple","asrParams":{"lang":"en"}}""", "r1")
        idleUntil("init message") { server.received("recognize").isNotEmpty() }
        val init = JSONObject(server.received("recognize")[0])
        assertEquals(1, init.getInt("type"))
        assertEquals("apple", init.getString("text"))
        assertEquals("en", init.getJSONObject("params").getString("lang"))
        idleUntil("audio packets") { server.received("recognize").any { JSONObject(it).getInt("type") == 2 } }

        bridge.call("ChineseCourse.stopRecognition", null, "r2")
        idleUntil("stop message") { server.received("recognize").any { JSONObject(it).getInt("type") == 3 } }
        idleUntil("reply") { webView.lastEvaluatedJavascript?.contains("onReturn(\"r1\"") == true }
        val reply = webView.lastEvaluatedJavascript
        assertTrue(reply, reply.contains("87.5"))
        assertTrue(reply, reply.contains("\"recordTimeout\":false"))
        val audioPath = JSONObject(reply.substringAfter("onReturn(\"r1\",").substringBeforeLast(")")).getString("userAudioFilePath")
        assertTrue(audioPath, File(audioPath).length() > 0)
    }

    /** A start without a text (a free recording) still starts: the init message goes out with an empty text and the score answers the call. */
    @Test
    fun aStartWithoutTextIsScoredToo() {
        server.answerOn("recognize", 3, """{"type":1,"score":60.5,"star":2}""")
        val (bridge, webView) = openPage()

        bridge.call("ChineseCourse.startRecognition", """{"asrParams":{"lang":"en"}}""", "r1")
        idleUntil("init message") { server.received("recognize").isNotEmpty() }
        assertEquals("", JSONObject(server.received("recognize")[0]).optString("text"))
        bridge.call("ChineseCourse.stopRecognition", null, "r2")
        idleUntil("reply") { webView.lastEvaluatedJavascript?.contains("onReturn(\"r1\"") == true }
        val reply = webView.lastEvaluatedJavascript
        assertTrue(reply, reply.contains("60.5"))
    }

    /** A scorer failure (type 102) answers the start call with a network error (a start without asrParams runs too). */
    @Test
    fun scorerFailureAnswersWithNetworkError() {
        server.answerOn("recognize", 3, """{"type":102,"message":"scoring failed"}""")
        val (bridge, webView) = openPage()

        bridge.call("ChineseCourse.startRecognition", """{"text":"apple"}""", "r1")
        idleUntil("init message") { server.received("recognize").isNotEmpty() }
        bridge.call("ChineseCourse.stopRecognition", null, "r2")
        idleUntil("reply") { webView.lastEvaluatedJavascript?.contains("onReturn(\"r1\"") == true }
        val reply = webView.lastEvaluatedJavascript
        assertTrue(reply, reply.contains("scoring failed"))
        assertTrue(reply, reply.contains("\"code\":" + ErrorCode.NETWORK.code))
    }

    /** A scorer that cannot be reached (the socket fails) answers the start call with a network error too. */
    @Test
    fun anUnreachableScorerAnswersWithNetworkError() {
        server.close()
        val (bridge, webView) = openPage()

        bridge.call("ChineseCourse.startRecognition", """{"text":"apple","asrParams":{}}""", "r1")
        idleUntil("reply") { webView.lastEvaluatedJavascript?.contains("onReturn(\"r1\"") == true }
        val reply = webView.lastEvaluatedJavascript
        assertTrue(reply, reply.contains("\"code\":" + ErrorCode.NETWORK.code))
    }
}
