package dormera.stepgroup

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dormera.ue.webapp.domain.UEWebViewState
import dormera.ue.webapp.ui.UEWebAppFragment
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import dormera.closereading.CloseReadingStudioCompletionFragment
import dormera.eng.Step
import dormera.eng.StepGroup
import dormera.eng.StepGroupChapter
import dormera.eng.StepGroupType
import dormera.eng.StepType
import dormera.eng.StepVideo
import dormera.eng.VideoNodeVO
import dormera.stepgroup.content.HybridStepGroupFragment
import dormera.stepgroup.content.native_.BlankNativeStepGroupFragment
import unnamed.findStepGroupViewModel
import com.vallenix.android.zebraenglish.newepisode.cover.tapTheCoversOnlyChapter
import unnamed.ApiEventViewModel
import unnamed.PreferenceStore2
import unnamed.ReadingEvent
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
import org.junit.Assert.assertNull
import com.alibaba.android.arouter.launcher.ARouter
import dormera.stepgroup.content.WebAppStepGroupFragment
import dormera.newchapter.viewModel.findChapterPageViewModel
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
import androidx.lifecycle.lifecycleScope
import dormera.stepgroup.content.native_.UEWebAppEvent
import dormera.stepgroup.content.native_.UEWebAppTask
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import newchapter.ChapterConfig
import newchapter.ChapterInfo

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

    /**
     * A node stops the video and runs its web app: the user's report is kept and the node marked
     * done, the web app's end plays the video on from the node, and its end finishes the group.
     */
    @Test
    fun aVideoNodeRunsItsWebAppThenTheVideoPlaysOnToItsEnd() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        val intent = Intent(RuntimeEnvironment.getApplication(), chapterPageActivity)
            .putExtra("mission_id", 9006).putExtra("episode_id", 7006).putExtra("index", 0)
        val activity = Robolectric.buildActivity(chapterPageActivity, intent).setup().get()
        val manager = activity.supportFragmentManager.findFragmentById(R.id.container) as ManagerChapterPageFragment
        waitFor { (manager.currentPage() as? StepGroupChapterContentFragment)?.pager()?.let { currentStepPage(it) } != null }
        val pager = (manager.currentPage() as StepGroupChapterContentFragment).pager()!!
        val native = currentStepPage(pager)!!
        val webApp = native.childFragmentManager.fragments.filterIsInstance<UEWebAppFragment>().single()

        // Playback reaches the node at 200 ms: the video stops there and the node's web app loads.
        waitFor {
            advance(100)
            webAppRequested(webApp)
        }
        answerNodePage(native, webApp, "node-0-answer")
        assertEquals(listOf<Any?>("node-0-answer"), manager.chapterPageViewModel.stepGroupSource.userReports)
        assertTrue(PreferenceStore2.getInstance("UEVideoNode", null).getBoolean("missionId_9006_quizId_0", false))

        waitFor {
            advance(100)
            currentItem(pager) == 1 && currentStepPage(pager) != null
        }
        assertEquals("WebAppStepGroupFragment", currentStepPage(pager)!!.javaClass.simpleName)
    }

    /** Opens the chapter page [intent] names and waits for its first step page. */
    private fun openStepGroups(intent: Intent): StepGroupViewPagerFragment {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val manager = Robolectric.buildActivity(type, intent).setup().get()
            .supportFragmentManager.findFragmentById(R.id.container) as ManagerChapterPageFragment
        waitFor { (manager.currentPage() as? StepGroupChapterContentFragment)?.pager()?.let { currentStepPage(it) } != null }
        return (manager.currentPage() as StepGroupChapterContentFragment).pager()!!
    }

    private fun group(type: StepGroupType, video: String? = null) = StepGroup().apply {
        this.type = type
        steps = listOf(Step().apply { this.type = StepType.FullScreenVideoWithNode; this.video = video?.let { url -> StepVideo().apply { hdVideoUrl = url } } })
    }

    /**
     * A native group without a video is a blank page that the first user report finishes; a hybrid
     * group shows the courseware over its half-screen video, the page may put it on top, and its end
     * finishes the group. The last group's courseware closes itself through its JS API: the chapter page closes.
     */
    @Test
    fun aBlankGroupEndsAtTheFirstReportAndAHybridGroupEndsWithItsCourseware() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        EpisodeStore.saveEpisode(Episode().apply {
            id = 7951; type = 1; subject = 1; mainWebAppUrl = "https://ue.example/courseware/hybrid/index.html"
            chapters = listOf(StepGroupChapter().apply {
                id = 951; type = 20; name = "Hybrid steps"
                stepGroups = listOf(group(StepGroupType.Native), group(StepGroupType.Hybrid, "https://ue.example/video/hybrid.mp4"), group(StepGroupType.WebApp))
            })
        }, 9951)
        val pager = openStepGroups(tapTheCoversOnlyChapter(9951, 7951))
        val blank = currentStepPage(pager) as BlankNativeStepGroupFragment
        findStepGroupViewModel(blank)!!.submitUserReport(listOf("blank-answer"))
        waitFor { currentItem(pager) == 1 && currentStepPage(pager) != null }

        val hybrid = currentStepPage(pager) as HybridStepGroupFragment
        val webApp = hybrid.getUeWebAppFragment()
        assertTrue(shadowOf(webApp.webView).lastLoadedUrl!!.startsWith("https://ue.example/courseware/hybrid/index.html"))
        webApp.jsBridge.call("EnglishCourse.setStepGroupHalfVideoLayer", """{"isVideoOnTop":false}""", "c1")
        waitFor { hybrid.binding.flWebappContainer.translationZ == 2f }
        // The reply reaches the page as a JSON object.
        waitFor { shadowOf(webApp.webView).lastEvaluatedJavascript?.contains("""onReturn("c1",{"applied":true})""") == true }
        webApp.jsBridge.call("emit", "end", null)
        waitFor { currentItem(pager) == 2 && currentStepPage(pager) != null }
        val last = currentStepPage(pager) as WebAppStepGroupFragment
        waitFor { last.selected }
        last.createWebAppFragment().jsBridge.call("emit", "close", null)
        waitFor { last.requireActivity().isFinishing }
    }

    /**
     * The close-reading studio (from the cover): its video stops at a node and runs the node's page,
     * whose end plays the video on to its end; its completion page holds the back press until the
     * page has uploaded its learning record, which carries the page's record; back then closes it.
     */
    @Test
    fun theCloseReadingStudioUploadsThePagesRecordThenBackClosesIt() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        val video = group(StepGroupType.Native, "https://ue.example/video/studio.mp4")
        video.steps!!.single().video!!.videoNodes = listOf(VideoNodeVO().apply { timeOffset = 200L; practiceNodeIndex = 0 })
        EpisodeStore.saveEpisode(Episode().apply {
            id = 7952; type = 18; subject = 3; mainWebAppUrl = "https://ue.example/courseware/studio/index.html"
            chapters = listOf(StepGroupChapter().apply { id = 952; type = 316; name = "Studio"; stepGroups = listOf(video, group(StepGroupType.WebApp)) })
        }, 9952)
        // The cover opens a type-18 course's close-reading chapter in the studio.
        val intent = tapTheCoversOnlyChapter(9952, 7952)
        assertEquals("dormera.newchapter.CloseReadingStudioActivity", intent.component!!.className)
        val pager = openStepGroups(intent)
        val nodePage = currentStepPage(pager)!!.childFragmentManager.fragments.filterIsInstance<UEWebAppFragment>().single()
        waitFor {
            advance(100)
            webAppRequested(nodePage)
        }
        nodePage.stateUseCase.handleState(UEWebViewState.READY)
        advance(10)
        nodePage.jsBridge.call("emit", "end", null)
        waitFor {
            advance(100)
            currentItem(pager) == 1 && currentStepPage(pager) != null
        }
        val completion = currentStepPage(pager) as CloseReadingStudioCompletionFragment
        waitFor { completion.selected }
        completion.requireActivity().onBackPressed()
        assertFalse(completion.requireActivity().isFinishing)
        assertEquals("请等待学习记录上传成功，失败后可重试", ShadowToast.getTextOfLatestToast())

        // The page uploads its learning record through the studio's JS API: the server has the chapter's report.
        val webApp = completion.createWebAppFragment()
        webApp.jsBridge.call("sendUserReport", """{"userReport":["para-1","para-2"]}""", "r1")
        advance(10)
        webApp.jsBridge.call("CloseReadingStudio.uploadCachedUserReport", null, "u1")
        waitFor { shadowOf(webApp.webView).lastEvaluatedJavascript?.contains("""onReturn("u1",{"result":true})""") == true }
        val event = backendRule.backend.chapterEvents(9952).single()
        assertEquals(316, event.get("chapterType").asInt)
        assertEquals("""["para-1","para-2"]""", event.getAsJsonObject("ext").get("userReportData").toString())

        // Uploaded, the studio is complete: back closes it.
        completion.requireActivity().onBackPressed()
        waitFor { completion.requireActivity().isFinishing }
    }

    /** An English chapter opened by its route without the subject extra answers the English course API (the episode's subject). */
    @Test
    fun anEnglishChapterOpenedWithoutItsSubjectAnswersTheEnglishCourseApi() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/baseSubject/ChapterActivity")
            .withInt("mission_id", 9004).withInt("episode_id", 7004).withInt("index", 0).navigation(app)
        val pager = openStepGroups(shadowOf(app).nextStartedActivity)
        val webApp = (currentStepPage(pager) as WebAppStepGroupFragment).createWebAppFragment()
        assertNull(webApp.jsBridge.call("EnglishCourse.setStepGroupWebViewTransparent", """{"transparent":true}""", "t1"))
        waitFor { shadowOf(webApp.webView).lastEvaluatedJavascript?.contains("""onReturn("t1",""") == true }
    }

    /**
     * A node at 0 ms runs its web app first, once: its report is kept and it is marked done; the
     * video then plays from the start and a node in its first 200 ms is entered.
     */
    @Test
    fun aNodeAtTheVideosStartRunsOnceAndAnEarlyNodeIsEntered() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        EpisodeStore.saveEpisode(Episode().apply {
            id = 7954; type = 1; subject = 1; mainWebAppUrl = "https://ue.example/courseware/start/index.html"
            chapters = listOf(StepGroupChapter().apply {
                id = 954; type = 20; name = "Start node"
                stepGroups = listOf(group(StepGroupType.Native, "https://ue.example/video/start.mp4").apply {
                    steps!!.single().video!!.videoNodes = listOf(
                        VideoNodeVO().apply { timeOffset = 0L; practiceNodeIndex = 0 },
                        VideoNodeVO().apply { timeOffset = 150L; practiceNodeIndex = 1 })
                })
            })
        }, 9954)
        val pager = openStepGroups(tapTheCoversOnlyChapter(9954, 7954))
        val native = currentStepPage(pager)!!
        val webApp = native.childFragmentManager.fragments.filterIsInstance<UEWebAppFragment>().single()
        waitFor { webAppRequested(webApp) }
        answerNodePage(native, webApp, "node-0-answer")
        assertTrue(PreferenceStore2.getInstance("UEVideoNode", null).getBoolean("missionId_9954_quizId_0", false))

        // The video plays on to the node at 150 ms, whose page loads next.
        waitFor {
            advance(50)
            webAppRequested(webApp, 1)
        }
        assertEquals(listOf<Any?>("node-0-answer"), native.findChapterPageViewModel()!!.stepGroupSource.userReports)
    }

    /** A web-app task's report and end, sent before the page starts collecting its events, still reach the page. */
    @Test
    fun aWebAppTasksEventsWaitForThePagesCollector() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val task = UEWebAppTask(activity, activity, ChapterInfo(ChapterConfig(9006, 7006, 0, 1), null), 0, 0)
        activity.lifecycleScope.launch { task.execute() }
        val events = ViewModelProvider(activity)[ApiEventViewModel::class.java]
        events.post(ReadingEvent.OnSendUserReport(arrayListOf("early-answer")))
        events.post(ReadingEvent.ReadingStopEvent.INSTANCE)
        advance(10)

        val seen = ArrayList<UEWebAppEvent>()
        activity.lifecycleScope.launch { task.eventFlow2.takeWhile { it !is UEWebAppEvent.Finished }.collect { seen += it } }
        advance(10)
        assertEquals(listOf(listOf("early-answer")), seen.map { (it as UEWebAppEvent.UserReport).userReportList })
    }

    /** The web app was asked to load the page of node [index] (its URL names the node). */
    /** The node's page gets ready, sends its user report and stops. */
    private fun answerNodePage(native: Fragment, webApp: UEWebAppFragment, answer: String) {
        webApp.stateUseCase.handleState(UEWebViewState.READY)
        advance(10)
        val events = ViewModelProvider(native)[ApiEventViewModel::class.java]
        events.post(ReadingEvent.OnSendUserReport(arrayListOf(answer)))
        events.post(ReadingEvent.ReadingStopEvent.INSTANCE)
        advance(10)
    }

    private fun webAppRequested(webApp: UEWebAppFragment, index: Int = 0): Boolean {
        val webView = webApp.webView ?: return false
        return shadowOf(webView).lastLoadedUrl?.contains("nodeIndex=$index") == true
    }
}
