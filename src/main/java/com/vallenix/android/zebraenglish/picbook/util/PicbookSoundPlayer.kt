package com.vallenix.android.zebraenglish.picbook.util

import android.media.AudioAttributes
import android.media.SoundPool
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppContext
import kotlin.coroutines.resume

/**
 * Plays the app's short sound effects (raw resources) through one SoundPool. Each sound is loaded
 * once, on its first play; a new play does not stop the one before, stop() stops the last.
 */
object PicbookSoundPlayer {
    private val soundPool: SoundPool by lazy {
        SoundPool.Builder()
            .setMaxStreams(4)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
            .also { pool -> pool.setOnLoadCompleteListener { _, sampleId, _ -> onLoaded(sampleId) } }
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val loaded = HashMap<Int, Int>()
    private val loading = HashMap<Int, CancellableContinuation<Unit>>()
    private var lastStream = 0

    @JvmStatic
    fun play(rawResId: Int) {
        scope.launch {
            val soundId = load(rawResId)
            lastStream = soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        }
    }

    @JvmStatic
    fun playSound(rawResId: Int) = play(rawResId)

    @JvmStatic
    fun stop() {
        if (lastStream != 0) soundPool.stop(lastStream)
    }

    /** Resumes continuation with value unless it was already resumed or cancelled. */
    @JvmStatic
    fun <T> resumeSafely(continuation: CancellableContinuation<T>, value: T) {
        if (continuation.isActive) continuation.resume(value)
    }

    private suspend fun load(rawResId: Int): Int {
        loaded[rawResId]?.let { return it }
        val soundId = soundPool.load(AppContext.get(), rawResId, 1)
        suspendCancellableCoroutine { cont -> loading[soundId] = cont }
        loaded[rawResId] = soundId
        return soundId
    }

    private fun onLoaded(sampleId: Int) {
        loading.remove(sampleId)?.let { resumeSafely(it, Unit) }
    }
}
