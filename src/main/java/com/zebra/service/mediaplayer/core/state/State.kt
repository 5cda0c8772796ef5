package com.zebra.service.mediaplayer.core.state

/**
 * A media player's state. Observers switch on the ordinals (READY is 2, STOPPED, the end of
 * playback, is 6), so the order is fixed.
 */
enum class State {
    IDLE,
    BUFFERING,
    READY,
    PLAYING,
    PAUSE,
    ERROR,
    STOPPED,
}
