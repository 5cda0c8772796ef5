@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dormera.stepgroup.transition

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The transition page's view model: the next chapter follows once the chapter event and the report's upload are both done. */
@RunWith(RobolectricTestRunner::class)
class UETransitionViewModelTest {

    @Test
    fun aChapterReportedByItsContentGoesOnToTheNextChapterOnceTheChapterEventIsDone() {
        val viewModel = UETransitionViewModel(null, emptyList(), true, { 0L }, null)
        val seen = ArrayList<TransitionEvent>()
        viewModel.viewModelScope.launch { viewModel.events.collect { seen += it } }
        viewModel.startPostChapterEvent()
        viewModel.onChapterEventDone()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(TransitionEvent.NextChapter), seen)
    }
}
