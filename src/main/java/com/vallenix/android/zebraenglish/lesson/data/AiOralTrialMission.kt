package com.vallenix.android.zebraenglish.lesson.data

/** An AI oral trial lesson. */
open class AiOralTrialMission : Mission()
