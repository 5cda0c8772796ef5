package unnamed

import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.episode.data.Question

/** The questions of the quiz the screen shows, in page order. */
class QuestionDataViewModel : ViewModel() {
    var questions: List<Question> = emptyList()

    fun getQuestion(index: Int): Question? = questions.getOrNull(index)
}
