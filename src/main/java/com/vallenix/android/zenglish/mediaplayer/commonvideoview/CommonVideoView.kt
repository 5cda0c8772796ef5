/*
 * A FrameLayout that shows one player's output and forwards playback calls to an IZBCommonPlayer
 * attached to it. Construction inflates the layout and stores the texture and snapshot views in a
 * map keyed by ViewType; the control and loading setters add entries to that map. setup()
 * registers a state observer and a size listener, which drives the aspect ratio layout. It also
 * hands the player to every stored view and listens for the player's release signal.
 * releasePlayer() undoes these steps and may also release the player. When no player is attached,
 * every control call does nothing and every query returns 0 or false.
 */
package com.vallenix.android.zenglish.mediaplayer.commonvideoview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.vallenix.android.zenglish.mediaplayer.view.BaseSnapshotView
import com.vallenix.android.zenglish.mediaplayer.view.BaseTextureView
import com.vallenix.android.zenglish.mediaplayer.view.ViewType
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.compatibility.CommonOnVideoListener
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.mediaplayer.view.IDefaultLoadingView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ConsoleLog
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.PlaybackControl
import unnamed.PlaybackInfo
import unnamed.PlayerView
import unnamed.ViewBinder
import unnamed.ViewIds

/**
 * 属于UI层，对应player的一个展示位置
 *
 */
open class CommonVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlaybackControl, PlaybackInfo {

    /**
     * Created in setup() only to collect the player's release flow; cancelled in releasePlayer().
     */
    private var scope: CoroutineScope? = null

    /**
     * Kept so that releasePlayer() can remove the same listener instance that setup() added.
     */
    private var videoListener: CommonOnVideoListener? = null

    var mediaPlayer: IZBCommonPlayer? = null

    /**
     * Looked up lazily, so the first access must come after the layout has been inflated in init.
     */
    val aspectRationLayout: AspectRatioFrameLayout by lazy {
        findViewById<AspectRatioFrameLayout>(ViewIds.fl_video_aspect_ration)!!
    }

    /**
     * Holds at most one view per ViewType; setting a type again replaces the earlier entry, and
     * releasePlayer() releases every entry.
     */
    private val viewsByType = linkedMapOf<ViewType, PlayerView>()

    /**
     * The order matters: initViews() finds its views in the inflated layout. A subclass override
     * runs here, before that subclass's own properties are initialized.
     */
    init {
        MediaPlayerServiceApi.videoReleaseMonitor.register(
            this,
            (context as? Activity)?.javaClass?.simpleName
        )
        LayoutInflater.from(context).inflate(getInflateId(), this)
        initViews(viewsByType)
    }

    @LayoutRes
    open fun getInflateId(): Int {
        return LayoutIds.layout_common_video
    }

    /**
     * Removes every child of the controller container and adds value at MATCH_PARENT in both
     * directions; value must be a View that also implements PlayerView.
     */
    fun setControlView(value: View?) {
        ViewBinder.bind(value, ViewType.Control)
        findViewById<ViewGroup>(ViewIds.layout_controller_view)!!.let {
            it.removeAllViews()
            it.addView(value, -1, -1)
        }
        viewsByType[ViewType.Control] = value as PlayerView
    }

    /**
     * This shares the controller container with setControlView(), so whichever setter runs last is
     * the only view shown, while both stay in viewsByType.
     */
    fun setLoadingView(value: View?) {
        ViewBinder.bind(value, ViewType.Loading)
        findViewById<ViewGroup>(ViewIds.layout_controller_view)!!.let {
            it.removeAllViews()
            it.addView(value, -1, -1)
        }
        viewsByType[ViewType.Loading] = value as PlayerView
    }

    /**
     * Delegates only when the loading view is also a View; otherwise it logs an error and changes
     * nothing.
     */
    fun setLoadingView(view: IDefaultLoadingView) {
        if (view is View) {
            setLoadingView(view as View)
        } else {
            ConsoleLog.error("view is not View, set loading view fail")
        }
    }

    /**
     * Each view is stored under the type it reports itself, not under a fixed key.
     */
    open fun initViews(viewsByType: LinkedHashMap<ViewType, PlayerView>) {
        findViewById<BaseTextureView>(ViewIds.video_texture_view)!!.also {
            viewsByType[it.viewType] = it
        }

        findViewById<BaseSnapshotView>(ViewIds.video_snapshot_view)!!.also {
            viewsByType[it.viewType] = it
        }
    }

    //要在多线程安全情况下使用这个key，需要自己保证
    val controlView: View? get() = viewsByType[ViewType.Control] as? View

    //要在多线程安全情况下使用这个key，需要自己保证
    fun getLoadingView() = viewsByType[ViewType.Loading] as? View

    //要在多线程安全情况下使用这个key，需要自己保证
    val videoView: View? get() = viewsByType[ViewType.Video] as? View

    //要在多线程安全情况下使用这个key，需要自己保证
    val snapshotView: View? get() = viewsByType[ViewType.Snapshot] as? View

    /**
     * Runs in this order: leave the release monitor, stop playback while still attached, release
     * each stored view, then detach from the player. A second call finds mediaPlayer null, so only
     * the monitor, stop and view steps run, and stop does nothing.
     */
    fun releasePlayer(keepPlayer: Boolean) {
        ConsoleLog.info("SimpleVideoView release")

        MediaPlayerServiceApi.videoReleaseMonitor.release(this)

        stop()

        viewsByType.values.forEach {
            it.release()
        }

        mediaPlayer?.let {
            // Ends the release-flow collection, so later emissions cannot call this method again.
            scope?.cancel()

            it.removeStateObserver(innerStateObserver)
            videoListener?.let { listener -> it.removeVideoListener(listener) }
            videoListener = null
            // keepPlayer is true when the player itself signalled the release, so the player is
            // not released twice.
            if (!keepPlayer) {
                it.release()
            }
        }

        mediaPlayer = null
    }

    open fun setVideoAspectRatio(width: Int, height: Int, pixelWidthHeightRatio: Float) {
        val commonTag: CommonBizTag = CommonBizTag.VideoPlayInternal
        Logger2.tag(commonTag.tag)
        Logger2.info(
            "[" + "setVideoAspectRatio" + "]:" +
                "player=" + mediaPlayer?.javaClass?.simpleName +
                " width=" + width +
                " height=" + height +
                " pixelWidthHeightRatio=" + pixelWidthHeightRatio
        )
        // For example, 1280×720 with ratio 1 gives about 1.778; a ratio of 2 doubles the value to
        // about 3.556.
        aspectRationLayout.setAspectRatio(pixelWidthHeightRatio * width / height)
    }

    /**
     * The setter applies the mode to the layout before storing it; the default is only stored,
     * never pushed to the layout.
     */
    var resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT
        set(value) {
            aspectRationLayout.setResizeMode(value)
            field = value
        }

    /**
     * The player reference is stored last, after the observers, the views and the release
     * collector are set up.
     */
    fun setup(mediaPlayer: IZBCommonPlayer) {
        mediaPlayer.addStateObserver(innerStateObserver)
        setupAspectRationLayout(mediaPlayer)
        viewsByType.forEach {
            it.value.setup(mediaPlayer)
        }
        // when the player signals a release, detach from it without releasing the player itself
        scope = MainScope().also {
            // Each release emission detaches this view but keeps the player alive.
            mediaPlayer.releaseFlow().onEach {
                releasePlayer(true)
            }.launchIn(it)
        }
        this.mediaPlayer = mediaPlayer
    }

    private fun setupAspectRationLayout(mediaPlayer: IZBCommonPlayer) {
        val listener = object : CommonOnVideoListener {
            override fun onVideoSizeChanged(
                pixelWidthHeightRatio: Float, width: Int, height: Int
            ) {
                this@CommonVideoView.setVideoAspectRatio(width, height, pixelWidthHeightRatio)
            }

            // First-frame events are ignored; only size changes affect the layout.
            override fun onRenderedFirstFrame() {
            }
        }
        videoListener = listener
        mediaPlayer.addVideoListener(listener)
    }

    /**
     * All control calls pass straight to the player and do nothing while none is attached.
     */
    final override fun setLooping(value: Boolean) {
        mediaPlayer?.setLooping(value)
    }

    final override fun setMuted(value: Boolean) {
        mediaPlayer?.setMuted(value)
    }

    final override fun setScreenOnWhilePlaying(value: Boolean) {
        mediaPlayer?.setScreenOnWhilePlaying(value)
    }

    final override fun seekTo(position: Long) {
        mediaPlayer?.seekTo(position)
    }

    final override fun resume() {
        mediaPlayer?.resume()
    }

    final override fun pause() {
        mediaPlayer?.pause()
    }

    final override fun stop() {
        mediaPlayer?.stop()
    }

    final override fun replay() {
        mediaPlayer?.replay()
    }

    override fun getCurrentPosition(): Long {
        // Queries fall back to 0 or false when no player is attached.
        return mediaPlayer?.getCurrentPosition() ?: 0
    }

    override fun getDuration(): Long {
        return mediaPlayer?.getDuration() ?: 0
    }

    final override fun isCompleted(): Boolean {
        return mediaPlayer?.isCompleted() ?: false
    }

    final override fun isPrepared(): Boolean {
        return mediaPlayer?.isPrepared() ?: false
    }

    final override fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying() ?: false
    }

    override fun getBufferPercentage(): Int {
        return mediaPlayer?.getBufferPercentage() ?: 0
    }

    /**
     * Detaching from the window removes only the state observer. The video listener, the coroutine
     * scope and the player reference stay until releasePlayer().
     */
    final override fun onDetachedFromWindow() {
        ConsoleLog.info("CommonVideoView onDetachedFromWindow")

        super.onDetachedFromWindow()
        mediaPlayer?.removeStateObserver(innerStateObserver)
    }

    /**
     * Null by default; a subclass overrides this to receive player state changes through setup().
     */
    open val innerStateObserver: Observer<State>?
        get() = null
}
