package galrinia.model

import com.yuantiku.android.common.data.BaseData

/**
 * One question of a mission's question list (QuestionSource, QuestionItemsSource): the answer text a
 * read-and-sort page checks, the image a flop card shows.
 */
open class QuestionItem : BaseData() {
    var answerText: String? = null
    var imageUrl: String? = null
}
