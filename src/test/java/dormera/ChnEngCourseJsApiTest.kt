/*
 * Checks how the course JS API answers page calls when its controllers are absent and when a coin
 * controller and a step-group delegate are supplied. Replies pile up in one list in arrival order,
 * and the main looper is idled before each check because the replies reach the callbacks through
 * it.
 */
package dormera

import android.os.Looper
import dormera.ue.webapp.domain.jsapi.StepGroupVideoBridgeResult
import dormera.webapp.ChnEngCourseJsApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CourseWebCoinController
import unnamed.StepGroupVideoBridgeDelegate

@RunWith(RobolectricTestRunner::class)
class ChnEngCourseJsApiTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private val replies = mutableListOf<Any?>()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun missingControllersStillAnswerUnitCallsButNotRecognition() {
        val api = ChnEngCourseJsApi(null, null, null, null, null)
        api.startRecognition(JSONObject()) { replies += it }
        api.stopRecognition { replies += it }
        api.micControl(JSONObject()) { replies += it }
        api.setStepGroupVideoPlaying(JSONObject("""{"isPlaying":true}""")) { replies += it }
        idle()
        // Four calls give three replies: without controllers startRecognition does not answer,
        // stopRecognition and micControl answer Unit, and the video call answers false since there
        // is no step group.
        assertEquals(listOf(Unit, Unit, StepGroupVideoBridgeResult(false)), replies)
    }

    @Test
    fun coinAnswerWaitsForTheAnimationAndVideoCallsReachTheStepGroup() {
        // Keeps the coin controller's end callback, so the test decides when the animation is
        // over.
        var endAnimation: (() -> Unit)? = null
        val coins = object : CourseWebCoinController {
            override fun addCoin(params: JSONObject, onEnd: () -> Unit) {
                endAnimation = onEnd
            }

            override fun setCoinVisibility(params: JSONObject) {}
        }
        val calls = mutableListOf<String>()
        val stepGroup = object : StepGroupVideoBridgeDelegate {
            override fun setWebViewTransparent(transparent: Boolean) = true.also { calls += "transparent=$transparent" }
            override fun setVideoPlaying(isPlaying: Boolean) = false
            override fun setHalfVideoLayer(isVideoOnTop: Boolean) = true.also { calls += "top=$isVideoOnTop" }
            override fun isVideoPlaying() = true
        }
        // The trailing lambda is what hands the API its step-group delegate.
        val api = ChnEngCourseJsApi(null, null, coins, null, null) { stepGroup }

        api.addCoin(JSONObject("""{"count":3}""")) { replies += "coin" }
        // A value that is not a boolean is not passed on.
        api.setStepGroupWebViewTransparent(JSONObject("""{"transparent":"yes"}""")) { replies += it }
        api.setStepGroupHalfVideoLayer(JSONObject("""{"isVideoOnTop":true}""")) { replies += it }
        api.isStepGroupVideoPlaying { replies += it }
        idle()
        // The coin reply is missing because the animation has not ended; "yes" gives false, the
        // layer call passes on the delegate's true, and the playing query answers the delegate's
        // plain boolean.
        assertEquals(listOf(StepGroupVideoBridgeResult(false), StepGroupVideoBridgeResult(true), true), replies)

        endAnimation!!()
        assertEquals("coin", replies.last())
        // Only the layer call reached the delegate, which shows the non-boolean transparent value
        // was dropped before the delegate.
        assertEquals(listOf("top=true"), calls)
    }
}
