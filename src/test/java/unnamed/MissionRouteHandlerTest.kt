package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** native://mission (ServiceRegistry's "mission") opens the mission's cover page, as the app opens a URL. */
@RunWith(RobolectricTestRunner::class)
class MissionRouteHandlerTest {
    @Test
    fun missionRouteOpensTheMissionCover() {
        ARouter.openLog()
        assertTrue(ZebraActivityRouter.open("native://mission?missionId=12&userMissionId=34&userMissionDate=20240105&subject=2"))
        // The cover page (episode part) is not in the build yet, so ARouter reports the path it was asked for.
        assertTrue(ShadowLog.getLogs().any { "/baseSubject/EpisodeCoverActivity" in it.msg })
    }
}
