package com.vallenix.android.zenglish.mediaplayer.ylplayer

/** Whether the caller asked a ZBYLPlayer to play (value) rather than only to load. */
class PlayRequest {
    @JvmField
    var value: Boolean = false
}
