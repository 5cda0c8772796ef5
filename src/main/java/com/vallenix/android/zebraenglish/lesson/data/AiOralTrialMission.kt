package com.vallenix.android.zebraenglish.lesson.data

/** An AI oral trial lesson ([date], the day it is scheduled for, is passed on when it is opened). */
open class AiOralTrialMission : Mission() {
    /** Where the trial came from; sent with the refresh request and logged. */
    var sourceType: Int = 0
    /** The mission type the event log reports. */
    var frogMissionType: String? = null
}
