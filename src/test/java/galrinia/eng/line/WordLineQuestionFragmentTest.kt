package galrinia.eng.line

import androidx.core.os.bundleOf
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.android.zebraenglish.episode.activity.advanceUntil
import com.vallenix.android.zebraenglish.episode.activity.link
import com.vallenix.android.zebraenglish.episode.activity.linkWrongly
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.WordLineQuestionFragment

/**
 * The word-line page (type 1019) of the ordering quiz: big-small and hot-cold are linked on the
 * board of its child page; a wrong link is undone after a second and costs a star.
 */
@RunWith(RobolectricTestRunner::class)
class WordLineQuestionFragmentTest {

    @get:Rule
    val backendRule = BackendRule()

    @Test
    fun theWordsAreLinkedAndAWrongLinkCostsAStar() {
        val activity = openQuiz(9104, 7104)
        val page = activity.showPage(WordLineQuestionFragment().apply { arguments = bundleOf("index" to 1) }, selected = true)
        advanceUntil("the board") { (page.lineBlockFragment as? EngWordLineViewFragment)?.lineView?.totalCount == 2 }
        val board = (page.lineBlockFragment as EngWordLineViewFragment).lineView!!
        board.linkWrongly()
        board.link(0, board.getLineIndex(0))
        assertNull(activity.questionDelegate.getQuestionReport(61042L))
        board.link(1, board.getLineIndex(1))
        assertEquals(2, activity.questionDelegate.getQuestionReport(61042L)!!.starCount)
    }
}
