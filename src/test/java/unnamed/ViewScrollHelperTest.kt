/*
 * Feeds signed offsets to ViewScrollHelper.updateTranslation for a root FrameLayout with one
 * header child. A pull of 30 goes to the header's translationY while the root stays at 0. A pull
 * of -20 puts the header back at 0 and moves the root to -20.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewScrollHelperTest {
    @Test
    fun aPullDownMovesTheHeaderAndAPullUpMovesTheRoot() {
        val root = FrameLayout(RuntimeEnvironment.getApplication())
        val header = View(root.context)
        header.id = View.generateViewId()
        root.addView(header)
        val helper = ViewScrollHelper(root)

        helper.updateTranslation(30, header.id, View.NO_ID)
        assertEquals(30f, header.translationY)
        assertEquals(0f, root.translationY)

        helper.updateTranslation(-20, header.id, View.NO_ID)
        assertEquals(0f, header.translationY)
        assertEquals(-20f, root.translationY)
    }
}
