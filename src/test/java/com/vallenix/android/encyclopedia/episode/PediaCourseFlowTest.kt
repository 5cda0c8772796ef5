/*
 * Runs the encyclopedia course page end to end. A course JSON is saved in EncyclopediaStore, the
 * router link starts PediaCourseActivity, and its fragment shows one web app step at a time in its
 * container. Tests act as the web app by calling its JS bridge. They then check the URL shown, the
 * view model's page state, the finished flags saved back to the store and the experiment reports
 * the backend receives.
 */
package com.vallenix.android.encyclopedia.episode

import android.os.Looper
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseActivity
import com.vallenix.android.encyclopedia.episode.fragment.PediaCourseFragmentNew
import com.vallenix.android.encyclopedia.episode.fragment.PediaWebAppFragment
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.testing.idleUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EncyclopediaStore
import unnamed.observeState

/** The course link opens the course page, which runs the stored course's steps through their web apps. */
@RunWith(RobolectricTestRunner::class)
class PediaCourseFlowTest {
    /**
     * Supplies the backend whose experimentReports the tests read; within one test, reports from
     * every course opened add up.
     */
    @get:Rule
    val backendRule = BackendRule()

    /**
     * Saves the course before opening, so the page has a course to load; the activity is built
     * from the intent the router started, and its only fragment is the course fragment.
     */
    private fun open(courseId: Long, episodeId: Long, course: String): PediaCourseFragmentNew {
        EncyclopediaStore.saveEpisode(courseId, episodeId, course)
        assertTrue(ZebraActivityRouter.open("native://encyclopediaCourse?packId=3&courseId=$courseId&episodeId=$episodeId"))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(PediaCourseActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.single() as PediaCourseFragmentNew
    }

    /**
     * The web app fragment currently in the container, or null when none is shown.
     */
    private fun page(fragment: PediaCourseFragmentNew) =
        fragment.childFragmentManager.findFragmentById(fragment.binding.webappContainer.id) as PediaWebAppFragment?

    /** The page shown after its slide in: its URL; the mask is free and the container in place. */
    private fun shown(fragment: PediaCourseFragmentNew): String? {
        // Advancing 400 ms lets the slide-in finish; the asserts then check that the mask no
        // longer takes clicks and the container is back at x 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(fragment.binding.maskView.isClickable)
        assertEquals(0f, fragment.binding.webappContainer.translationX)
        return page(fragment)!!.url
    }

    private fun call(fragment: PediaCourseFragmentNew, method: String) {
        // Calls an encyclopedia bridge method as the web app would, then idles so the page reacts.
        page(fragment)!!.jsBridge.call("encyclopedia.$method", null, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idles until the view model's page state equals page.
     */
    private fun awaitPage(fragment: PediaCourseFragmentNew, page: PediaCoursePage?) =
        idleUntil("page $page") { observeState(fragment.viewModel) { it.page } == page }

    /**
     * Builds one content item; type 1 shows as the MINDMAP page, type 2 as EXPERIMENT and the
     * default 0 as no page state, as the checks below show.
     */
    private fun content(id: Int, type: Int = 0) = """{"type":$type,"webApp":{"id":$id,"url":"https://pedia.example.com/$id.html"}}"""

    @Test
    fun stepsPlayInOrderAndTheExperimentIsReportedOrSkipped() {
        // Four steps: 11 plain, 12 mind map, 13 experiment, 14 plain.
        val first = open(5, 9, """{"chapters":[{"contents":[${content(11)},${content(12, 1)},${content(13, 2)},${content(14)}]}]}""")
        assertEquals("https://pedia.example.com/11.html", shown(first))
        call(first, "playFinished")
        assertEquals("https://pedia.example.com/12.html", shown(first))
        awaitPage(first, PediaCoursePage.MINDMAP)
        // Finishing step 11 is written back to the stored episode.
        assertTrue(EncyclopediaStore.getEpisode(5, 9).contains("\"id\":11,\"finished\":true"))
        call(first, "playFinished")
        assertEquals("https://pedia.example.com/13.html", shown(first))
        awaitPage(first, PediaCoursePage.EXPERIMENT)
        call(first, "playFinished")
        assertEquals("https://pedia.example.com/14.html", shown(first))
        awaitPage(first, null)
        call(first, "playFinished")
        // the step after the experiment submits its report
        idleUntil("experiment report") { backendRule.backend.experimentReports().isNotEmpty() }
        // Exactly one report, carrying the course id 5 and episode id 9.
        val report = backendRule.backend.experimentReports().single()
        assertEquals(5L, report.get("courseId").asLong)
        assertEquals(9L, report.get("episodeId").asLong)
        // Every one of the four steps ends finished.
        assertEquals(listOf(true, true, true, true), first.viewModel.webApps.map { it!!.finished })

        // a second course goes on without its experiment: the step that needs it is left out
        val second = open(6, 1, """{"chapters":[{"contents":[${content(21)},${content(22, 2)},${content(23)},${content(24)}]}]}""")
        assertEquals("https://pedia.example.com/21.html", shown(second))
        call(second, "playFinished")
        assertEquals("https://pedia.example.com/22.html", shown(second))
        // Skipping on experiment 22 jumps past 23 to 24, so 22 and 23 stay unfinished.
        call(second, "skipExperiment")
        assertEquals("https://pedia.example.com/24.html", shown(second))
        call(second, "playFinished")
        assertEquals(listOf(true, false, false, true), second.viewModel.webApps.map { it!!.finished })
        assertTrue(EncyclopediaStore.getEpisode(6, 1).contains("\"id\":24,\"finished\":true"))
        // The count is still the first course's one report: the skipped experiment sends none.
        assertEquals(1, backendRule.backend.experimentReports().size)

        // a course without web apps shows no page
        val empty = open(7, 2, """{"chapters":[{"contents":[]}]}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page(empty))
        // No contents give no pages and no web app fragment.
        assertTrue(empty.pages.isEmpty())
    }

    @Test
    fun aContentWithoutAWebAppIsPassedOverAndItsStepStillReportsTheExperiment() {
        // Index 2 has no webApp; it keeps a null slot in webApps and is never shown.
        val course = open(24, 1, """{"chapters":[{"contents":[${content(701)},${content(702, 2)},{"type":0},${content(704)}]}]}""")
        assertEquals("https://pedia.example.com/701.html", shown(course))
        call(course, "playFinished")
        assertEquals("https://pedia.example.com/702.html", shown(course))
        call(course, "playFinished")
        assertEquals("https://pedia.example.com/704.html", shown(course))
        call(course, "playFinished")
        // Finishing 704 still submits the report, although the content right after the experiment
        // had no web app.
        idleUntil("experiment report") { backendRule.backend.experimentReports().isNotEmpty() }
        val report = backendRule.backend.experimentReports().single()
        assertEquals(24L, report.get("courseId").asLong)
        assertEquals(1L, report.get("episodeId").asLong)
        // The safe call is needed because the missing content's slot is null.
        assertEquals(listOf(true, true, null, true), course.viewModel.webApps.map { it?.finished })
    }
}
