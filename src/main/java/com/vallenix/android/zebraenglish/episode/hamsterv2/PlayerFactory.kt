/*
 * Supplies MediaPlayer2 instances for Hamster audio. Each one is built through the media player
 * service's YLPlayer builder with the audio engine on.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.content.Context
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import unnamed.MediaPlayer2

// 创建 Hamster 音频使用的 YLPlayer（启用音频引擎）。
internal object PlayerFactory : (Context) -> MediaPlayer2 {
    override fun invoke(playerContext: Context): MediaPlayer2 {
        val ylPlayerBuilder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        ylPlayerBuilder.setup()
        val ylPlayerOptions = YLPlayerOptions().also { options ->
            options.useAudioEngine = true
            // 关闭播放结束后自动 seek 并重新开始播放。
            options.seekAfterCompleteAutoStart = false
        }
        ylPlayerBuilder.setOptions(ylPlayerOptions)
        // Every invoke creates a separate builder and options object, so each call returns a
        // distinct player.
        return ylPlayerBuilder.build(playerContext)
    }
}
