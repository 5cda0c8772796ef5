package com.vallenix.android.bizencyclopedia.handbook.model

/** One property row of a handbook card: its name and its description as rich text. */
data class EncyclopediaCardPropertyDesc(
    val propertyName: String? = null,
    val richTextPropertyDesc: String? = null,
)
