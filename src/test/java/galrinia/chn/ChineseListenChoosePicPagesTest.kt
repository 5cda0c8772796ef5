package galrinia.chn

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zebraenglish.episode.activity.withFirstQuestion
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import org.jetbrains.anko.support.v4.withArguments
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ListenChoosePicWithTextFragment

/**
 * The Chinese listen-and-choose-picture-with-text page (no question type names it yet), shown over the
 * quiz screen of the local backend's episode 7102 with its first question made one of its content.
 */
@RunWith(RobolectricTestRunner::class)
class ChineseListenChoosePicPagesTest {

    @get:Rule
    val backendRule = BackendRule()

    @Test
    fun thePageShowsOnePicturePerTextAndSavesTheChosenOne() {
        val activity = openQuiz(9102, 7102).withFirstQuestion(121, ChineseListenAndChoosePicWithTextQuestionContent().apply {
            type = 121
            audioUrl = "https://conan.example/quiz/6102/apple.mp3"
            optionImageUrls = listOf("banana", "apple", "pear").map { "https://conan.example/quiz/6102/$it.png" }
            optionTexts = listOf("香蕉", "苹果")
            correctIndex = 1
        })
        val page = activity.showPage(ListenChoosePicWithTextFragment().withArguments("index" to 0))
        val options = page.requireView().findViewById<LinearLayout>(R.id.choose_pic_options)!!
        // Two texts, so two options, each picture with its text below.
        assertEquals(2, options.childCount)
        assertEquals("苹果", ((options.getChildAt(1) as ViewGroup).getChildAt(1) as TextView).text)
        options.getChildAt(1).performClick()
        assertEquals(3, activity.questionDelegate.getQuestionReport(61021L)!!.starCount)
        assertEquals("""{"type":121,"optionIdx":1}""", activity.questionDelegate.getQuestionText(61021L))
    }
}
