package rentedor.weekly

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens the quiz screen on the local backend's mission 9001, episode 7001, waits until its pages are
 * set and makes the first question one of [type] with [content] (the weekly tests' shared set-up).
 */
internal fun openWeeklyQuiz(type: Int, content: QuestionContent): QuizActivity2 {
    val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity2::class.java)
        .putExtra("mission_id", 9001).putExtra("episode_id", 7001).putExtra("index", 1)
    val activity = Robolectric.buildActivity(QuizActivity2::class.java, intent).setup().get()
    val deadline = System.currentTimeMillis() + 10_000
    val pager = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager
    while (pager.adapter == null && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    activity.getEpisodeViewModel().state.quiz!!.questions!![0].apply {
        this.type = type
        this.content = content
    }
    return activity
}
