/*
 * Adds LessonErrorFragment to a bare activity and checks that it gets a view and writes a
 * ZebraAssert log entry.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The lesson error page shows, and every showing is reported as a failed assertion. */
@RunWith(RobolectricTestRunner::class)
class LessonErrorFragmentTest {
    @Test
    fun showingThePageReportsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LessonErrorFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertNotNull(page.view)
        // Only the message prefix is matched, so any detail may follow it.
        assertTrue(ShadowLog.getLogsForTag("ZebraAssert").any { it.msg.startsWith("LessonError Fragment show") })
    }
}
