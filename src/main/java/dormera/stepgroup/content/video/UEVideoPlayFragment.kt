package dormera.stepgroup.content.video

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.android.common.base.BaseFragment
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.video.player.features.control.VideoNodeDelegate
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import subtitleFile.TimedTextObject
import unnamed.LogHelper
import unnamed.MediaPlayer2
import unnamed.PlayController
import unnamed.PlayerLockState
import unnamed.VideoEventListener
import unnamed.VideoNodeCallback
import unnamed.VideoNodeHandler
import unnamed.VideoNodeListener
import unnamed.VideoPlayConfig
import unnamed.VideoPlayListener
import unnamed.VideoPlayParam
import unnamed.VideoStatistics

/**
 * The video of a step page: the native step's full video with its nodes ([videoConfig],
 * [eventListener]) or the hybrid step's half-screen video ([playParam], [playListener]). It
 * plays on the app's YL player (MediaPlayer2) in a CommonVideoView, with the step's subtitles and
 * controls (progress bar with the nodes' points, back button), and tells its page where playback
 * is every [TICK_MS] ms, which node it reached, and when it completed. The page drives it as a
 * [PlayController]; the settings are set before the fragment's view is made.
 */
class UEVideoPlayFragment : BaseFragment(), PlayController {

    private val logger = LogHelper.child(LogHelper.create(BizTag.UEChapter), "UEVideoPlayFragment")

    var videoConfig: VideoPlayConfig? = null
    var eventListener: VideoEventListener? = null
    var playParam: VideoPlayParam? = null
    var playListener: VideoPlayListener? = null

    /** Hears the nodes playback starts and leaves (through [VideoNodeCallback]). */
    @JvmField
    var nodeHandler: VideoNodeHandler? = null

    private var player: MediaPlayer2? = null
    private var videoView: CommonVideoView? = null
    private var controlView: UEVideoControlView? = null
    private var subtitleView: TextView? = null
    private var tickJob: Job? = null
    private var sourceSet = false
    private var preparing = false
    private var state: State = State.IDLE
    private var url: String? = null

    private val nodeDelegate: VideoNodeDelegate? get() = videoConfig?.nodeDelegate
    private val subtitle: TimedTextObject? get() = videoConfig?.subtitle ?: playParam?.subtitle
    private val statistics: VideoStatistics? get() = videoConfig?.statistics ?: playParam?.videoStatistics
    private val showControls: Boolean get() = videoConfig?.showControls ?: playParam?.showControls ?: true
    private val nodeListener: VideoNodeListener? get() = eventListener as? VideoNodeListener

    private val locker = PlayerLocker()

    /** The player's lock: while locked, taps on the video do not show its controls. */
    inner class PlayerLocker : PlayerLockState {
        private var locked = false

        fun lock(animate: Boolean) {
            locked = true
            controlView?.hide(animate)
        }

        fun unlock(animate: Boolean) {
            locked = false
        }

        override fun isLock(): Boolean = locked

        override fun isControllerAppear(): Boolean = controlView?.visibility == View.VISIBLE
    }

    /** The player's features by key (its lock under [PlayerLockState]). */
    inner class FeaturesManager {
        private val features = mapOf<Any, Any>(PlayerLockState to locker)

        /** Runs [block] if the player has the feature of [key]. */
        fun withFeature(key: Any, block: () -> Unit) {
            if (features.containsKey(key)) {
                block()
            }
        }
    }

    /** What the video view lends its features: this page's view lifecycle and scope. */
    inner class Delegate : VideoViewDelegate {
        private val featuresManager = FeaturesManager()

        override val viewLifecycleOwner: LifecycleOwner
            get() = this@UEVideoPlayFragment.viewLifecycleOwner

        override val playerScope: CoroutineScope
            get() = this@UEVideoPlayFragment.viewLifecycleOwner.lifecycleScope

        fun getFeaturesManager(): FeaturesManager = featuresManager
    }

    private var delegate: Delegate? = null

    /** The video view's delegate, while the page's view exists. */
    val videoViewDelegate: Delegate?
        get() = delegate

    /** The player as the native step moves it: seek, play. */
    inner class VideoPlayer {
        fun seekTo(position: Long) = this@UEVideoPlayFragment.seekTo(position)

        fun play(fromStart: Boolean) = this@UEVideoPlayFragment.play(fromStart)
    }

    private val videoPlayer = VideoPlayer()

    private val stateObserver = Observer<State> { next ->
        val previous = state
        state = next
        when (next) {
            State.READY -> if (previous == State.BUFFERING) onPrepared()
            State.PLAYING -> {
                eventListener?.onPlay()
                statistics?.onPlay(url)
                startTicking(reportNow = false)
            }
            State.PAUSE -> {
                eventListener?.onPause()
                statistics?.onPause()
            }
            State.STOPPED -> if (player?.isCompleted() == true) onCompleted()
            State.ERROR -> {
                preparing = false
                eventListener?.onError(0, 0)
            }
            else -> {}
        }
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val video = CommonVideoView(context)
        root.addView(video, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val subtitles = TextView(context).apply {
            setTextColor(Color.WHITE)
            setShadowLayer(2f, 0f, 0f, Color.BLACK)
            gravity = Gravity.CENTER
        }
        root.addView(subtitles, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
            bottomMargin = (48 * resources.displayMetrics.density).toInt()
        })
        val controls = UEVideoControlView(context).apply { visibility = View.GONE }
        root.addView(controls, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // A tap on the video shows or hides the controls, unless they are off or the player is locked.
        root.setOnClickListener {
            if (!showControls || locker.isLock()) return@setOnClickListener
            if (controls.visibility == View.VISIBLE) controls.hide(true) else controls.show()
        }
        videoView = video
        subtitleView = subtitles
        controlView = controls
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate = Delegate()
        controlView?.listener = object : UEVideoControlView.Listener {
            override fun onSeekStart(position: Long) {
                playListener?.onSeekStart(position)
            }

            override fun onSeekEnd(position: Long) {
                statistics?.onSeek(getCurrentPosition(), position)
                seekTo(position)
                playListener?.onSeekEnd(position)
            }

            override fun onBackClicked() {
                nodeListener?.onBackPressed()
                playListener?.onBackPressed()
            }

            override fun onShown() {
                nodeListener?.onControlViewShow()
                playListener?.onControlViewShow()
            }

            override fun onHidden() {
                nodeListener?.onControlViewHide()
                playListener?.onControlViewHide()
            }
        }
        nodeDelegate?.setNodeListener(VideoNodeCallback(this))
        nodeHandler = object : VideoNodeHandler {
            override fun onNodeStart(node: VideoNodeDelegate.VNode?) {
                nodeListener?.onNodeReached(node)
                playListener?.onNodeStart(node)
            }

            override fun onNodeEnd(node: VideoNodeDelegate.VNode?) {
                playListener?.onNodeEnd(node)
            }
        }

        // A step's video stops at its end (the engine's default plays it again from the start).
        val builder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        builder.setOptions(YLPlayerOptions().apply { seekAfterCompleteAutoStart = false })
        val mediaPlayer = builder.build(requireContext())
        player = mediaPlayer
        videoView?.setup(mediaPlayer)
        mediaPlayer.addStateObserver(stateObserver)
        mediaPlayer.setMuted(videoConfig?.isMute ?: playParam?.isMute ?: false)
        mediaPlayer.setLooping(videoConfig?.looping ?: false)
        url = videoConfig?.url() ?: playParam?.url
        eventListener?.onSourceChanged(url)
        logger.info("video $url")
        // The native step's video is loaded at once; the hybrid one when its param asks so.
        if (videoConfig != null || playParam?.autoPrepare == true) {
            prepare()
        }
    }

    /** Sets the source and prepares it, once; [playWhenReady] starts it when it is ready. */
    private fun prepareSource(playWhenReady: Boolean) {
        val mediaPlayer = player ?: return
        val source = url
        if (source.isNullOrEmpty()) {
            logger.error("no video url")
            return
        }
        if (!sourceSet) {
            try {
                mediaPlayer.setDataSource(Uri.parse(source))
            } catch (e: Exception) {
                logger.error("cannot open $source: ${e.message}")
                eventListener?.onError(0, 0)
                return
            }
            sourceSet = true
        }
        if (preparing) {
            mediaPlayer.setPlayWhenReady(playWhenReady)
            return
        }
        preparing = true
        mediaPlayer.prepare(playWhenReady)
    }

    private fun onPrepared() {
        preparing = false
        eventListener?.onPrepared()
        val duration = getDuration()
        controlView?.setDuration(duration)
        // The nodes' points go on the bar once the video's length is known.
        val container = controlView?.nodeContainer ?: return
        nodeDelegate?.attachTo(container, duration) { node -> nodeListener?.onNodeClicked(node) }
    }

    private fun onCompleted() {
        stopTicking()
        nodeDelegate?.onCompletion(getDuration())
        statistics?.onComplete()
        eventListener?.onCompletion()
        playListener?.onPlayCompleted()
    }

    /**
     * Reports where playback is every [TICK_MS] ms while it plays, counted from the last start,
     * resume or seek; at once too when [reportNow] (a seek). A node window of the native step is
     * twice [TICK_MS / 2] wide, so every node falls in exactly one tick's window; the node delegate
     * counts playback from the video's start, so a node before the first tick is reached by it.
     */
    private fun startTicking(reportNow: Boolean) {
        stopTicking()
        if (view == null) return
        tickJob = viewLifecycleOwner.lifecycleScope.launch {
            if (reportNow) reportProgress()
            while (isActive) {
                delay(TICK_MS)
                reportProgress()
            }
        }
    }

    private fun reportProgress() {
        if (!isPlaying()) return
        val position = getCurrentPosition()
        controlView?.updateProgress(position)
        subtitleView?.text = subtitle?.captionAt(position)?.content ?: ""
        nodeDelegate?.onProgress(position)
        nodeListener?.onProgress(position)
        nodeListener?.onTimeUpdate(position)
        playListener?.onProgress(position)
    }

    private fun stopTicking() {
        tickJob?.cancel()
        tickJob = null
    }

    fun seekTo(position: Long) {
        val mediaPlayer = player ?: return
        mediaPlayer.seekTo(position)
        nodeDelegate?.onSeeked(position)
        controlView?.updateProgress(position)
        eventListener?.onSeekComplete()
        nodeListener?.onSeekCompleted(position)
        if (isPlaying()) startTicking(reportNow = true)
    }

    override fun isPlaying(): Boolean = player?.isPlaying() == true

    override fun isPaused(): Boolean = state == State.PAUSE

    fun isPrepared(): Boolean = player?.isPrepared() == true

    /** The video answers its page's calls: its player is made and its source prepared. */
    fun isBridgeReady(): Boolean = view != null && isPrepared()

    override fun play(fromStart: Boolean) {
        val mediaPlayer = player ?: return
        if (mediaPlayer.isPrepared()) {
            mediaPlayer.play(fromStart)
        } else {
            prepareSource(true)
        }
    }

    override fun pause() {
        player?.pause()
        stopTicking()
    }

    override fun resume() {
        val mediaPlayer = player ?: return
        if (mediaPlayer.isPrepared()) {
            mediaPlayer.resume()
        } else {
            prepareSource(true)
        }
    }

    override fun prepare() {
        if (player?.isPrepared() == true) return
        prepareSource(false)
    }

    override fun stop() {
        stopTicking()
        player?.stop()
        preparing = false
    }

    fun getDuration(): Long = player?.getDuration() ?: 0L

    fun getCurrentPosition(): Long = player?.getCurrentPosition() ?: 0L

    fun getCurrentVideoUrl(): String? = url

    /** The video's id in logs: its URL. */
    fun getVideoId(): String? = url

    fun getVideoPlayer(): VideoPlayer? = if (player != null) videoPlayer else null

    fun getPlayController(): PlayController? = if (player != null) this else null

    fun getPlayerLocker(): PlayerLocker = locker

    fun getControlView(): UEVideoControlView = checkNotNull(controlView)

    override fun onDestroyView() {
        stopTicking()
        player?.removeStateObserver(stateObserver)
        videoView?.releasePlayer(false)
        player = null
        sourceSet = false
        preparing = false
        state = State.IDLE
        delegate = null
        videoView = null
        controlView = null
        subtitleView = null
        super.onDestroyView()
    }

    companion object {
        const val TICK_MS = 400L
    }
}
