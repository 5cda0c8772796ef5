package com.vallenix.android.zenglish.bizhomehd.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The HD home as the start opens it: the wrapper, the subject page and its mission list built from the backend's home data. */
@RunWith(RobolectricTestRunner::class)
class HomeHDActivityTest {

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun homeShowsTheSubjectPageWithTheBackendsMissions() {
        val backend = startBackend()
        try {
            val (controller, missions) = openHomeMissions()
            waitFor { missions.viewModel.todayDataUseCase.getTodayTasks().value != null }
            // the backend's four today cards, and the rows the list builds from them and the week
            assertEquals(4, missions.viewModel.todayDataUseCase.getTodayTasks().value!!.size)
            waitFor { (missions.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
            // the empty-state decision settles once home, today and week data have all arrived
            waitFor { missions.binding.recyclerView.isShown }
            // the cards are laid out and drawn below the header, not squeezed to nothing
            waitFor { missions.binding.recyclerView.childCount > 0 }
            assertTrue(missions.binding.recyclerView.getChildAt(0).height > 0)
            assertFalse(missions.binding.emptyFragment.isShown)
            // its fragments' broadcast receivers go with it
            controller.pause().stop().destroy()
        } finally {
            backend.close()
        }
    }
}
