package com.zebra.video.player.features.quality

/** The playback qualities a video can be switched to. */
enum class Quality {
    QUALITY_SD,
    QUALITY_UD,
    QUALITY_UHD,
}
