package com.vallenix.android.zebraenglish.lesson.data

/** The exam that ends a unit. */
open class UnitExamMission : Mission()
