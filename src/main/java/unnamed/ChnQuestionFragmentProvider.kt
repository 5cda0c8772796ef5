package unnamed

import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.episode.data.Question

/**
 * Builds the pages of the Chinese question types: each type's getter takes the question and its
 * page position, as the stage exam's own getters do.
 */
interface ChnQuestionFragmentProvider {
    fun getQuestionGetterMap(): Map<Int, (question: Question, index: Int) -> Fragment>
}
