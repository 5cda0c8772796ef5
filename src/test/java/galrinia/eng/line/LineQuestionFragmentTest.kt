package galrinia.eng.line

import com.vallenix.android.zebraenglish.episode.activity.advanceUntil
import com.vallenix.android.zebraenglish.episode.activity.link
import com.vallenix.android.zebraenglish.episode.activity.linkWrongly
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import galrinia.LineAnswerContent
import unnamed.JsonUtil
import unnamed.R

/**
 * The line page (type 131) of the ordering quiz, as the quiz's type-to-page map builds it: each
 * link plays the item's sound; a wrong link is undone after a second and costs a star.
 */
@RunWith(RobolectricTestRunner::class)
class LineQuestionFragmentTest {

    @get:Rule
    val backendRule = BackendRule()

    @Test
    fun theItemsAreLinkedAndAWrongLinkCostsAStar() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(100, 0) }
        // The items' sounds came with the quiz's resources.
        listOf("one", "two", "three").forEach {
            FlatResourcesHelper.getResourceFile("https://cdn.example/line/$it.mp3")!!.apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
        }
        val activity = openQuiz(9104, 7104)
        advanceUntil("the line page") { activity.currentFragment is LineQuestionFragment }
        val board = activity.currentFragment!!.requireView().findViewById<BaseLineQuestionGridView>(R.id.line_question)!!
        board.linkWrongly()
        for (item in 0 until 3) {
            board.link(item, board.getLineIndex(item))
            advanceUntil("the item's sound") { !board.inputLocked }
        }
        advanceUntil("the saved answer") { activity.questionDelegate.getQuestionReport(61041L) != null }
        assertEquals(2, activity.questionDelegate.getQuestionReport(61041L)!!.starCount)
        // The answer keeps each link as the right item's place in the shown order: every item its own.
        val answer = JsonUtil.parseObject(LineAnswerContent::class.java, activity.questionDelegate.getQuestionText(61041L))!!
        assertEquals(mapOf(0 to 0, 1 to 1, 2 to 2), answer.answerPair)
    }
}
