package com.zebra.video.player.features.control

/** How a player's page shows it: at its default place, or over half the screen (beside a web app). */
enum class DisplayMode {
    DEFAULT,
    HALF_SCREEN
}
