package com.vallenix.android.zebraenglish.record.ui

/** Told when an audio is ready (its duration in ms) and when it has played to the end. */
interface PlayAudioCallback {
    fun onPrepared(duration: Int)
    fun onComplete()
}
