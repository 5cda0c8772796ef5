package renbevex.question.eng

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.activity.advanceUntil
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zebraenglish.episode.activity.withFirstQuestion
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import galrinia.ChoiceAnswerContent
import galrinia.eng.ListenChoosePicQuestionContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.JsonUtil

/**
 * The landscape listen-and-choose page (type 181, which no stage-exam getter maps) over the quiz
 * screen's delegate in answering mode: a wrong picture is only shaken, the right one passes the
 * page with a star less and its option is saved.
 */
@RunWith(RobolectricTestRunner::class)
class LandscapeListenChooseLetterFragmentTest {

    @get:Rule
    val backendRule = BackendRule()

    @Test
    fun theRightPictureAfterAWrongOneIsSavedWithTwoStars() {
        val activity = openQuiz(9001, 7001, 1).withFirstQuestion(181, ListenChoosePicQuestionContent().apply {
            type = 181
            optionImageUrls = listOf("https://pic.example/a.png", "https://pic.example/b.png", "https://pic.example/c.png")
            correctIndex = 2
        })
        // The quiz's mode, which the page reads as the delegate's total count: 0 is answering.
        val answering = object : QuestionFragment.QuestionFragmentDelegate by activity.questionDelegate {
            override fun getTotalCount() = 0
        }
        val page = activity.showPage(LandscapeListenChooseLetterFragment().apply { arguments = bundleOf("index" to 0) }, answering)
        val options = page.pictureOptionView!!
        assertEquals(3, options.childCount)

        options.getChildAt(0).performClick()
        assertNull(activity.questionDelegate.getQuestionReport(60011L))
        options.getChildAt(2).performClick()

        advanceUntil("the answer saved") { activity.questionDelegate.getQuestionReport(60011L) != null }
        assertEquals(2, activity.questionDelegate.getQuestionReport(60011L)!!.starCount)
        val saved = JsonUtil.fromJson(activity.questionDelegate.getQuestionText(60011L), ChoiceAnswerContent::class.java)
        assertEquals(2, saved.optionIdx)
    }
}
