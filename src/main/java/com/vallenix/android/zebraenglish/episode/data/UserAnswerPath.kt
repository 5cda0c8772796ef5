package com.vallenix.android.zebraenglish.episode.data

import com.yuantiku.android.common.data.BaseData

/** How the user answered: the options picked, in order, and the pairs matched. */
class UserAnswerPath : BaseData() {
    var optionIndices: List<Int>? = null
    var matchPairIndices: MutableList<Pair<Int?, Int?>> = mutableListOf()
}
