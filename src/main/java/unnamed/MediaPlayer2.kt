package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.service.mediaplayer.compatibility.CommonOnVideoListener
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.service.mediaplayer.core.state.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's YL player as MediaPlayerServiceApi's builder makes it: one data source, prepared and
 * started on request, its State published to observers (READY once prepared, PLAYING, PAUSE,
 * STOPPED at the end, ERROR), prepared listeners and a play-error listener. As the common player
 * of the video views (IZBCommonPlayer) it draws on their TextureView, tells video listeners the
 * video size and first frame, and emits on releaseFlow when released. The YL engine is not in this
 * build, so it plays through Android's MediaPlayer; of the engine options it honours
 * seekAfterCompleteAutoStart. Call it on the main thread.
 */
open class MediaPlayer2(private val context: Context, private val options: YLPlayerOptions) : IZBCommonPlayer {
    private val player = MediaPlayer()
    private val state = MutableLiveData(State.IDLE)
    private val preparedListeners = mutableListOf<() -> Unit>()
    private val videoListeners = mutableListOf<CommonOnVideoListener>()
    private val released = MutableSharedFlow<Unit>(replay = 1)
    private var errorListener: PlayErrorListener? = null
    private var prepared = false
    private var isReleased = false
    private var playWhenReady = false
    private var completed = false
    private var bufferPercentage = 0
    private var muted = false
    private var textureView: TextureView? = null
    private var surface: Surface? = null

    init {
        player.setOnPreparedListener {
            prepared = true
            state.value = State.READY
            preparedListeners.toList().forEach { it() }
            if (playWhenReady) start(false)
        }
        player.setOnCompletionListener {
            if (options.seekAfterCompleteAutoStart) {
                player.seekTo(0)
                player.start()
            } else {
                completed = true
                state.value = State.STOPPED
            }
        }
        player.setOnErrorListener { _, what, extra ->
            state.value = State.ERROR
            errorListener?.onPlayError(what, IllegalStateException("MediaPlayer error $what ($extra)"))
            true
        }
        player.setOnBufferingUpdateListener { _, percent -> bufferPercentage = percent }
        player.setOnVideoSizeChangedListener { _, width, height ->
            videoListeners.toList().forEach { it.onVideoSizeChanged(1f, width, height) }
        }
        player.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                videoListeners.toList().forEach { it.onRenderedFirstFrame() }
            }
            false
        }
    }

    /** The duration in ms, 0 until prepared. */
    override fun getDuration(): Long = if (prepared && !isReleased) player.duration.toLong() else 0L

    override fun getCurrentPosition(): Long = if (prepared && !isReleased) player.currentPosition.toLong() else 0L

    override fun isPrepared(): Boolean = prepared && !isReleased

    override fun isPlaying(): Boolean = prepared && !isReleased && player.isPlaying

    override fun isCompleted(): Boolean = completed

    override fun getBufferPercentage(): Int = bufferPercentage

    override fun addStateObserver(observer: Observer<State>?) {
        if (observer != null) state.observeForever(observer)
    }

    override fun removeStateObserver(observer: Observer<State>?) {
        if (observer != null) state.removeObserver(observer)
    }

    override fun addVideoListener(listener: CommonOnVideoListener) {
        videoListeners += listener
    }

    override fun removeVideoListener(listener: CommonOnVideoListener) {
        videoListeners -= listener
    }

    fun addOnPreparedListener(listener: () -> Unit) {
        preparedListeners += listener
    }

    fun removeOnPreparedListener(listener: () -> Unit) {
        preparedListeners -= listener
    }

    fun setOnErrorListener(listener: PlayErrorListener?) {
        errorListener = listener
    }

    /** Throws as MediaPlayer does when the source cannot be opened. */
    fun setDataSource(uri: Uri) {
        player.setDataSource(context, uri)
    }

    /** Prepares off the caller's turn; with playWhenReady it starts as soon as it is ready. */
    fun prepare(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        state.value = State.BUFFERING
        player.prepareAsync()
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        if (!prepared) return
        if (playWhenReady) start(false) else pause()
    }

    /** Starts or resumes playback; fromStart seeks to the beginning first. */
    fun start(fromStart: Boolean) {
        if (!prepared || isReleased) return
        if (fromStart) player.seekTo(0)
        completed = false
        player.start()
        state.value = State.PLAYING
    }

    fun play(fromStart: Boolean) = start(fromStart)

    override fun resume() = start(false)

    /** Plays from the start; a stopped player is prepared again first. */
    override fun replay() {
        if (isReleased) return
        if (prepared) start(true) else prepare(true)
    }

    override fun seekTo(position: Long) {
        if (!prepared || isReleased) return
        player.seekTo(position.toInt())
    }

    override fun pause() {
        if (!prepared || isReleased || !player.isPlaying) return
        player.pause()
        state.value = State.PAUSE
    }

    /** Stops playback; the source stays set, so replay prepares it again. */
    override fun stop() {
        if (!prepared || isReleased) return
        player.stop()
        prepared = false
        state.value = State.IDLE
    }

    override fun setMuted(value: Boolean) {
        muted = value
        if (!isReleased) player.setVolume(if (value) 0f else 1f, if (value) 0f else 1f)
    }

    fun setMute(mute: Boolean) = setMuted(mute)

    override fun setLooping(value: Boolean) {
        player.isLooping = value
    }

    override fun setScreenOnWhilePlaying(value: Boolean) {
        player.setScreenOnWhilePlaying(value)
        textureView?.keepScreenOn = value
    }

    override fun setVideoTextureView(view: TextureView?) {
        if (isReleased) return
        textureView?.surfaceTextureListener = null
        textureView = view
        if (view == null) {
            setSurface(null)
            return
        }
        view.surfaceTexture?.let { setSurface(Surface(it)) }
        view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                setSurface(Surface(texture))
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                setSurface(null)
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
        }
    }

    private fun setSurface(next: Surface?) {
        if (!isReleased) player.setSurface(next)
        surface?.release()
        surface = next
    }

    override fun releaseFlow(): Flow<Unit> = released

    override fun release() {
        if (isReleased) return
        setVideoTextureView(null)
        isReleased = true
        player.release()
        state.value = State.IDLE
        released.tryEmit(Unit)
    }
}
