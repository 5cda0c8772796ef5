package com.vallenix.android.zebraenglish.lesson.data

/** An AI oral trial lesson. */
open class AiOralTrialMission : Mission() {
    /** The day the lesson is scheduled for, passed on when it is opened. */
    var date: String? = null
    /** Where the trial came from; sent with the refresh request and logged. */
    var sourceType: Int = 0
    /** The mission type the event log reports. */
    var frogMissionType: String? = null
}
