package com.vallenix.engine.common.util

object StringUtils {
    /** Whether [text] is null or has no characters. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
