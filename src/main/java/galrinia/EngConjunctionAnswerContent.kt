package galrinia

import com.yuantiku.android.common.data.BaseData

/**
 * The answer of a fill-the-blanks ordering question (sort sentence 171, conjunctions 182 and
 * 183): the question [type] and the option texts put in the blanks, in blank order ([grammar]).
 */
class EngConjunctionAnswerContent : BaseData() {
    var type: Int = 0
    var grammar: List<String>? = null
}
