package galrinia.chneng

import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import com.yuantiku.android.common.data.BaseData

/**
 * Content of a line question: each item is one left-right pair the child links (a picture or
 * word on the left, its word on the right). [type] is the content's own kind (135: letter to
 * letter).
 */
class LineQuestionContent : QuestionContent() {
    var type: Int = 0
    var items: List<LineItem>? = null

    class LineItem : BaseData() {
        /** The left side's text, shown when there is no picture. */
        var leftText: String? = null
        var imageUrl: String? = null
        var audioUrl: String? = null
        /** The right side's word. */
        var text: String? = null
    }
}
