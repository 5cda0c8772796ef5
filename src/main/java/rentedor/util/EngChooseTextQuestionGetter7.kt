/*
 * Returns a newly constructed EngChooseTextFragment with a bundle holding the index under "index".
 * Reflection requires the fragment to have a public no-argument constructor.
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.choosetext.EngChooseTextFragment

internal object EngChooseTextQuestionGetter7 : (Question, Int) -> EngChooseTextFragment {
    override fun invoke(question: Question, index: Int): EngChooseTextFragment {
        return EngChooseTextFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
