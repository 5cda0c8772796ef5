package com.vallenix.android.encyclopedia.model

import java.io.Serializable

/** What opens an encyclopedia course episode: the course and the episode in it, and the pack the course is in. */
data class PediaCourseArgs @JvmOverloads constructor(
    val courseId: Long = 0,
    val episodeId: Long = 0,
    val packId: Long = 0
) : Serializable
