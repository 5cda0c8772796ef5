package com.vallenix.android.zebraenglish.lesson.data

import com.vallenix.android.livecast.data.TVRoom

/**
 * What a live (TV) class mission adds about its chain of class rooms: the room now on, the ones
 * before and after it, which of them this is, and whether the child attended the chain.
 */
class LiveMissionExt {
    var currentRoom: TVRoom? = null
    var nextRoom: TVRoom? = null
    var previousRoom: TVRoom? = null
    var curRoomIndex: Int? = null
    var tvDesc: String? = null
    var roomChainAttened: Boolean = false
}
