package galrinia.eng

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Opens the quiz screen on the local backend's ordering episode (mission 9104, episode 7104: a line
 * and a word-line question, one page each) and waits until its pages are set. A weekly page's
 * [type] and [content] (the quiz leaves weekly types out) replace the first question's.
 */
internal fun openOrderQuiz(type: Int? = null, content: QuestionContent? = null): QuizActivity2 {
    val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity2::class.java)
        .putExtra("mission_id", 9104).putExtra("episode_id", 7104).putExtra("index", 0)
    val activity = Robolectric.buildActivity(QuizActivity2::class.java, intent).setup().get()
    val pager = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager
    val deadline = System.currentTimeMillis() + 10_000
    while (pager.adapter == null && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    if (type != null) activity.getEpisodeViewModel().state.quiz!!.questions!![0].apply {
        this.type = type
        this.content = content
    }
    return activity
}

/** Shows [page] over the quiz with the quiz's delegate, as the pager does, and selects it. */
internal fun <T : QuestionFragment> QuizActivity2.showPage(page: T): T {
    page.setDelegate(questionDelegate)
    supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    page.onSelected()
    shadowOf(Looper.getMainLooper()).idle()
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
