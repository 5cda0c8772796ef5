package com.vallenix.android.zebraenglish.record.data

/** One of the texts a multi-text scoring request may be read against. */
data class MultiTexts(
    val text: String? = null,
)
