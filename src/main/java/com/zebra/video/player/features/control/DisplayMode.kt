package com.zebra.video.player.features.control

/** How a video player shows on its page: the page's own size, half the screen, or full screen with the navigation bar hidden. */
enum class DisplayMode {
    DEFAULT,
    HALF_SCREEN,
    FULL_SCREEN_HIDE_NAVIGATION
}
