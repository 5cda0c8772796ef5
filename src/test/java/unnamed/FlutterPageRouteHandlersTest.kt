package unnamed

import com.vallenix.android.flutter.ui.ZebraFlutterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The native routes that open a Flutter page (ServiceRegistry's "recitepoetrylist" and "wordLibrary"). */
@RunWith(RobolectricTestRunner::class)
class FlutterPageRouteHandlersTest {
    private fun openedRoute(): String {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ZebraFlutterActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra(ZebraFlutterActivity.EXTRA_ROUTE)!!
    }

    @Test
    fun recitePoetryListOpensThePoetryListPage() {
        val handler = PoetryListRouteHandler()
        assertTrue(handler.validNativePatterns.contains("recitepoetrylist"))
        assertTrue(handler.route("recitepoetrylist", emptyMap(), null))
        assertEquals("/poetry/list", openedRoute())
    }

    @Test
    fun wordLibraryOpensTheKnowledgeListOrTheRequestedPage() {
        val handler = WordLibraryRouteHandler()
        assertTrue(handler.route("wordLibrary", mutableMapOf(), null))
        assertEquals("/knowledge/list?knowledgeType=1&keyfrom=1", openedRoute())
        // Another page is opened as asked, without the knowledge list's fixed parameters.
        assertTrue(handler.route("wordLibrary", mutableMapOf("page" to "/word/detail"), null))
        assertEquals("/word/detail", openedRoute())
    }
}
