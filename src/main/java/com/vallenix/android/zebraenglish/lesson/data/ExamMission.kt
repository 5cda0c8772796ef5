package com.vallenix.android.zebraenglish.lesson.data

/** A short exam mission. */
open class ExamMission : Mission()
