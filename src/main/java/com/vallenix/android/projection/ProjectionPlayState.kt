package com.vallenix.android.projection

/** Where a TV projection (cast) stands: looking for devices, connecting, playing on the TV, or ended. */
enum class ProjectionPlayState {
    BROWSING,
    LIST_REFRESHING,
    CONNECTING,
    PLAYING,
    PLAYING_PAUSE,
    PLAYING_STOP,
    PLAYING_COMPLETE,
    PLAYING_ERROR,
    PROJECTION_END,
}
