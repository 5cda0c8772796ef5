package com.vallenix.android.zebraenglish.lesson.data.richText

/** The marked runs a rich text (a mission's nameRichText...) may hold: <b>, <i>, <u> and <font>. */
enum class RichTextEnum {
    BOLD,
    ITALIC,
    UNDERLINE,
    FONT,
}
