package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FeaturedCourseRouteHandlerTest {
    @Test
    fun nativeFeaturedCourseDetailListOpensTheDetailListPageEvenWithUnreadableIds() {
        ARouter.openLog()

        // ServiceRegistry lists the handler under featuredCourseDetailList; an unreadable subject falls back to 0.
        assertTrue(ZebraActivityRouter.open("native://featuredCourseDetailList?featuredPackId=12&subject=abc"))
        // The detail list activity (renbevex) is not in the build yet, so ARouter reports the path it was asked for.
        assertTrue(ShadowLog.getLogs().any { "/featuredCourse/FeaturedCourseDetailListActivity" in it.msg })
    }
}
