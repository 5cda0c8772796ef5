package com.vallenix.android.zebraenglish.lesson.data

/**
 * What a live (TV) class mission adds about its chain of class rooms: the room now on, the ones
 * before and after it, which of them this is, and whether the child attended the chain.
 */
class LiveMissionExt {
    var currentRoom: Room? = null
    var nextRoom: Room? = null
    var previousRoom: Room? = null
    var curRoomIndex: Int? = null
    var tvDesc: String? = null
    var roomChainAttened: Boolean = false

    /** One class room of the chain: its id, when it starts and its live state. */
    class Room {
        var roomId: Long? = null
        var startTime: Long? = null
        var roomStatus: Int? = null
    }
}
