/*
 * Supplies a new EngChooseTextFragment whose arguments hold only the given index under "index".
 * The same fragment type is built by the other numbered EngChooseText getters.
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.choosetext.EngChooseTextFragment

internal object EngChooseTextQuestionGetter6 : (Question, Int) -> EngChooseTextFragment {
    override fun invoke(question: Question, index: Int): EngChooseTextFragment {
        return EngChooseTextFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
