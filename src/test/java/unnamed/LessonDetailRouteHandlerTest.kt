package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zenglish.bizhomehd.home.startBackend
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** native://lessonDetail (ServiceRegistry's "lessonDetail") loads the lesson sections and opens the lesson's intro. */
@RunWith(RobolectricTestRunner::class)
class LessonDetailRouteHandlerTest {
    @Test
    fun lessonDetailRouteKeepsTheSectionsAndOpensTheLessonIntro() {
        startBackend().use {
            ARouter.openLog()
            assertTrue(ZebraActivityRouter.open("native://lessonDetail?id=3011&enrollmentId=7&keyfrom=push"))
            // The intro page (lesson module) is not in the build, so ARouter reports the path it was asked for.
            waitFor { ShadowLog.getLogs().any { "/lesson/LessonIntroActivity" in it.msg } }
            assertTrue(BaseSubjectServiceApi.lessonStore.getLesson(3011) != null)
        }
    }
}
