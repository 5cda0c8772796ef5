package galrinia

import com.yuantiku.android.common.data.BaseData

/**
 * The saved answer of a line question: its content [type] and each left item's link, as a
 * position in the page's shuffled right-side order.
 */
class LineAnswerContent : BaseData() {
    var type: Int = 0
    var answerPair: Map<Int, Int>? = null
}
