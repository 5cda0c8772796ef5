package com.vallenix.android.zebraenglish.episode.data

import com.yuantiku.android.common.data.BaseData
import galrinia.QuestionGroup

/** A chapter's quiz: its questions, and the groups of them shown on one page together. */
open class Quiz : BaseData() {
    var id: Long = 0L
    var questions: List<Question>? = null
    var questionGroups: List<QuestionGroup>? = null
}
