package com.vallenix.android.encyclopedia.episode.viewmodel

import com.airbnb.mvrx.MvRxState
import com.vallenix.android.encyclopedia.model.PediaCourseArgs

/** The state of a course episode screen: what opened it and the page shown over the course (null: none). */
data class PediaCourseState(
    val args: PediaCourseArgs,
    val page: PediaCoursePage? = null
) : MvRxState
