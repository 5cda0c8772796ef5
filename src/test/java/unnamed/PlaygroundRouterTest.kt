package unnamed

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The weekend playground card opens the playground list through PlaygroundRouter, even with no sub-mission service registered. */
@RunWith(RobolectricTestRunner::class)
class PlaygroundRouterTest {
    @Test
    fun openPlaygroundListAsksForTheListPage() {
        ARouter.openLog()
        PlaygroundRouter.openPlaygroundList(Bundle().apply { putInt("playgroundId", 3) })
        // The playground list (torroria.playground) is not in the build, so ARouter reports the path it was asked for.
        assertTrue(ShadowLog.getLogs().any { "/submission/PlaygroundListActivity" in it.msg })
    }
}
