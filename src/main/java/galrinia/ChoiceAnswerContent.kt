package galrinia

import com.yuantiku.android.common.data.BaseData

/**
 * A choice question's answer as the pages save it: the question content's type and the index,
 * among the question's own options, of the option the child chose.
 */
class ChoiceAnswerContent : BaseData() {
    var type: Int = 0
    var optionIdx: Int = 0
}
