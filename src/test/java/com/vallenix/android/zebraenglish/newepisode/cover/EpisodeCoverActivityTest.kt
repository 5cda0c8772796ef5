package com.vallenix.android.zebraenglish.newepisode.cover

import android.content.Intent
import android.view.View
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zenglish.bizhomehd.home.openHomeMissions
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import android.widget.TextView
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import com.vallenix.android.zebraenglish.chapter.ChapterApi
import com.vallenix.android.zebraenglish.chapter.EventType
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.activity.WordPlayActivity
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.newepisode.cover.view.UEEpisodeCoverChapterListView
import com.vallenix.android.zebraenglish.newepisode.cover.view.UEEpisodeCoverHeaderAndChapterListView
import com.vallenix.android.zebraenglish.newepisode.cover.view.UEEpisodeCoverHeaderView
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import unnamed.ResourceIds4
import unnamed.CardViewHolderRegistry
import zalvolin.util.MissionUtils
import zcc.report.DailyReportWebAppActivity
import org.junit.Rule
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule

/** The mission cover: opened by home's mission route, its header, its chapters' states, its chapters' taps and the episode's update. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
class EpisodeCoverActivityTest {

    /**
     * Per the assertions below, the backend behind this rule serves mission 9001 with episode 7001
     * (chapters "Colours song" and "Colours quiz") and mission 9003 with episode 7003, whose
     * second chapter is a report.
     */
    @get:Rule
    val backendRule = BackendRule()

    @Test
    fun theMissionRouteOpensTheCoverWithTheMissionsTitle() {
        val app = RuntimeEnvironment.getApplication()
        val mission = Mission().apply { id = 9001; name = "Unit 3 Colours" }
        // The user mission is stored before openMission, so the cover can take the title and date
        // from user mission 5001.
        BaseSubjectServiceApi.missionManager.putMission(UserMission(id = 5001, mission = mission, date = "2026-12-15"))
        MissionUtils.openMission(app, 5001, 9001, "2026-12-15", 1)
        // openMission starts the cover from the application context, so the intent is read from
        // the application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EpisodeCoverActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(EpisodeCoverActivity::class.java, intent).setup().get()
        assertEquals("Unit 3 Colours", activity.requireViewById<TextView>(ResourceIds4.title_textview).text.toString())
        // The time line shows the user mission's date string unchanged.
        assertEquals("2026-12-15", activity.requireViewById<TextView>(ResourceIds4.time_textview).text.toString())
    }

    /** From home, a child taps today's lesson card of mission 9001 (bound by home's card registry): the cover finds the mission's episode and lists its chapters. */
    @Test
    fun aLessonCardOnHomeLeadsToTheMissionsChapters() {
        val (controller, missions) = openHomeMissions()
        // Today's tasks load asynchronously, and the task lookup below needs them loaded.
        waitFor { missions.viewModel.todayDataUseCase.getTodayTasks().value != null }
        val task = missions.viewModel.todayDataUseCase.getTodayTasks().value!!.first { (it.content as? UserMission)?.mission?.id == 9001 }
        // The binder is chosen by task type from the same registry home uses, so the card is built
        // and bound as home would bind it.
        val binder = CardViewHolderRegistry.todayCards[task.type]!!
        val card = binder.createViewHolder(missions.binding.recyclerView).also { binder.bind(it, task) }.itemView
        card.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The card's intent carries no episode id. The assertion on 7001 below shows the cover
        // finds the episode from the mission.
        assertEquals(0, intent.getIntExtra("episode_id", 0))
        val cover = Robolectric.buildActivity(EpisodeCoverActivity::class.java, intent).setup().get()
        val list = cover.requireViewById<UEEpisodeCoverChapterListView>(ResourceIds4.list_view)
        waitFor { list.chapters.size == 2 }
        assertEquals(listOf("Colours song", "Colours quiz"), list.chapters.map { it.chapter.name })
        assertEquals(7001, cover.viewModel.episode.currentEpisodeId())
        // The home activity is torn down so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    /** native://mission names no episode and no user mission home holds: the cover fetches the user mission for its title. */
    @Test
    fun theMissionLinkShowsTheFetchedUserMissionsTitleAndChapters() {
        AccountServiceApi.userLogic.loginUser = User(id = 100001, phone = "13800000000")
        // User mission 5099 is never put in the mission manager, so the expected title "Unit 3 ·
        // Colours" has to come from the fetch.
        ZebraActivityRouter.open("native://mission?missionId=9001&userMissionId=5099&userMissionDate=2026-12-15&subject=1")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cover = Robolectric.buildActivity(EpisodeCoverActivity::class.java, intent).setup().get()
        val title = cover.requireViewById<TextView>(ResourceIds4.title_textview)
        val list = cover.requireViewById<UEEpisodeCoverChapterListView>(ResourceIds4.list_view)
        waitFor { title.text.toString() == "Unit 3 · Colours" && list.chapters.size == 2 }
    }

    @Test
    fun chaptersShowTheBriefsStatesAndOpenTheirPages() {
        val app = RuntimeEnvironment.getApplication()
        var posted = false
        // The finished event is posted and acknowledged before the cover opens, so the cover's
        // load already includes it.
        ChapterApi.postChapterEvent(2, 1000L, 9001, EventType.CHAPTER_FINISHED, onSuccess = { posted = true })
        waitFor { posted }
        val intent = Intent(app, EpisodeCoverActivity::class.java).putExtra("mission_id", 9001).putExtra("episode_id", 7001)
        val activity = Robolectric.buildActivity(EpisodeCoverActivity::class.java, intent).setup().get()
        val list = activity.requireViewById<UEEpisodeCoverChapterListView>(ResourceIds4.list_view)
        // Waiting for FINISH on the second row, not only for two rows, avoids reading states that
        // have not yet been updated.
        waitFor { list.chapters.size == 2 && list.chapters[1].status == ChapterStatus.FINISH }
        assertEquals(listOf(ChapterStatus.UNLOCK, ChapterStatus.FINISH), list.chapters.map { it.status })

        // A RecyclerView creates view holders only after measure and layout. Without them,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1280, 400)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val words = shadowOf(activity).nextStartedActivity
        assertEquals(WordPlayActivity::class.java.name, words.component!!.className)
        // The first row opens the word page at index 0. The second opens QuizActivity2 at index 1
        // with the episode id.
        assertEquals(0, words.getIntExtra("index", -1))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val quiz = shadowOf(activity).nextStartedActivity
        assertEquals(QuizActivity2::class.java.name, quiz.component!!.className)
        assertEquals(1, quiz.getIntExtra("index", -1))
        assertEquals(7001, quiz.getIntExtra("episode_id", 0))
    }

    /** The cover's report chapter (type 100) opens the episode's report as the jump past the last chapter does. */
    @Test
    fun theReportChapterOpensTheDailyReport() {
        val app = RuntimeEnvironment.getApplication()
        // Mission 9003 and episode 7003 give two chapters, the second being the report chapter
        // tapped below.
        val intent = Intent(app, EpisodeCoverActivity::class.java).putExtra("mission_id", 9003).putExtra("episode_id", 7003)
        val cover = Robolectric.buildActivity(EpisodeCoverActivity::class.java, intent).setup().get()
        val list = cover.requireViewById<UEEpisodeCoverChapterListView>(ResourceIds4.list_view)
        waitFor { list.chapters.size == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1280, 400)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The report page starts after an asynchronous step, so the test waits for it instead of
        // reading the intent at once.
        waitFor { shadowOf(cover).peekNextStartedActivity() != null }
        val report = shadowOf(cover).nextStartedActivity
        assertEquals(DailyReportWebAppActivity::class.java.name, report.component!!.className)
        // The url from the backend carries subject 1 and the mission id. The index is the tapped
        // position, 1.
        assertEquals("https://report.example/daily?subject=1&missionId=9003", report.getStringExtra("url"))
        assertEquals(1, report.getIntExtra("index", -1))
    }

    /** On a phone the cover is one list, the header row first: a tap on a chapter row opens that chapter, counted without the header. */
    @Test
    @Config(qualifiers = "sw360dp-w360dp-h740dp-port")
    fun onAPhoneTheChapterRowsFollowTheHeaderRow() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EpisodeCoverActivity::class.java).putExtra("mission_id", 9001).putExtra("episode_id", 7001)
        val activity = Robolectric.buildActivity(EpisodeCoverActivity::class.java, intent).setup().get()
        // On a phone the cover uses the combined header-and-chapter list, so there is no separate
        // list_view.
        val list = activity.requireViewById<UEEpisodeCoverHeaderAndChapterListView>(ResourceIds4.header_and_chapter_list_view)
        waitFor { list.chapterListState.chapters.size == 2 }
        // The tall 4000 px height lays out the header and both chapter rows at once, so all their
        // view holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 360, 4000)
        assertEquals(UEEpisodeCoverHeaderView::class.java, list.findViewHolderForAdapterPosition(0)!!.itemView.javaClass)
        // Adapter position 2 is the second chapter, since the header takes position 0. The quiz
        // therefore gets chapter index 1, counted without the header.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val quiz = shadowOf(activity).nextStartedActivity
        assertEquals(QuizActivity2::class.java.name, quiz.component!!.className)
        assertEquals(1, quiz.getIntExtra("index", -1))
    }

    /** A stored copy of the episode that differs from the server's is replaced by it, in the store and on the cover. */
    @Test
    fun aStaleStoredEpisodeIsUpdatedFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // The stored copy has one chapter, "Old steps", which differs from the server's two
        // chapters.
        val stale = Episode().apply { id = 7001; subject = 1; chapters = listOf(Chapter().apply { id = 80; type = 20; name = "Old steps" }) }
        EpisodeStore.saveEpisode(stale, 9001)
        val intent = Intent(app, EpisodeCoverActivity::class.java).putExtra("mission_id", 9001).putExtra("episode_id", 7001)
        val activity = Robolectric.buildActivity(EpisodeCoverActivity::class.java, intent).setup().get()
        val list = activity.requireViewById<UEEpisodeCoverChapterListView>(ResourceIds4.list_view)
        waitFor { list.chapters.size == 2 }
        assertEquals(listOf("Colours song", "Colours quiz"), list.chapters.map { it.chapter.name })
        // The store now holds the server's two chapters: the cover saved the fresh episode back,
        // not just displayed it.
        assertEquals(2, EpisodeStore.getEpisode(7001, 9001)!!.chapters.size)
    }
}
