/*
 * Opens native routes through ZebraActivityRouter and reads back the Flutter route string each
 * started intent carries. openedRoute takes the next recorded intent, checks that it targets
 * ZebraFlutterActivity, and returns its EXTRA_ROUTE. Every open must therefore be followed by
 * exactly one openedRoute call, or a later read gets an earlier intent.
 */
package unnamed

import com.vallenix.android.flutter.ui.ZebraFlutterActivity
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The native routes that open a Flutter page (ServiceRegistry's "recitepoetrylist", "wordLibrary" and "featuredCourse"), opened as the app opens a URL. */
@RunWith(RobolectricTestRunner::class)
class FlutterPageRouteHandlersTest {
    private fun openedRoute(): String {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ZebraFlutterActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra(ZebraFlutterActivity.EXTRA_ROUTE)!!
    }

    @Test
    fun recitePoetryListOpensThePoetryListPage() {
        assertTrue(ZebraActivityRouter.open("native://recitepoetrylist"))
        assertEquals("/poetry/list", openedRoute())
    }

    @Test
    fun featuredCourseOpensTheAlbumList() {
        // The albumId query parameter does not appear in the expected route.
        assertTrue(ZebraActivityRouter.open("native://featuredCourse?albumId=3"))
        assertEquals("/featured/albumlist", openedRoute())
    }

    @Test
    fun wordLibraryOpensTheKnowledgeListOrTheRequestedPage() {
        // With no page parameter, the knowledge list route gets knowledgeType=1 and keyfrom=1
        // appended.
        assertTrue(ZebraActivityRouter.open("native://wordLibrary"))
        assertEquals("/knowledge/list?knowledgeType=1&keyfrom=1", openedRoute())
        // Another page is opened as asked, without the knowledge list's fixed parameters.
        assertTrue(ZebraActivityRouter.open("native://wordLibrary?page=/word/detail"))
        assertEquals("/word/detail", openedRoute())
    }
}
