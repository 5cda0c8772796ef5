/*
 * Looks up the MQTT handler registered for the unit exam kickout path and sends it messages, first
 * with an ExamActivity on top and then with a plain activity. ActivityManager2 is registered for
 * lifecycle callbacks so it tracks the activities Robolectric starts. The ids in extensionParam
 * reach onKickout only while the current page is a UnitExamPage.
 */
package unnamed

import android.app.Activity
import com.zebra.service.loader.ServiceRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnitExamKickoutHandlerTest {
    class ExamActivity : Activity(), UnitExamPage {
        val kickouts = mutableListOf<Pair<Long?, Long?>>()
        override fun onKickout(missionId: Long?, examId: Long?) {
            kickouts += missionId to examId
        }
    }

    @Test
    fun pushedKickoutReachesTheCurrentExamPageOnly() = runBlocking {
        val manager = ActivityManager2.getInstance()
        val app = RuntimeEnvironment.getApplication()
        // Unregistering first keeps the manager from being in the callback list twice if it was
        // already registered.
        app.unregisterActivityLifecycleCallbacks(manager)
        app.registerActivityLifecycleCallbacks(manager)
        val handler = ServiceRegistry.getService(MqttMessageHandler::class.java, "/mqtt/bizType/3/action/302")
        assertTrue(handler is UnitExamKickoutHandler)

        val exam = Robolectric.buildActivity(ExamActivity::class.java).setup().get()
        handler!!.onMessage("""{"extensionParam":{"examId":7,"missionId":3}}""", "")
        // A body that is not JSON adds no kickout, since the list still holds the single pair
        // afterwards.
        handler.onMessage("not json", "")
        assertEquals(listOf<Pair<Long?, Long?>>(3L to 7L), exam.kickouts)

        // Another page on top: the message is only logged.
        Robolectric.buildActivity(Activity::class.java).setup()
        // With a plain activity now current, this message reaches no exam page, so the count stays
        // at 1.
        handler.onMessage("""{"extensionParam":{"examId":8}}""", "")
        assertEquals(1, exam.kickouts.size)
    }
}
