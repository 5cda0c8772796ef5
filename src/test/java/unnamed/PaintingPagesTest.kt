/*
 * Builds two minimal painting pages and attaches a painting fragment to the first. The fragment
 * must resolve that page as its paintingActivity. PaintingActivityTracker.finishAll must then
 * finish both pages and leave its list empty, which shows that every set-up page was tracked.
 */
package unnamed

import android.os.Bundle
import android.widget.FrameLayout
import dormera.art.littlepainter.PaintingBaseActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A painting fragment is told its painting page; closing all painting pages finishes each. */
@RunWith(RobolectricTestRunner::class)
class PaintingPagesTest {
    class Page : PaintingBaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The container gets id 1 so the fragment transaction below can add into it.
            setContentView(FrameLayout(this).apply { id = 1 })
        }
    }

    /**
     * An empty subclass, so the base fragment can be instantiated as is.
     */
    class Part : PaintingBaseFragment()

    @Test
    fun partKnowsItsPageAndFinishAllClosesThePages() {
        val first = Robolectric.buildActivity(Page::class.java).setup().get()
        val second = Robolectric.buildActivity(Page::class.java).setup().get()
        val part = Part()
        first.supportFragmentManager.beginTransaction().add(1, part).commitNow()
        assertSame(first, part.paintingActivity)
        PaintingActivityTracker.finishAll()
        assertTrue(first.isFinishing && second.isFinishing)
        assertTrue(PaintingActivityTracker.activities.isEmpty())
    }
}
