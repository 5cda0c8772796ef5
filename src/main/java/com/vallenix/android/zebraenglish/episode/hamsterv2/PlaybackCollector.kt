/*
 * Turns the states from playbackJob's flow into controller updates and caller callbacks. The token
 * is checked against controller.generation so that states from an older play are ignored.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackCollector(
    private val controller: HamsterAudioController,
    private val token: Long,
    private val onPrepared: (Long) -> Unit,
    private val onEnd: () -> Unit,
    private val onFailure: (HamsterGame.Failure) -> Unit
) : FlowCollector<HamsterAudioController.PlaybackState> {
    // 只处理当前这次播放、且尚未结束时的状态。
    override suspend fun emit(value: HamsterAudioController.PlaybackState) {
        // A different generation means another play has begun, and releasing means this play has
        // already ended.
        if (controller.generation != token || controller.releasing) return
        when (value) {
            HamsterAudioController.PlaybackState.Stopped -> {
                controller.prepared = true
                onPrepared(controller.player?.duration ?: 0L)
                // These fields are checked again because onPrepared runs between the first check
                // and start. If playback is paused at this point, the player stays prepared but is
                // not started.
                if (
                    controller.generation != token ||
                    controller.releasing ||
                    controller.paused
                ) return
                controller.player?.start(false)
            }

            HamsterAudioController.PlaybackState.Idle -> {
                // Setting releasing first makes any later state, such as an error after
                // completion, be ignored.
                controller.releasing = true
                onEnd()
            }

            HamsterAudioController.PlaybackState.Playing -> {
                controller.releasing = true
                onFailure(HamsterGame.Failure.AUDIO)
            }
        }
    }
}
