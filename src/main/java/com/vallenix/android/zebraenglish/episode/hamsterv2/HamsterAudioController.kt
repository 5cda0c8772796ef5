package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import unnamed.AudioPlayer

class HamsterAudioController(
    val context: Context,
    val lifecycleScope: LifecycleCoroutineScope,
) {
    sealed class PlaybackState {
        object Idle : PlaybackState()
        object Playing : PlaybackState()
        object Stopped : PlaybackState()
    }

    val createPlayer: (Context) -> AudioPlayer = {
        AudioPlayer(it)
    }

    var generation = 0L
    var playbackJob: Job? = null
    var player: AudioPlayer? = null
    var onFinished: (() -> Unit)? = null
    var releasing = false
    var prepared = false
    var paused = true
    var mediaPlayer: MediaPlayer? = null
    var resumeOnPlay = false

    fun cancel() {
        // Bumping the generation invalidates any playback started before this call.
        generation++
        releasing = true
        // With prepared false and releasing true, setPaused leaves the player alone during
        // teardown, including calls made from onFinished.
        prepared = false
        playbackJob?.cancel()
        playbackJob = null
        onFinished?.invoke()
        // Cleared after invoking, so the callback fires at most once.
        onFinished = null
        player = null
        releasing = false
    }

    fun setPaused(value: Boolean) {
        // Repeating a value is a no-op, so a second pause cannot overwrite resumeOnPlay with
        // false.
        if (paused == value) {
            return
        }
        paused = value
        if (prepared && !releasing) {
            player?.let {
                if (value) {
                    it.pause()
                } else {
                    it.play(false)
                }
            }
        }
        mediaPlayer?.apply {
            if (value) {
                // Unpausing restarts the player only if this pause stopped it.
                resumeOnPlay = isPlaying
                if (resumeOnPlay) {
                    pause()
                }
            } else if (resumeOnPlay) {
                resumeOnPlay = false
                start()
            }
        }
    }

    fun releaseMediaPlayer() {
        mediaPlayer?.apply {
            // Detach listeners before release; resetting resumeOnPlay keeps a later unpause from
            // starting a newly assigned player.
            setOnCompletionListener(null)
            setOnErrorListener(null)
            release()
        }
        mediaPlayer = null
        resumeOnPlay = false
    }
}
