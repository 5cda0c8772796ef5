package com.vallenix.android.encyclopedia.episode.data

/** The address of a course video, as handed to the course's video player. */
data class VideoSource(val url: String)
