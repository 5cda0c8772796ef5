package dormera.stepgroup

import android.content.Intent
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import unnamed.ResourceIds
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import dormera.newchapter.ManagerChapterPageFragment
import dormera.stepgroup.content.StepGroupFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.ContainerIds
import unnamed.R

/** A step-group chapter's page: its pager shows the first step group, whose video plays to its end, then the next group. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
class StepGroupChapterTest {

    @get:Rule
    val backendRule = BackendRule()

    @Suppress("UNCHECKED_CAST")
    private val chapterPageActivity = Class.forName("dormera.newchapter.ChapterPageActivity") as Class<FragmentActivity>

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun currentItem(pager: StepGroupViewPagerFragment): Int =
        pager.requireView().findViewById<ViewPager>(ResourceIds.step_group_view_pager)!!.currentItem

    /** The page the step-group page at the pager's current item shows. */
    private fun currentStepPage(pager: StepGroupViewPagerFragment): Fragment? {
        val group = pager.childFragmentManager.fragments.filterIsInstance<StepGroupFragment>()
            .firstOrNull { it.position == currentItem(pager) } ?: return null
        return group.childFragmentManager.findFragmentById(ContainerIds.step_group_page_container)
    }

    @Test
    fun theFirstStepGroupsVideoPlaysToItsEndAndTheNextGroupShows() {
        // The step's video lasts 400 ms.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(400, 0) }
        val intent = Intent(RuntimeEnvironment.getApplication(), chapterPageActivity)
            .putExtra("mission_id", 9005).putExtra("episode_id", 7005).putExtra("index", 0)
        val activity = Robolectric.buildActivity(chapterPageActivity, intent).setup().get()
        val manager = activity.supportFragmentManager.findFragmentById(R.id.container) as ManagerChapterPageFragment

        waitFor { (manager.currentPage() as? StepGroupChapterContentFragment)?.pager()?.let { currentStepPage(it) } != null }
        val pager = (manager.currentPage() as StepGroupChapterContentFragment).pager()!!
        assertEquals(0, currentItem(pager))
        assertEquals("NativeStepGroupFragment", currentStepPage(pager)!!.javaClass.simpleName)

        // The video ends; a second later the group is finished and the pager goes on.
        waitFor {
            advance(100)
            currentItem(pager) == 1 && currentStepPage(pager) != null
        }
        assertEquals("WebAppStepGroupFragment", currentStepPage(pager)!!.javaClass.simpleName)
    }
}
