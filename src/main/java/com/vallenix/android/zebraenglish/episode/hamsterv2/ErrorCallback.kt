/*
 * Bridges the player's error listener into the playback flow's producer scope.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import kotlinx.coroutines.channels.ProducerScope
import unnamed.PlayErrorListener

internal class ErrorCallback(
    private val scope: ProducerScope<HamsterAudioController.PlaybackState>
) : PlayErrorListener {
    // 播放器报错时上报音频失败状态。
    override fun onPlayError(what: Int, exception: Exception) {
        // Playing is the state that PlaybackCollector maps to Failure.AUDIO, so the error details
        // are dropped here.
        scope.trySend(HamsterAudioController.PlaybackState.Playing)
    }
}
