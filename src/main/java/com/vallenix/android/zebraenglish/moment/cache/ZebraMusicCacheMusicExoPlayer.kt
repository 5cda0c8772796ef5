package com.vallenix.android.zebraenglish.moment.cache

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.vallenix.android.zebraenglish.audioplayer.util.MusicResource
import com.zebra.android.common.util.AppContext

/**
 * The moment screens' background-music player: an ExoPlayer over a list of tracks, with its own
 * volume, played beside (not mixed into) the video. [cacheMode] says which cache the tracks come
 * from (0: the moment music cache).
 */
class ZebraMusicCacheMusicExoPlayer(val cacheMode: Int) {

    val player: ExoPlayer = ExoPlayer.Builder(AppContext.get()).build()

    fun setRepeatMode(repeatMode: Int) {
        player.repeatMode = repeatMode
    }

    /** Loads [list], starting at [index]; plays at once only when [playWhenReady]. */
    fun setMusicList(list: List<MusicResource>, index: Int, playWhenReady: Boolean) {
        player.setMediaItems(list.map { MediaItem.fromUri(it.url) }, index, 0L)
        player.playWhenReady = playWhenReady
        player.prepare()
    }

    fun setMusicVolume(volume: Float) {
        player.volume = volume
    }

    fun play() {
        player.play()
    }

    fun pause() {
        player.pause()
    }

    fun resume() {
        player.play()
    }

    /** A negative position starts the track from the beginning. */
    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs.coerceAtLeast(0L))
    }

    fun release() {
        player.release()
    }
}
