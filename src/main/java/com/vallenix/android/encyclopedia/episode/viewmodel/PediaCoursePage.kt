package com.vallenix.android.encyclopedia.episode.viewmodel

/** The pages a course episode switches to from its nodes, over the course itself. */
enum class PediaCoursePage {
    MINDMAP,
    EXPERIMENT
}
