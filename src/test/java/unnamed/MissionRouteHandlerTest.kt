/*
 * Opens the mission URL through ZebraActivityRouter and checks that the recorded intent targets
 * EpisodeCoverActivity and carries the mission id as an int extra.
 */
package unnamed

import com.vallenix.android.zebraenglish.newepisode.cover.EpisodeCoverActivity
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** native://mission (ServiceRegistry's "mission") opens the mission's cover page, as the app opens a URL. */
@RunWith(RobolectricTestRunner::class)
class MissionRouteHandlerTest {
    @Test
    fun missionRouteOpensTheMissionCover() {
        assertTrue(ZebraActivityRouter.open("native://mission?missionId=12&userMissionId=34&userMissionDate=20240105&subject=2"))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EpisodeCoverActivity::class.java.name, started.component?.className)
        // missionId=12 from the query must arrive as int 12 under mission_id. The default -1 would
        // show that it is missing.
        assertEquals(12, started.getIntExtra("mission_id", -1))
    }
}
