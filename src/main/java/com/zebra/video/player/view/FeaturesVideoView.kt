/*
 * Plays the config's URI, or the chosen quality's source, on a platform MediaPlayer that draws
 * onto an internal TextureView, with the control bar stacked above it. setUp must come first: it
 * stores the config and callback, picks the first quality, binds the control bar's features and
 * calls prepare. prepare replaces any earlier player. Its listeners publish State changes to one
 * LiveData, which feeds the config's observer, the control bar's playing flag and the video
 * listener. The TextureView's surface is attached whenever both it and a player exist, in
 * whichever order they appear.
 */
package com.zebra.video.player.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.projection.CastlessProjection
import com.zebra.video.player.features.control.DefaultControlView
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommonPlayer
import unnamed.NoopSingleton
import unnamed.QualityFeature
import unnamed.QualityOption
import unnamed.VideoListener
import unnamed.VideoPlayerView

/**
 * A video player view on the platform's MediaPlayer: frames go to its TextureView, the playback
 * state (State) goes to the config's state observer and the video listener, and the events to the
 * callback given to setUp. Its control bar ([controlView]) is bound at setUp to the features it
 * offers: the config's qualities, and the TV and mirror projection.
 */
class FeaturesVideoView(context: Context) : FrameLayout(context), VideoPlayerView, CommonPlayer,
    TextureView.SurfaceTextureListener, VideoViewDelegate, QualityFeature {

    override val videoView: TextureView = TextureView(context)

    private val state = MutableLiveData<Any>(State.IDLE)
    /**
     * Completed by a player's prepared listener and awaited by awaitReady.
     */
    private var ready = CompletableDeferred<Unit>()
    private var player: MediaPlayer? = null
    private var config: FeaturesVideoConfig? = null
    private var callback: FeaturesVideoCallback? = null
    private var listener: VideoListener? = null
    private var surface: Surface? = null
    private var muted = false
    private val quality = MutableLiveData<QualityOption>()
    /**
     * Milliseconds to seek to once the next player is prepared; a quality switch sets it.
     */
    private var resumeAt = 0

    val controlView = DefaultControlView(context)

    init {
        videoView.surfaceTextureListener = this
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the TextureView, so the control bar draws on top of the video.
        addView(controlView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Reading this before setUp throws, because config is still null then.
     */
    override val viewLifecycleOwner: LifecycleOwner
        get() = config!!.lifecycleOwner

    override val playerScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    override fun qualities(): List<QualityOption> = config?.qualities.orEmpty()

    override fun currentQuality(): MutableLiveData<QualityOption> = quality

    /** A choice moves to the next quality, plays its source from where the video was, and gives its title. */
    override fun qualityTextFlow(): Flow<String> = flow {
        val all = qualities()
        // The index wraps around: with three qualities and index 2 current, the next is index 0. A
        // value not in the list gives indexOf -1, so the first quality is chosen.
        val next = all[(all.indexOf(quality.value) + 1) % all.size]
        quality.value = next
        // Taken before prepare releases the current player, since currentPosition reads from that
        // player.
        resumeAt = currentPosition.toInt()
        prepare()
        emit(next.title)
    }

    override val currentPosition: Long
        get() = player?.currentPosition?.toLong() ?: 0L

    override fun getCommonPlayer(): CommonPlayer? = if (player != null) this else null

    override fun setBuffering(buffering: Boolean) {
        // Ending a buffer restores PLAYING or READY only while the state is still BUFFERING, so a
        // PAUSE or ERROR published meanwhile stays.
        if (buffering) publish(State.BUFFERING)
        else if (state.value == State.BUFFERING) publish(if (player?.isPlaying == true) State.PLAYING else State.READY)
    }

    override fun setUp(config: FeaturesVideoConfig, callback: FeaturesVideoCallback) {
        this.config = config
        this.callback = callback
        config.stateObserver?.let { state.observe(config.lifecycleOwner, it) }
        muted = config.isMuted
        config.qualities.firstOrNull()?.let { quality.value = it }
        if (config.qualities.isNotEmpty()) controlView.features += NoopSingleton.INSTANCE
        val projection = CastlessProjection()
        // This view serves both as the delegate and as the quality feature, and one
        // CastlessProjection fills both the TV and the mirror projection slots.
        controlView.bindFeatures(this, this, projection, projection)
        prepare()
    }

    override fun prepare() {
        val config = config ?: return
        // The old player is released first, so only one MediaPlayer plays at a time.
        player?.release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        // A deferred that has not completed yet is kept, so coroutines already waiting in
        // awaitReady are resumed by this player.
        if (ready.isCompleted) ready = CompletableDeferred()
        publish(State.BUFFERING)
        mediaPlayer.setOnPreparedListener {
            ready.complete(Unit)
            applyVolume()
            callback?.onDurationChanged(it.duration.toLong())
            // A quality switch continues from where the previous source was; a first setUp plays
            // from the start.
            if (resumeAt > 0) it.seekTo(resumeAt)
            publish(State.READY)
            if (config.isAutoPlay) {
                it.start()
                publish(State.PLAYING)
            }
        }
        mediaPlayer.setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> callback?.onRenderedFirstFrame()
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> publish(State.BUFFERING)
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> publish(if (mediaPlayer.isPlaying) State.PLAYING else State.READY)
            }
            false
        }
        mediaPlayer.setOnVideoSizeChangedListener { _, width, height -> callback?.onVideoSizeChanged(1f, width, height) }
        mediaPlayer.setOnCompletionListener {
            if (config.isResetWhenComplete) it.seekTo(0)
            publish(State.STOPPED)
            callback?.onCompletion()
        }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            publish(State.ERROR)
            callback?.onPlayError(what, "extra=$extra")
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            true
        }
        // When the texture is not available yet, onSurfaceTextureAvailable attaches the surface
        // later.
        surface?.let { mediaPlayer.setSurface(it) }
        mediaPlayer.setDataSource(context, Uri.parse(quality.value?.uri ?: config.uri))
        // Returns at once; the prepared listener carries on with volume, duration, seek and
        // autoplay.
        mediaPlayer.prepareAsync()
    }

    override suspend fun awaitReady() {
        ready.await()
    }

    override fun setMuted(mute: Boolean) {
        muted = mute
        applyVolume()
    }

    override fun setVideoListener(listener: VideoListener) {
        this.listener = listener
    }

    override fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs.toInt())
    }

    override fun pause() {
        val mediaPlayer = player ?: return
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            publish(State.PAUSE)
        }
    }

    override fun release() {
        player?.release()
        player = null
        publish(State.IDLE)
    }

    override fun resetViews() {
        removeView(videoView)
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun applyVolume() {
        val volume = if (muted) 0f else 1f
        // Failures from setVolume are swallowed, so a player in a state that rejects it does not
        // break the caller.
        runCatching { player?.setVolume(volume, volume) }
    }

    private fun publish(next: State) {
        // Repeated values are dropped, so observers and the listener see only changes.
        if (state.value == next) return
        state.value = next
        controlView.setPlaying(next == State.PLAYING)
        listener?.onStateChanged(next)
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture).also { player?.setSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // The surface is taken from the player before it is released, and returning true lets the
        // TextureView release the texture itself.
        player?.setSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
}
