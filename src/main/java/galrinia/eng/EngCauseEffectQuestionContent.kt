package galrinia.eng

import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import com.yuantiku.android.common.data.BaseData

/**
 * Content of a cause-and-effect matching question: each item pairs a cause ([QuestionItem.text])
 * with its effect ([QuestionItem.answerText]); the child joins each cause to its effect.
 */
class EngCauseEffectQuestionContent : QuestionContent() {
    var items: List<QuestionItem>? = null

    class QuestionItem : BaseData() {
        var text: String? = null
        var answerText: String? = null
    }
}
