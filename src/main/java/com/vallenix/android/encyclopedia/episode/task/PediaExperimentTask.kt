package com.vallenix.android.encyclopedia.episode.task

/** The experiment step of a course episode. */
class PediaExperimentTask
