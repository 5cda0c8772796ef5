package com.vallenix.android.zebraenglish.episode.activity

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.dialog.BlinkDialog
import com.vallenix.android.zebraenglish.episode.viewmodel.QuizMediaViewModel
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import galrinia.eng.choosetext.EngChooseTextFragment
import unnamed.LandscapeRepeatQuestionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule

/** The quiz chapter of an episode from the backend: its pages, answering them, and a missing episode. */
@RunWith(RobolectricTestRunner::class)
class QuizActivity2Test {

    @get:Rule
    val backendRule = BackendRule()

    private fun open(episodeId: Int, missionId: Int = 9001, chapterIndex: Int = 1): QuizActivity2 {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity2::class.java)
            .putExtra("mission_id", missionId).putExtra("episode_id", episodeId).putExtra("index", chapterIndex)
        val activity = Robolectric.buildActivity(QuizActivity2::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (pager(activity).adapter == null && !activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    private fun pager(activity: QuizActivity2): ViewPager =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager

    @Test
    fun theQuizChapterShowsOnePagePerQuestionGroup() {
        val activity = open(7001)
        val delegate = activity.questionDelegate
        // Question 0 stands alone, 1 and 2 are grouped: two pages, in the order of their first question.
        assertEquals(2, pager(activity).adapter!!.count)
        assertEquals(0, pager(activity).currentItem)
        assertEquals(listOf(60011L), delegate.getQuestionItems(0).map { it.question.id })
        assertEquals(listOf(60012L, 60013L), delegate.getQuestionItems(1).map { it.question.id })
        assertEquals(7001, delegate.getEpisodeId())
        assertEquals(82, delegate.getChapterId())
        // Their types' pages are the choose-text pages; these questions carry no content, so the page shows its error view.
        waitFor { activity.currentFragment != null }
        assertEquals("题目暂时无法加载", ((activity.currentFragment as EngChooseTextFragment).requireView() as TextView).text.toString())
    }

    @Test
    fun aQuizQuestionReachesThePageOfItsTypeThroughTheTypeToPageMap() {
        // Quiz 6106's question is a repeat question (type 155).
        val activity = open(7106, missionId = 9106, chapterIndex = 0)
        waitFor { activity.currentFragment != null }
        assertTrue(activity.currentFragment is LandscapeRepeatQuestionFragment)
        assertSame(activity.questionDelegate, activity.currentFragment!!.delegate)
    }

    @Test
    fun answeringMovesToTheNextPageAndTheLastOneEndsTheQuiz() {
        val activity = open(7001)
        val delegate = activity.questionDelegate
        delegate.saveAnswer(60011L, 0, 0, 0, 3, true, "A", null, null)
        // The answer's stars blink over the quiz while it moves on.
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(3, (activity.supportFragmentManager.findFragmentByTag(BlinkDialog::class.java.name) as BlinkDialog).stars)
        assertEquals(1, pager(activity).currentItem)
        assertEquals(3, delegate.getQuestionStatus(0))
        assertEquals(3, delegate.getQuestionReport(60011L)!!.starCount)
        assertEquals("A", delegate.getQuestionText(60011L))

        // Swiping back is allowed only toward a page already reached, and not at all when disabled.
        delegate.setPageState(0, true, true)
        assertEquals(CustomViewPager.SwipeDirection.all, (pager(activity) as CustomViewPager).allowedSwipeDirection)
        delegate.setPageState(1, true, true)
        assertEquals(CustomViewPager.SwipeDirection.left, (pager(activity) as CustomViewPager).allowedSwipeDirection)
        delegate.setPageState(1, false, true)
        assertEquals(CustomViewPager.SwipeDirection.none, (pager(activity) as CustomViewPager).allowedSwipeDirection)

        assertFalse(activity.isFinishing)
        delegate.saveAnswer(60012L, 1, 1, 0, 2, true, "B", null, null)
        // The quiz closes once its chapter report is uploaded.
        waitFor { activity.isFinishing }
    }

    @Test
    fun anEpisodeTheBackendDoesNotHaveClosesTheQuiz() {
        assertTrue(open(7999).isFinishing)
    }

    @Test
    fun theQuizPagesPlayThroughTheQuizMediaModel() {
        val activity = open(7001)
        val media = activity.getAudioState().mediaViewModel
        // The screen keeps one media model: the one its view-model store holds.
        assertSame(media, ViewModelProvider(activity)[QuizMediaViewModel::class.java])
        assertNotNull(activity.questionDelegate.getAudioHelper())
        // No answer gate is set on the quiz, so no answer audio may play.
        assertFalse(media.isAnswerPlayable(0))
    }

    @Test
    fun recordableQuestionsAreTheAiTypesAndType4010OnlyWithoutAi() {
        fun question(type: Int, aiMode: Int? = null) = Question().apply { this.type = type; this.aiMode = aiMode }
        assertTrue(QuizMediaViewModel.isRecordableQuestion(question(155)))
        assertFalse(QuizMediaViewModel.isRecordableQuestion(question(1)))
        assertTrue(QuizMediaViewModel.isRecordableQuestion(question(4010, Question.AiMode.NO_AI.desc)))
        assertFalse(QuizMediaViewModel.isRecordableQuestion(question(4010, null)))
        assertFalse(QuizMediaViewModel.isRecordableQuestion(null))
    }
}
