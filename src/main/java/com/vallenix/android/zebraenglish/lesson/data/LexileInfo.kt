package com.vallenix.android.zebraenglish.lesson.data

/**
 * A difficulty label the server sends with a mission (its Lexile level, or its cloze difficulty):
 * the label's value, the text its dialog explains it with and the picture of the ages it suits.
 */
data class LexileInfo(
    val value: String? = null,
    val introduction: String? = null,
    val difficultyToAgeImage: String? = null,
)
