package galrinia.eng.line

import com.vallenix.android.zebraenglish.episode.activity.advanceUntil
import com.vallenix.android.zebraenglish.episode.activity.link
import com.vallenix.android.zebraenglish.episode.activity.linkWrongly
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.Quiz
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import dormera.QuizChapter
import galrinia.LineAnswerContent
import galrinia.chneng.LineQuestionContent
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

    /** Items whose sound is not cached are linked without it: after a link the board opens again, and the last link saves the answer. */
    @Test
    fun itemsWhoseSoundIsNotCachedAreLinkedAndTheAnswerSaved() {
        val activity = openQuiz(9104, 7104)
        advanceUntil("the line page") { activity.currentFragment is LineQuestionFragment }
        val board = activity.currentFragment!!.requireView().findViewById<BaseLineQuestionGridView>(R.id.line_question)!!
        for (item in 0 until 3) {
            advanceUntil("the board open") { !board.inputLocked }
            board.link(item, board.getLineIndex(item))
        }
        advanceUntil("the saved answer") { activity.questionDelegate.getQuestionReport(61041L) != null }
        assertEquals(3, activity.questionDelegate.getQuestionReport(61041L)!!.starCount)
    }

    /** Items with no sound (text only) are linked too: after a link the board opens again, and the last link saves the answer. */
    @Test
    fun itemsWithoutASoundAreLinkedAndTheAnswerSaved() {
        val line = Question().apply {
            id = 71311; type = 131
            content = LineQuestionContent().apply {
                type = 91
                items = listOf("big" to "small", "hot" to "cold").map { (left, right) -> LineQuestionContent.LineItem().apply { leftText = left; text = right } }
            }
        }
        EpisodeStore.saveEpisode(Episode().apply {
            id = 7131; type = 1; subject = 1
            chapters = listOf(QuizChapter().apply { id = 7131; type = 2; name = "Opposites quiz"; quiz = Quiz().apply { id = 6131; questions = listOf(line) } })
        }, 9131)
        val activity = openQuiz(9131, 7131)
        advanceUntil("the line page") { activity.currentFragment is LineQuestionFragment }
        val board = activity.currentFragment!!.requireView().findViewById<BaseLineQuestionGridView>(R.id.line_question)!!
        board.link(0, board.getLineIndex(0))
        advanceUntil("the board open again") { !board.inputLocked }
        board.link(1, board.getLineIndex(1))
        advanceUntil("the saved answer") { activity.questionDelegate.getQuestionReport(71311L) != null }
        assertEquals(3, activity.questionDelegate.getQuestionReport(71311L)!!.starCount)
    }
}
