package com.vallenix.android.zebraenglish.lesson.data

/** A live (TV) class mission. */
open class LiveMission : Mission() {
    var roomId: Long = 0
    var liveStartTime: Long = 0
    var liveMissionExt: LiveMissionExt? = null
}
