package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.service.mediaplayer.core.state.State

/**
 * The app's YL player as MediaPlayerServiceApi's builder makes it: one data source, prepared and
 * started on request, its State published to observers (READY once prepared, PLAYING, PAUSE,
 * STOPPED at the end, ERROR), prepared listeners and a play-error listener. The YL engine is not
 * in this build, so it plays through Android's MediaPlayer; of the engine options it honours
 * seekAfterCompleteAutoStart. Call it on the main thread.
 */
open class MediaPlayer2(private val context: Context, private val options: YLPlayerOptions) {
    private val player = MediaPlayer()
    private val state = MutableLiveData(State.IDLE)
    private val preparedListeners = mutableListOf<() -> Unit>()
    private var errorListener: PlayErrorListener? = null
    private var prepared = false
    private var released = false
    private var playWhenReady = false

    /** The duration in ms, 0 until prepared. */
    val duration: Long
        get() = if (prepared && !released) player.duration.toLong() else 0L

    var muted = false
        set(value) {
            field = value
            if (!released) player.setVolume(if (value) 0f else 1f, if (value) 0f else 1f)
        }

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
                state.value = State.STOPPED
            }
        }
        player.setOnErrorListener { _, what, extra ->
            state.value = State.ERROR
            errorListener?.onPlayError(what, IllegalStateException("MediaPlayer error $what ($extra)"))
            true
        }
    }

    fun addStateObserver(observer: Observer<State>) = state.observeForever(observer)

    fun removeStateObserver(observer: Observer<State>) = state.removeObserver(observer)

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
        if (!prepared || released) return
        if (fromStart) player.seekTo(0)
        player.start()
        state.value = State.PLAYING
    }

    fun play(fromStart: Boolean) = start(fromStart)

    fun pause() {
        if (!prepared || released || !player.isPlaying) return
        player.pause()
        state.value = State.PAUSE
    }

    fun setMute(mute: Boolean) {
        muted = mute
    }

    fun setLooping(looping: Boolean) {
        player.isLooping = looping
    }

    fun release() {
        if (released) return
        released = true
        player.release()
        state.value = State.IDLE
    }
}
