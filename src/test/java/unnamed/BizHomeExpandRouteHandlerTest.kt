package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BizHomeExpandRouteHandlerTest {
    // AppContextHolder keeps the first Application it sees; each test has its own.
    @After
    fun forgetTheApplication() {
        AppContextHolder.context = null
    }

    @Test
    fun hdExpandIsHandledByOpeningTheExpandPage() {
        ARouter.openLog()
        val handler = BizHomeExpandRouteHandler()

        assertTrue(handler.route("hd-expand", emptyMap(), null))
        // ExpandActivity (home-hd) is not in the build yet, so ARouter reports the path it was asked for.
        assertTrue(ShadowLog.getLogs().any { "/bizHomeHD/ExpandActivity" in it.msg })
    }
}
