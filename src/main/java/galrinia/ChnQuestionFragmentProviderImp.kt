package galrinia

import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.ChnQuestionFragmentProvider

/**
 * The Chinese question module's pages. The Chinese pages this program holds (read-aloud, pinyin,
 * character line) are reached through the stage exam's own map or are not built yet, and no other
 * Chinese type names its page here, so the module adds no type of its own.
 */
class ChnQuestionFragmentProviderImp : ChnQuestionFragmentProvider {
    override fun getQuestionGetterMap(): Map<Int, (question: Question, index: Int) -> Fragment> = emptyMap()
}
