/*
 * Shows a muted sample video inside an animated card dialog and reports "shown" and "finished"
 * results to the parent fragment manager. innerCreateDialog inflates the views and starts a
 * collector on uiState that toggles the poster, placeholder, buffering and retry views. onResume
 * calls startVideo, which opens a playback session in a child coroutine scope, creates the player
 * and prefers a locally cached file; player callbacks and timers change the shared flags, and
 * publishState turns them into a new VideoUiState. onPause saves the position and releases the
 * player. close plays an exit animation and then releases the player, reports the result and
 * dismisses.
 */
package valnerel

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.home.databinding.WorkbookSampleDialogBinding
import com.vallenix.android.zebraenglish.util.ui.applyRoundCorners
import com.zebra.video.player.api.ZebraVideoPlayerServiceApi
import com.zebra.video.player.view.FeaturesVideoCallback
import com.zebra.video.player.view.FeaturesVideoConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppLog
import unnamed.BaseDialogFragment
import unnamed.FrogLogUtils
import unnamed.LogMessageBuilder
import unnamed.SampleDialogKeyListener
import unnamed.SampleDialogLayoutListener
import unnamed.Strings
import unnamed.Styles
import unnamed.VideoPlayerView
import unnamed.WorkbookPlayerStateObserver

class WorkbookSampleDialog : BaseDialogFragment() {
    internal lateinit var binding: WorkbookSampleDialogBinding
    /**
     * Set once close begins and never cleared within this instance; it stops restarts, error
     * display, late poster loads and stale player callbacks.
     */
    internal var closed = false
    private var entranceStarted = false
    private var shownReported = false
    private var finishedReported = false
    /**
     * Non-null only while a session's player view is attached; startVideo refuses to run while it
     * is set, and callbacks compare against it by identity to ignore players already released.
     */
    internal var player: VideoPlayerView? = null
    /**
     * Saved in onPause and sought to on the next session's first frame, so playback continues
     * across pause and resume.
     */
    private var resumePositionMs = 0L
    /**
     * Once a local copy has failed, every later session in this instance plays the network URL
     * directly.
     */
    private var cacheInvalidated = false
    private var usingLocalFile = false
    private var sessionJob: CompletableJob? = null
    private var sessionScope: CoroutineScope? = null
    private var loadJob: Job? = null
    private var posterJob: Job? = null
    private var stateJob: Job? = null
    private var sessionStartMs = 0L
    /**
     * Incremented by each startVideo that gets past its guards and included in every log line, to
     * tell retries apart.
     */
    private var attempt = 0
    internal var prepareStartMs = 0L
    private var firstFrameShown = false
    private var loading = false
    private var indicatorReady = false
    private var posterShown = false
    private var failed = false
    /**
     * A single snapshot drives all visibility; MutableStateFlow skips values equal to the current
     * one, so repeated identical publishes do not re-run the collector.
     */
    private val uiState = MutableStateFlow(VideoUiState())

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        sessionStartMs = SystemClock.elapsedRealtime()
        firstFrameShown = false
        closed = false
        entranceStarted = false
        finishedReported = false
        binding = WorkbookSampleDialogBinding.inflate(layoutInflater)
        stateJob?.cancel()
        uiState.value = VideoUiState()
        stateJob = lifecycleScope.launch {
            uiState.collect { state ->
                val showPoster = !state.firstFrame && !state.failed
                val showPlaceholder = showPoster && !state.poster
                val showBuffering = state.firstFrame && state.loading && state.indicatorReady && !state.failed
                binding.posterContainer.visibility = if (showPoster) View.VISIBLE else View.GONE
                binding.videoPoster.visibility = if (showPoster && state.poster) View.VISIBLE else View.GONE
                binding.videoPlaceholder.visibility = if (showPlaceholder) View.VISIBLE else View.GONE
                binding.videoBuffering.visibility = if (showBuffering) View.VISIBLE else View.GONE
                binding.videoStatus.visibility = if (state.failed) View.VISIBLE else View.GONE
                logEvent(
                    "ui poster=$showPoster hasPoster=${state.poster} placeholder=$showPlaceholder buffering=$showBuffering" +
                        " firstFrame=${state.firstFrame} failed=${state.failed}"
                )
            }
        }
        // Touching outside does not cancel; the dim overlay and confirm button close through the
        // animated path instead.
        return Dialog(requireContext(), Styles.YtkFDialog_Theme_Dialog).apply {
            setContentView(binding.root)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(SampleDialogKeyListener(this@WorkbookSampleDialog))
        }
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        FrogLogUtils.logFrogAndSls("/expose/WorkbookCorrect/guideexample")
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
        }
        // Entrance start values: hidden and scaled to 0.8, then animated to full opacity and size
        // over 250 ms.
        binding.dimOverlay.alpha = 0F
        binding.sampleCard.alpha = 0F
        binding.sampleCard.scaleX = 0.8F
        binding.sampleCard.scaleY = 0.8F
        applyRoundCorners(16, binding.sampleCard)
        applyRoundCorners(16, binding.videoContainer)
        binding.dimOverlay.setOnClickListener { close(allowStateLoss = false) }
        // Swallow clicks on the card so they don't reach the dim overlay.
        binding.sampleCard.setOnClickListener { }
        binding.sampleConfirm.setOnClickListener { close(allowStateLoss = false) }
        binding.videoStatus.setOnClickListener { startVideo() }
        binding.root.addOnLayoutChangeListener(SampleDialogLayoutListener(this))
        showPoster()
        logEvent("dialog_created")
        // Makes the entrance run at most once per created dialog and never after closing has
        // started.
        if (entranceStarted || closed) return
        entranceStarted = true
        binding.dimOverlay.animate().cancel()
        binding.sampleCard.animate().cancel()
        val interpolator = PathInterpolator(0.20F, 0.82F, 0.20F, 1F)
        binding.dimOverlay.animate()
            .alpha(1F)
            .setDuration(250)
            .setInterpolator(interpolator)
            .start()
        binding.sampleCard.animate()
            .alpha(1F)
            .scaleX(1F)
            .scaleY(1F)
            .setDuration(250)
            .setInterpolator(interpolator)
            .start()
    }

    override fun onResume() {
        super.onResume()
        startVideo()
    }

    override fun onPause() {
        logEvent("pause")
        // A null player keeps the previous position, and if reading the position throws, the
        // previous value is kept as well.
        resumePositionMs = runCatching { player?.currentPosition ?: resumePositionMs }.getOrDefault(resumePositionMs)
        releasePlayer()
        super.onPause()
    }

    private fun startVideo() {
        // These guards keep onResume and retry clicks from stacking a second session while one is
        // active, paused or closing.
        if (!isResumed || closed || player != null) return
        // As a child of the lifecycle job, the session is cancelled with the lifecycle, yet
        // cancelling it stops only this session's poster and timeout coroutines.
        val job = SupervisorJob(lifecycleScope.coroutineContext[Job])
        sessionJob = job
        val scope = CoroutineScope(lifecycleScope.coroutineContext + job)
        sessionScope = scope
        attempt++
        logEvent("session_started")
        failed = false
        firstFrameShown = false
        prepareStartMs = SystemClock.elapsedRealtime()
        // Called after sessionScope is set so that the asynchronous poster load runs inside this
        // session.
        showPoster()
        val videoPlayer = ZebraVideoPlayerServiceApi.createFeaturesVideoView(requireContext())
        player = videoPlayer
        binding.sampleVideo.addView(
            videoPlayer as View,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        // Shared between the state observer and the callback below to record whether this session
        // has seen a first frame.
        val firstFrameObserved = Ref.BooleanRef()
        // Runs after the scope exists so the timeout coroutine can launch.
        beginLoading()
        try {
            val resourceUrl = requireArguments().getString("videoUrl").orEmpty()
            // Prefer a preloaded local copy unless it already failed once.
            val videoUrl = if (cacheInvalidated) {
                resourceUrl
            } else {
                WorkbookSampleVideoPreloader.getCachedFile(resourceUrl)?.let(Uri::fromFile)?.toString() ?: resourceUrl
            }
            // Decides whether a later error also discards the cached copy.
            usingLocalFile = videoUrl != resourceUrl
            // Only the URL's hash is logged, never the URL itself.
            logEvent("prepare resource=${resourceUrl.hashCode()} source=${if (usingLocalFile) "local" else "network"}")
            val stateObserver = WorkbookPlayerStateObserver(this, videoPlayer, firstFrameObserved)
            videoPlayer.setUp(
                FeaturesVideoConfig(
                    lifecycleOwner = this,
                    uri = videoUrl,
                    isMuted = true,
                    isResetWhenComplete = false,
                    isAutoPlay = true,
                    isAutoReuseSurface = true,
                    isPlayParallel = false,
                    stateObserver = stateObserver
                ),
                object : FeaturesVideoCallback {
                    override fun onRenderedFirstFrame() {
                        // Drops callbacks from a released player or ones that arrive after pausing
                        // or closing.
                        if (player !== videoPlayer || !isResumed || closed) return
                        logEvent("first_frame prepareMs=${SystemClock.elapsedRealtime() - prepareStartMs}")
                        firstFrameShown = true
                        // Restore the saved position only on the first frame of this session.
                        val shouldSeek = resumePositionMs > 0L && !firstFrameObserved.element
                        firstFrameObserved.element = true
                        resetLoadState()
                        // shownReported is never reset, so "shown" is reported at most once per
                        // fragment instance.
                        if (!shownReported && !closed) {
                            shownReported = true
                            reportResult("shown")
                        }
                        if (shouldSeek) videoPlayer.seekTo(resumePositionMs)
                    }

                    override fun onPlayError(errorCode: Int, message: String?) {
                        logEvent("player_error code=$errorCode")
                        // Posted through the session scope, so an error arriving after the session
                        // is cancelled does nothing, and the identity check skips a replaced
                        // player.
                        scope.launch(Dispatchers.Main) {
                            if (player === videoPlayer) showError()
                        }
                    }

                    override fun onVideoSizeChanged(pixelRatio: Float, width: Int, height: Int) = Unit
                    override fun onCompletion() = Unit
                    override fun onDurationChanged(durationMs: Long) = Unit
                }
            )
        } catch (_: Throwable) {
            showError()
        }
    }

    private fun showPoster() {
        val resourceUrl = requireArguments().getString("videoUrl").orEmpty()
        posterJob?.cancel()
        // A cache miss sets a null bitmap, which clears any image left from earlier.
        val memoryHit = WorkbookSampleVideoPoster.bitmapCache.get(resourceUrl)
        binding.videoPoster.setImageBitmap(memoryHit)
        posterShown = memoryHit != null
        publishState()
        logEvent("poster memoryHit=${memoryHit != null}")
        // With no active session (as when called from afterViewsInflate), no asynchronous load
        // starts and posterJob stays null.
        posterJob = sessionScope?.launch {
            val bitmap = WorkbookSampleVideoPreloader.awaitPoster(resourceUrl)
            // A bitmap that arrives late is discarded once the video is visible or the dialog is
            // closing.
            if (!closed && !firstFrameShown && bitmap != null) {
                binding.videoPoster.setImageBitmap(bitmap)
                posterShown = true
                publishState()
                logEvent("poster_displayed")
            }
        }
    }

    internal fun beginLoading() {
        // Repeated calls while already loading do nothing; only resetLoadState re-arms this.
        if (loading) return
        loading = true
        indicatorReady = false
        loadJob?.cancel()
        // Show the buffering indicator after a short delay, then give up after the timeout.
        loadJob = sessionScope?.launch {
            delay(1_000)
            indicatorReady = true
            publishState()
            delay(14_000)
            logEvent("timeout")
            showError()
        }
        publishState()
    }

    private fun showError() {
        if (closed) return
        // A failing local file is dropped from the cache. The invalidation runs in lifecycleScope
        // because releasePlayer below cancels the session scope.
        if (usingLocalFile) {
            cacheInvalidated = true
            val resourceUrl = requireArguments().getString("videoUrl").orEmpty()
            lifecycleScope.launch { WorkbookSampleVideoPreloader.invalidate(resourceUrl) }
        }
        failed = true
        releasePlayer()
        firstFrameShown = false
        logEvent("error_displayed")
        // Tapping this status view calls startVideo, which can start again because releasePlayer
        // has just cleared the player.
        binding.videoStatus.setText(Strings.workbook_sample_video_retry)
        publishState()
    }

    internal fun resetLoadState() {
        loading = false
        indicatorReady = false
        loadJob?.cancel()
        loadJob = null
        publishState()
    }

    private fun releasePlayer() {
        // The session is cancelled first, and player is nulled before release, so pending
        // coroutines stop and in-flight callbacks fail their identity checks.
        cancelSession()
        val currentPlayer = player
        player = null
        currentPlayer?.release()
        binding.sampleVideo.removeAllViews()
    }

    private fun cancelSession() {
        if (sessionJob != null) logEvent("session_cancelled")
        sessionJob?.cancel()
        sessionJob = null
        sessionScope = null
        posterJob?.cancel()
        posterJob = null
        resetLoadState()
    }

    /**
     * Copies the five flags into one snapshot; every flag change must be followed by a call here,
     * or the views fall out of sync.
     */
    private fun publishState() {
        uiState.value = VideoUiState(
            firstFrame = firstFrameShown,
            loading = loading,
            indicatorReady = indicatorReady,
            poster = posterShown,
            failed = failed
        )
    }

    internal fun close(allowStateLoss: Boolean) {
        // Later calls from dismiss, cancel or the buttons are ignored once closing has begun.
        if (closed) return
        closed = true
        logEvent("close")
        cancelSession()
        // Only pauses here; the player is released after the exit animation, in
        // finishAfterAnimation.
        runCatching { player?.pause() }.onFailure { logEvent("close_pause_failed") }
        binding.dimOverlay.animate().cancel()
        binding.sampleCard.animate().cancel()
        binding.dimOverlay.animate()
            .alpha(0F)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .start()
        binding.sampleCard.animate()
            .alpha(0F)
            .scaleX(0.8F)
            .scaleY(0.8F)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { finishAfterAnimation(allowStateLoss) }
            .start()
    }

    /**
     * If the exit animation is cancelled, as in onDestroyView, its end action does not run;
     * onDismiss then reports "finished" instead.
     */
    private fun finishAfterAnimation(allowStateLoss: Boolean) {
        releasePlayer()
        if (!finishedReported) {
            finishedReported = true
            reportResult("finished")
        }
        // Calls the superclass methods directly, because the overrides below would re-enter close
        // and return at once.
        if (allowStateLoss) super.dismissAllowingStateLoss() else super.dismiss()
    }

    /**
     * Routes any external dismiss request through the animated close.
     */
    override fun dismiss() {
        close(allowStateLoss = false)
    }

    override fun dismissAllowingStateLoss() {
        close(allowStateLoss = true)
    }

    override fun onCancel() {
        close(allowStateLoss = true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Fallback report for a dialog that goes away without finishAfterAnimation;
        // finishedReported keeps "finished" from being sent twice.
        if ((closed || isRemoving) && !finishedReported) {
            finishedReported = true
            reportResult("finished")
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Releases the player and stops the state collector and animations before the views go
        // away.
        releasePlayer()
        stateJob?.cancel()
        stateJob = null
        binding.dimOverlay.animate().cancel()
        binding.sampleCard.animate().cancel()
        super.onDestroyView()
    }

    /**
     * Each line carries the session start time, the attempt number, the event and the milliseconds
     * since sessionStartMs.
     */
    internal fun logEvent(event: String) {
        AppLog.log(
            LogMessageBuilder.taggedMessage(AppLog, "WorkbookSampleVideo", "session=")
                .append(sessionStartMs)
                .append(" attempt=")
                .append(attempt)
                .append(" event=")
                .append(event)
                .append(" elapsedMs=")
                .append(SystemClock.elapsedRealtime() - sessionStartMs)
                .toString()
        )
    }

    /**
     * Posted under a fixed key; a missing requestId or markAutoShown argument yields Bundle's
     * defaults, 0 and false.
     */
    private fun reportResult(action: String) {
        parentFragmentManager.setFragmentResult(
            "workbook_sample_dialog_result",
            bundleOf(
                "action" to action,
                "requestId" to requireArguments().getLong("requestId"),
                "markAutoShown" to requireArguments().getBoolean("markAutoShown")
            )
        )
    }

    /**
     * Data-class equality is what lets uiState skip unchanged snapshots.
     */
    private data class VideoUiState(
        val firstFrame: Boolean = false,
        val loading: Boolean = false,
        val indicatorReady: Boolean = false,
        val poster: Boolean = false,
        val failed: Boolean = false
    )
}
