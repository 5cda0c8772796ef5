package dormera.newchapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.vallenix.android.zenglish.bizhomehd.home.view.HDStarLevelView
import dormera.eng.StepGroupChapter
import dormera.stepgroup.StepGroupChapterContentFragment
import zcc.report.DailyReportWebAppActivity
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.newepisode.cover.tapTheCoversOnlyChapter
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** The chapter page: opened from the mission cover, it loads its chapter and shows the cover page, then the result page, reporting the finished chapter, or the load-failure view. */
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
        // The cover shows the chapter's name; its button starts the chapter's content.
        val cover = manager.currentPage()!!.requireView()
        assertEquals("Colours steps", cover.requireViewById<TextView>(R.id.chapter_page_title).text.toString())
        cover.requireViewById<View>(R.id.chapter_page_button).performClick()
        waitFor { manager.currentPage() is StepGroupChapterContentFragment }
    }

    /**
     * The result page shows the chapter's name and the stars the server gave its report; its button
     * goes on as a finished chapter does (here to the episode's report chapter). A chapter that does
     * not load shows the app's load-failure view.
     */
    @Test
    fun finishedStepGroupsShowTheResultPageAndAMissingChapterShowsTheErrorView() {
        EpisodeStore.saveEpisode(Episode().apply {
            id = 7953; type = 1; subject = 1
            chapters = listOf(
                StepGroupChapter().apply { id = 953; type = 20; name = "Colours steps" },
                Chapter().apply { id = 954; type = 100; name = "Colours report"; newWebAppUrl = "https://report.example/daily" }
            )
        }, 9953)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, chapterPageActivity)
            .putExtra("mission_id", 9953).putExtra("episode_id", 7953).putExtra("index", 0)
        val activity = Robolectric.buildActivity(chapterPageActivity, intent).setup().get()
        val manager = manager(activity)
        waitFor { manager.currentPage() != null }
        manager.chapterPageViewModel.onStepGroupsCompleted()
        waitFor { manager.currentPage()?.javaClass?.simpleName == "ChapterResultPageFragment" && manager.chapterPageViewModel.reportResult.value != null }
        assertEquals("ChapterResultPageFragment", manager.currentPage()?.javaClass?.simpleName)
        // The finished chapter was reported: the server counted it and its brief is kept for the mission.
        assertEquals(3, manager.chapterPageViewModel.reportResult.value!!.starCount)
        assertEquals(20, backend.chapterEvents(9953).single().get("chapterType").asInt)
        assertNotNull(BaseSubjectServiceApi.episodeStore.getReportBrief(9953))
        val result = manager.currentPage()!!.requireView()
        assertEquals("Colours steps", result.requireViewById<TextView>(R.id.chapter_page_title).text.toString())
        waitFor { result.requireViewById<HDStarLevelView>(R.id.chapter_result_stars).starCount == 3 }
        result.requireViewById<View>(R.id.chapter_page_button).performClick()
        waitFor { activity.isFinishing }
        assertEquals(DailyReportWebAppActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The landscape chapter page (its own route) is the same page: a chapter the episode lacks shows none.
        ARouter.getInstance().build("/baseSubject/LandscapeChapterActivity")
            .withInt("mission_id", 9002).withInt("episode_id", 7002).withInt("index", 5).navigation(app)
        val landscape = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val landscapeActivity = Class.forName(landscape.component!!.className) as Class<FragmentActivity>
        assertEquals("dormera.newchapter.LandscapeChapterPageActivity", landscapeActivity.name)
        val missing = Robolectric.buildActivity(landscapeActivity, landscape).setup().get()
        val missingManager = manager(missing)
        waitFor { missingManager.loadErrorView!!.statusView.visibility == View.VISIBLE }
        assertNull(missingManager.currentPage())
        assertEquals(View.VISIBLE, missingManager.loadErrorView!!.visibility)
    }
}
