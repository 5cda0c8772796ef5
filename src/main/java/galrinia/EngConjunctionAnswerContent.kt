package galrinia

import com.yuantiku.android.common.data.BaseData

/** A saved fill-in answer: the question [type] and the words put in its blanks, in blank order ([grammar]). */
class EngConjunctionAnswerContent : BaseData() {
    var type: Int = 0
    var grammar: List<String>? = null
}
