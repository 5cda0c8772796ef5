package galrinia.chneng

import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import com.yuantiku.android.common.data.BaseData

/**
 * Content of a classify question: each node is a group with a title, holding the items that
 * belong to it. Items marked [QuestionItem.defaultOption] are shown prefilled in their group;
 * the others are the options the child places.
 */
class ClassifyQuestionContent : QuestionContent() {
    var nodes: List<QuestionNode>? = null

    class QuestionNode : BaseData() {
        var text: String? = null
        var items: List<QuestionItem>? = null
    }

    class QuestionItem : BaseData() {
        var text: String? = null
        var defaultOption: Boolean = false
    }
}
