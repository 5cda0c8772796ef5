package com.zebra.android.ui.lexile

/** A Lexile difficulty label: its value, the dialog its click opens, and where it is shown. */
data class LexileLabelInfo(
    val value: String?,
    val dialogMessage: String?,
    val dialogImageUrl: String?,
    val from: LexileLabelFrom?,
)
