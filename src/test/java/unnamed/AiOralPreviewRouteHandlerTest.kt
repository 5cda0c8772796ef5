/*
 * Tests AiOralPreviewRouteHandler on the aiOralPreview pattern, with ARouter's log on so that
 * Robolectric's ShadowLog captures the navigation. A link with a url returns true and logs the
 * preview page's route path. A link without a url returns false and logs nothing for that path.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AiOralPreviewRouteHandlerTest {
    @Test
    fun previewLinkOpensThePreviewPage() {
        // ARouter only logs its navigation after openLog, and that log is how the test sees the
        // target path.
        ARouter.openLog()
        val handler = AiOralPreviewRouteHandler()

        assertTrue("aiOralPreview" in handler.validNativePatterns)
        assertTrue(handler.route("aiOralPreview", mapOf("url" to "https://h5/preview", "title" to "t", "hideNavigation" to "true"), null))
        assertTrue(ShadowLog.getLogs().any { "/bizAiOralApi/PreviewWebAppActivity" in it.msg })
    }

    @Test
    fun linkWithoutUrlIsNotHandled() {
        ARouter.openLog()
        assertFalse(AiOralPreviewRouteHandler().route("aiOralPreview", mapOf("title" to "t"), null))
        assertFalse(ShadowLog.getLogs().any { "/bizAiOralApi/PreviewWebAppActivity" in it.msg })
    }
}
