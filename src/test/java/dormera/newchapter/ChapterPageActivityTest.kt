package dormera.newchapter

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.newepisode.cover.tapTheCoversOnlyChapter
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.annotation.Config
import unnamed.R
import org.junit.Rule
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule

/** The chapter page: opened from the mission cover, it loads its chapter and shows the cover page, then the result page, reporting the finished chapter. */
@RunWith(RobolectricTestRunner::class)
class ChapterPageActivityTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    private fun manager(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as ManagerChapterPageFragment

    /** The activity and page classes are internal to the app's module, so they are named here. */
    @Suppress("UNCHECKED_CAST")
    private val chapterPageActivity = Class.forName("dormera.newchapter.ChapterPageActivity") as Class<FragmentActivity>

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun theCoverOpensAChapterPageChapterAndItsCoverPageShows() {
        val intent = tapTheCoversOnlyChapter(9002, 7002)
        assertEquals(chapterPageActivity.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(chapterPageActivity, intent).setup().get()
        val manager = manager(activity)
        waitFor { manager.currentPage() != null }
        assertEquals("ChapterCoverPageFragment", manager.currentPage()!!.javaClass.simpleName)
        val info = manager.chapterPageViewModel.chapterInfo
        assertEquals("Colours steps", info.chapter!!.name)
        assertEquals(20, info.chapterConfig.chapterType)
        assertEquals("Colours steps", manager.chapterPageViewModel.pageManagers.coverPageManager().uiConfig()!!.title)
    }

    @Test
    fun finishedStepGroupsShowTheResultPageAndAMissingChapterShowsNoPage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, chapterPageActivity)
            .putExtra("mission_id", 9002).putExtra("episode_id", 7002).putExtra("index", 0)
        val activity = Robolectric.buildActivity(chapterPageActivity, intent).setup().get()
        val manager = manager(activity)
        waitFor { manager.currentPage() != null }
        manager.chapterPageViewModel.onStepGroupsCompleted()
        waitFor { manager.currentPage()?.javaClass?.simpleName == "ChapterResultPageFragment" && manager.chapterPageViewModel.reportResult.value != null }
        assertEquals("ChapterResultPageFragment", manager.currentPage()?.javaClass?.simpleName)
        // The finished chapter was reported: the server counted it and its brief is kept for the mission.
        assertEquals(3, manager.chapterPageViewModel.reportResult.value!!.starCount)
        assertEquals(20, backend.chapterEvents(9002).single().get("chapterType").asInt)
        assertNotNull(BaseSubjectServiceApi.episodeStore.getReportBrief(9002))
        // The result page takes no back press, so the activity's own handling closes it.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // The landscape chapter page (its own route) is the same page: a chapter the episode lacks shows none.
        ARouter.getInstance().build("/baseSubject/LandscapeChapterActivity")
            .withInt("mission_id", 9002).withInt("episode_id", 7002).withInt("index", 5).navigation(app)
        val landscape = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val landscapeActivity = Class.forName(landscape.component!!.className) as Class<FragmentActivity>
        assertEquals("dormera.newchapter.LandscapeChapterPageActivity", landscapeActivity.name)
        val missing = Robolectric.buildActivity(landscapeActivity, landscape).setup().get()
        val missingManager = manager(missing)
        waitFor { missingManager.chapterPageViewModel.loadFailed.value }
        assertTrue(missingManager.chapterPageViewModel.loadFailed.value)
        assertNull(missingManager.currentPage())
    }
}
