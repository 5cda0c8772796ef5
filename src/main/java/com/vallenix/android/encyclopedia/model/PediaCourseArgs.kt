package com.vallenix.android.encyclopedia.model

import java.io.Serializable

/** What opens an encyclopedia course episode: the course and the episode in it. */
data class PediaCourseArgs(
    val courseId: Long = 0,
    val episodeId: Long = 0
) : Serializable
