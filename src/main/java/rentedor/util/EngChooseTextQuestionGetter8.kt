/*
 * Each call yields a separate EngChooseTextFragment whose arguments map "index" to the supplied
 * position. Nothing is cached in this object between calls.
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.choosetext.EngChooseTextFragment

internal object EngChooseTextQuestionGetter8 : (Question, Int) -> EngChooseTextFragment {
    override fun invoke(question: Question, index: Int): EngChooseTextFragment {
        return EngChooseTextFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
