package com.zebra.video.player

import unnamed.Logger2

/** The video player's log: one line per call, tagged with the player part that writes it. */
object VideoLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Logger2.tag("VideoPlayer/$tag")
        Logger2.info(message)
    }
}
