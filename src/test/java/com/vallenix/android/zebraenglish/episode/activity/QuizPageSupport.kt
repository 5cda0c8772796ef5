package com.vallenix.android.zebraenglish.episode.activity

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.testing.idleUntil
import galrinia.eng.line.BaseLineQuestionGridView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/*
 * The question-page tests' quiz: the quiz screen opened on a local backend episode, the pages built
 * by their stage-exam getters and shown over it with its delegate, as its pager does.
 */

/** Opens the quiz screen on the local backend's [episode] of [mission] at chapter [index] and waits until its pages are set or it closes. */
internal fun openQuiz(mission: Int, episode: Int, index: Int = 0): QuizActivity2 {
    val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity2::class.java)
        .putExtra("mission_id", mission).putExtra("episode_id", episode).putExtra("index", index)
    val activity = Robolectric.buildActivity(QuizActivity2::class.java, intent).setup().get()
    idleUntil("the quiz pages") { activity.pager.adapter != null || activity.isFinishing }
    return activity
}

internal val QuizActivity2.pager: ViewPager
    get() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager

/** Makes the quiz's first question one of [type] with [content] (a weekly page's, which the quiz leaves out). */
internal fun QuizActivity2.withFirstQuestion(type: Int, content: QuestionContent?): QuizActivity2 = apply {
    getEpisodeViewModel().state.quiz!!.questions!![0].apply {
        this.type = type
        this.content = content
    }
}

/** Page [page] as the stage-exam getter object [getter] (internal to the main code, so reached by name) builds it for the page's question. */
@Suppress("UNCHECKED_CAST")
internal fun QuizActivity2.buildPage(getter: String, page: Int): QuestionFragment {
    val get = Class.forName("rentedor.util.$getter").getField("INSTANCE").get(null)
    if (get is Function1<*, *>) return (get as (Int) -> Any)(page) as QuestionFragment
    val question = questionDelegate.getQuestionItems(page).firstOrNull()?.question ?: Question()
    return (get as (Question, Int) -> Any)(question, page) as QuestionFragment
}

/** Shows [page] over the quiz with [delegate] (the quiz's own by default), as the pager does; [selected] also selects it. */
internal fun <T : QuestionFragment> QuizActivity2.showPage(
    page: T,
    delegate: QuestionFragment.QuestionFragmentDelegate = questionDelegate,
    selected: Boolean = false,
): T {
    page.setDelegate(delegate)
    supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    if (selected) {
        page.onSelected()
        shadowOf(Looper.getMainLooper()).idle()
    }
    return page
}

/** Lets the main looper's clock run, 100 ms at a time, until [condition] holds (at most 20 s). */
internal fun advanceUntil(what: String, condition: () -> Boolean) {
    var steps = 0
    while (!condition()) {
        assertTrue("timed out waiting for $what", steps++ < 200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

/** Links a left item of a line board to a right one by tapping both, as the child does. */
internal fun BaseLineQuestionGridView.link(left: Int, right: Int) {
    leftViews[left].linearLayout.performClick()
    rightViews[right].linearLayout.performClick()
}

/** Links the first item to the second's place: the wrong link is not kept, and the board is open again after it. */
internal fun BaseLineQuestionGridView.linkWrongly() {
    link(0, getLineIndex(1))
    assertEquals(emptyMap<Int, Int>(), linkedMap)
    advanceUntil("the wrong link undone") { !inputLocked }
}
