package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FeaturedCourseRouteHandlerTest {
    @After
    fun forgetTheApplication() {
        AppContextHolder.context = null
    }

    @Test
    fun featuredCourseDetailListOpensTheDetailListPageEvenWithUnreadableIds() {
        ARouter.openLog()
        val handler = FeaturedCourseRouteHandler()

        assertTrue("featuredCourseDetailList" in handler.validNativePatterns)
        assertTrue(handler.route("featuredCourseDetailList", mapOf("featuredPackId" to "12", "subject" to "abc"), null))
        // The detail list activity (renbevex) is not in the build yet, so ARouter reports the path it was asked for.
        assertTrue(ShadowLog.getLogs().any { "/featuredCourse/FeaturedCourseDetailListActivity" in it.msg })
    }
}
