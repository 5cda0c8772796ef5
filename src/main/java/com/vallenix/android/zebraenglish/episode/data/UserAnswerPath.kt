package com.vallenix.android.zebraenglish.episode.data

import com.google.gson.Gson

/** How the user answered: the options picked, in order, and the pairs matched. */
class UserAnswerPath {
    var optionIndices: List<Int>? = null
    var matchPairIndices: MutableList<Pair<Int?, Int?>> = mutableListOf()

    fun writeJson(): String = Gson().toJson(this)
}
