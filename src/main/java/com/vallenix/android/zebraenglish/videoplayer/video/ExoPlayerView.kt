package com.vallenix.android.zebraenglish.videoplayer.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.vallenix.android.zenglish.mediaplayer.VideoMediaController

/**
 * A video view over ExoPlayer: one content uri drawn on a texture, played once or looped, with a
 * controller that hears of errors and of the end of playback (state 5).
 */
class ExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val textureView = TextureView(context)

    @JvmField
    var player: SimpleExoPlayer? = null

    private var autoPlay = true
    private var playOne = false
    private var volume = 1f
    private var mediaController: VideoMediaController? = null

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    /** Sets the video and prepares it; it starts at once only with auto play on. */
    fun setContentUri(uri: String) {
        val exoPlayer = player ?: SimpleExoPlayer.Builder(context).build().also {
            it.setVideoTextureView(textureView)
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        mediaController?.onPlaybackStateChanged(STATE_COMPLETED)
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    mediaController?.onError(error)
                }
            })
            player = it
        }
        exoPlayer.repeatMode = if (playOne) Player.REPEAT_MODE_OFF else Player.REPEAT_MODE_ALL
        exoPlayer.volume = volume
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(uri)))
        exoPlayer.playWhenReady = autoPlay
        exoPlayer.prepare()
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        player?.playWhenReady = autoPlay
    }

    /** Plays the video once instead of looping it. */
    fun setPlayOne() {
        playOne = true
        player?.repeatMode = Player.REPEAT_MODE_OFF
    }

    fun setVulume(volume: Float) {
        this.volume = volume
        player?.volume = volume
    }

    fun setMediaController(controller: VideoMediaController?) {
        mediaController = controller
    }

    /** Starts (true) or pauses (false) the video. */
    fun startVideo(start: Boolean) {
        player?.playWhenReady = start
    }

    fun setPlaying(playing: Boolean) {
        startVideo(playing)
    }

    fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.release()
        player = null
    }

    companion object {
        const val STATE_COMPLETED = 5
    }
}
