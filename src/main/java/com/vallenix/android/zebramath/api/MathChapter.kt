package com.vallenix.android.zebramath.api

/** A chapter of a math mission, as the math module keeps it. */
interface MathChapter {
    fun getChapterType(): Int

    fun getFinished(): Boolean
}
