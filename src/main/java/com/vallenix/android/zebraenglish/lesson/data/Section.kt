package com.vallenix.android.zebraenglish.lesson.data

/** A section of lessons, as the lesson API sends it. */
data class Section(
    val id: Int = 0,
    val name: String? = null,
    val lessons: List<Lesson>? = null,
) {
    /** One lesson of a section. */
    data class Lesson(
        val id: Int = 0,
        val name: String? = null,
    )
}
