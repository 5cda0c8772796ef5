package com.vallenix.android.encyclopedia.episode.task

/** A question step of a course episode; [needsExperiment] when the experiment report follows it. */
class PediaQuestionTask(val needsExperiment: Boolean)
