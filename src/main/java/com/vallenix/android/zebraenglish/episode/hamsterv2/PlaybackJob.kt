/*
 * Runs one audio playback as a callbackFlow. It creates a player and attaches prepared, state and
 * error listeners that emit PlaybackState values, which PlaybackCollector collects. A dispose
 * closure, also stored in controller.onFinished, tears the player down once on a setup error, on
 * cancellation or when the flow closes.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.net.Uri
import androidx.lifecycle.Observer
import com.zebra.service.mediaplayer.core.state.State
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

internal suspend fun playbackJob(
    controller: HamsterAudioController,
    file: File,
    token: Long,
    onPrepared: (Long) -> Unit,
    onEnd: () -> Unit,
    onFailure: (HamsterGame.Failure) -> Unit
) {
    callbackFlow<HamsterAudioController.PlaybackState> {
        var dispose: (() -> Unit)? = null
        try {
            val current = controller.createPlayer(controller.context).also { controller.player = it }
            var released = false
            // The lambda is held in a val so that the same instance can be removed later.
            val prepared: () -> Unit = { trySend(HamsterAudioController.PlaybackState.Stopped) }
            val observer = Observer<State> { state ->
                if (state == State.STOPPED) trySend(HamsterAudioController.PlaybackState.Idle)
            }
            // 只释放一次：解除监听并释放播放器。
            dispose = {
                if (!released) {
                    released = true
                    current.removeStateObserver(observer)
                    current.removeOnPreparedListener(prepared)
                    current.setOnErrorListener(null)
                    current.release()
                    // controller.player is cleared only if a newer player has not already replaced
                    // it.
                    if (controller.player === current) controller.player = null
                }
            }
            // This lets the controller release this player outside the flow.
            controller.onFinished = dispose
            current.addOnPreparedListener(prepared)
            current.addStateObserver(observer)
            current.setOnErrorListener(ErrorCallback(this))
            current.setDataSource(Uri.fromFile(file))
            current.prepare(false)
        } catch (e: CancellationException) {
            // Whatever was already set up is released before rethrowing, so cancellation during
            // setup leaves no live player.
            dispose?.invoke()
            throw e
        } catch (e: Exception) {
            // 准备播放器失败时释放并上报音频失败。
            dispose?.invoke()
            trySend(HamsterAudioController.PlaybackState.Playing)
        }
        // This keeps the flow open for listener callbacks, and dispose here also covers
        // cancellation after setup.
        awaitClose { dispose?.invoke() }
    }.collect(
        PlaybackCollector(
            controller = controller,
            token = token,
            onPrepared = onPrepared,
            onEnd = onEnd,
            onFailure = onFailure
        )
    )
}
