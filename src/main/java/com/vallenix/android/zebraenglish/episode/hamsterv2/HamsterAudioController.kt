package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.LifecycleCoroutineScope
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MediaPlayer2

class HamsterAudioController(
    val context: Context,
    val lifecycleScope: LifecycleCoroutineScope,
) {
    sealed class PlaybackState {
        object Idle : PlaybackState()
        object Playing : PlaybackState()
        object Stopped : PlaybackState()
    }

    val createPlayer: (Context) -> MediaPlayer2 = PlayerFactory

    var generation = 0L
    var playbackJob: Job? = null
    var player: MediaPlayer2? = null
    var onFinished: (() -> Unit)? = null
    var releasing = false
    var prepared = false
    var paused = true
        private set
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

    /**
     * Plays the word file once under the current generation (the caller cancels the playback
     * before it). A null file fails at once with an audio failure; onPrepared gets the duration in
     * ms, onEnd runs when the file has played.
     */
    fun play(
        file: File?,
        onPrepared: (Long) -> Unit,
        onEnd: () -> Unit,
        onFailure: (HamsterGame.Failure) -> Unit
    ) {
        if (file == null) {
            onFailure(HamsterGame.Failure.AUDIO)
            return
        }
        val token = generation
        playbackJob = lifecycleScope.launch {
            playbackJob(this@HamsterAudioController, file, token, onPrepared, onEnd, onFailure)
        }
    }

    /**
     * Plays a short raw sound over the word audio; a newer effect replaces an older one.
     */
    fun playEffect(resId: Int) {
        releaseMediaPlayer()
        mediaPlayer = MediaPlayer.create(context, resId)?.apply {
            setOnCompletionListener { releaseMediaPlayer() }
            setOnErrorListener { _, _, _ ->
                releaseMediaPlayer()
                true
            }
            start()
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
