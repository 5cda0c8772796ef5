/*
 * Maps a question and index to a new RepeatEveryDayWordQuestion whose arguments bundle holds that
 * index under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.RepeatEveryDayWordQuestion

internal object QuestionGetter51: (Question, Int) -> RepeatEveryDayWordQuestion {
    override fun invoke(question: Question, index: Int): RepeatEveryDayWordQuestion {
        // The instance is created by reflection, so the class must keep a no-argument constructor.
        val testQuestion = RepeatEveryDayWordQuestion::class.java.newInstance()
        testQuestion.arguments = bundleOf("index" to index)
        return testQuestion
    }
}
