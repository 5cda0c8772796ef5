package galrinia.quality

import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import galrinia.art.ArtOptionsContent
import com.yuantiku.android.common.data.BaseData

/** An art choose question: its picture options, the right ones marked [Item.correct]. */
class ArtChooseQuestionContent : QuestionContent(), ArtOptionsContent {
    var type: Int? = null
    var items: List<Item>? = null

    override val optionCount: Int get() = items?.size ?: 0

    class Item : BaseData() {
        var imageUrl: String? = null
        var correct: Boolean? = null
        var imageWidth: Int? = null
        var imageHeight: Int? = null
    }
}
