package com.vallenix.android.livecast.data

/** A TV class room's live state as the server numbers it (4: the playback can be watched). */
enum class TVRoomStatus(val value: Int) {
    PLAYBACK_READY(4)
}
