/*
 * Opens the course route through the app router and follows it to the end. The started intent must
 * name the course activity. Building that activity from the intent must host one resumed course
 * fragment whose view model holds the stored web apps. The store is filled first with episode 9 of
 * course 5, the ids the route's query carries.
 */
package com.vallenix.android.encyclopedia.router

import com.vallenix.android.encyclopedia.episode.activity.PediaCourseActivity
import com.vallenix.android.encyclopedia.episode.fragment.PediaCourseFragmentNew
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EncyclopediaStore

/** native://encyclopediaCourse (ServiceRegistry's "encyclopediaCourse") opens the course episode screen on the stored course. */
@RunWith(RobolectricTestRunner::class)
class EncyclopediaCourseRouteTest {
    @Test
    fun courseRouteOpensTheCourseScreenWithTheEpisodesCourse() {
        EncyclopediaStore.saveEpisode(5, 9, "{\"chapters\":[{\"contents\":[{\"webApp\":{\"id\":11}},{\"webApp\":{\"id\":12,\"finished\":true}}]}]}")

        assertTrue(ZebraActivityRouter.open("native://encyclopediaCourse?packId=3&courseId=5&episodeId=9"))

        // Robolectric only records the started intent, so the test takes it here and builds the
        // activity itself below.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PediaCourseActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PediaCourseActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as PediaCourseFragmentNew
        assertTrue(fragment.isResumed)
        // Id 11 is stored without a finished field and is expected as false. Ids compare as Long
        // pairs in stored order.
        assertEquals(listOf(11L to false, 12L to true), fragment.viewModel.webApps.map { it!!.id to it.finished })
    }
}
