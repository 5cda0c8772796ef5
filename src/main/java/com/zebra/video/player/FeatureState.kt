package com.zebra.video.player

/** What a player feature's init reports: Available once it is set up on its video view. */
enum class FeatureState {
    Available
}
