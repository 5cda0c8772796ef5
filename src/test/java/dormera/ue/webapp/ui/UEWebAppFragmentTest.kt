/*
 * Tests UEWebAppFragment while it sits inside a host fragment, driving its JS bridge directly and
 * checking what each call produces. The first test checks the loaded address, a reading-stop event
 * on the host's ApiEventViewModel, and the ready state after a delay. The second test checks a
 * recognition reply written back into the web view. The host must be committed before the web app
 * is added to its container. A LocalScorerRule gives canned recognition answers, and switches set
 * during a test are refreshed afterwards.
 */
package dormera.ue.webapp.ui

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dormera.ue.webapp.domain.UEWebViewState
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiEventViewModel
import unnamed.ReadingEvent
import com.vallenix.testing.LocalScorerRule
import com.zebra.service.config.ConfigServiceApi
import org.junit.After
import org.junit.Assert.assertTrue
import com.vallenix.testing.idleUntil

/** The UE web app: it loads the step's address, and the page's calls reach the step page holding it through the UE JS bridge. */
@RunWith(RobolectricTestRunner::class)
class UEWebAppFragmentTest {

    /**
     * The host's view is one FrameLayout with the id CONTAINER, so the web app can be added
     * through the host's childFragmentManager and has the host as its parent page.
     */
    class StepPage : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = CONTAINER }
    }

    @Test
    fun thePagesEndAndUpdateCallsReachTheStepPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = StepPage()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val webApp = UEWebAppFragment.create(1, "key", true, false)
        // This works only after the host's own commitNow, because the CONTAINER view exists once
        // StepPage's onCreateView has run.
        page.childFragmentManager.beginTransaction().add(CONTAINER, webApp).commitNow()

        webApp.loadWebApp("https://ue.example/courseware/index.html?barIndex=0")
        assertEquals("https://ue.example/courseware/index.html?barIndex=0", shadowOf(webApp.webView).lastLoadedUrl)
        // Outside a chapter page the subject is English: the course API sits under its namespace.
        assertNotNull(webApp.jsBridge.getJsApi("EnglishCourse"))

        val events = mutableListOf<ReadingEvent>()
        // With Unconfined, collect starts inside launch right away, so the collector is already
        // listening when "emit" is called.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The view model comes from the host page's store, so the end event must land on the
        // parent fragment's ApiEventViewModel.
        scope.launch { ViewModelProvider(page)[ApiEventViewModel::class.java].eventFlow.collect { events += it } }
        webApp.jsBridge.call("emit", "end", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<ReadingEvent>(ReadingEvent.ReadingStopEvent.INSTANCE), events)

        // The page reports it was updated: it shows once the configured delay (100 ms) passed.
        webApp.jsBridge.call("emit", "pageUpdated", null)
        shadowOf(Looper.getMainLooper()).idle()
        // The looper's clock has not moved yet, so the delay has not run and the state is still
        // NOT_READY.
        assertEquals(UEWebViewState.NOT_READY, webApp.stateUseCase.state.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(UEWebViewState.READY, webApp.stateUseCase.state.value)
        // Cancelling stops the collector so it does not outlive the test.
        scope.cancel()
    }

    @get:Rule val scorer = LocalScorerRule()

    /**
     * Refreshing after each test drops switches such as the one set below, so they do not reach
     * other tests.
     */
    @After
    fun dropSwitches() = ConfigServiceApi.switchManager.refresh()

    /** With results sent only to an active page (a switch), the shown web app's recognition answers its page. */
    @Test
    fun theShownWebAppsRecognitionAnswersThePage() {
        ConfigServiceApi.switchManager.update("""{"course.webSendMessageMustWithActiveStatus_7.30.0": true}""")
        // The score 87.5 in this canned answer is what the final assertion looks for in the
        // evaluated JavaScript.
        scorer.server.answerOn("recognize", 3, """{"type":1,"score":87.5,"star":3}""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = StepPage()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val webApp = UEWebAppFragment.create(1, "key", true, false)
        page.childFragmentManager.beginTransaction().add(CONTAINER, webApp).commitNow()

        webApp.jsBridge.call("EnglishCourse.startRecognition", """{"text":"apple","asrParams":{}}""", "r1")
        // Waiting until the scorer gets recognition traffic makes stopRecognition arrive while
        // recording is under way.
        idleUntil("the recording") { scorer.server.received("recognize").isNotEmpty() }
        webApp.jsBridge.call("EnglishCourse.stopRecognition", null, "r2")
        // The reply is for startRecognition's call id r1, not for r2.
        idleUntil("the reply") { shadowOf(webApp.webView).lastEvaluatedJavascript?.contains("onReturn(\"r1\"") == true }
        assertTrue(shadowOf(webApp.webView).lastEvaluatedJavascript.contains("87.5"))
    }

    companion object {
        /**
         * The StepPage's FrameLayout and the child commit must use this same id.
         */
        private const val CONTAINER = 0x7f0a7e01
    }
}
