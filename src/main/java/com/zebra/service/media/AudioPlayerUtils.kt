package com.zebra.service.media

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import java.util.concurrent.ConcurrentHashMap

/** Players registered under an audio id, so that other parts can pause and resume them by id. */
class AudioPlayerUtils {
    private val players = ConcurrentHashMap<String, AudioPlayHelper>()

    fun register(id: String, player: AudioPlayHelper) {
        players[id] = player
    }

    fun pause(id: String) {
        players[id]?.pause()
    }

    fun resume(id: String) {
        players[id]?.resume()
    }
}
