package com.zebra.video.player.features.control

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.zebra.video.player.databinding.FeatureDefaultControlViewBinding
import com.zebra.video.player.videoview.VideoViewDelegate
import unnamed.ContextKind
import unnamed.MirrorProjectionView2
import unnamed.QualityFeature
import unnamed.ProjectionViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The video player's control bar: play state, progress and the speed, quality and projection
 * buttons. The feature binders (quality, projection, mirror projection) drive it; the buttons a
 * feature turns on are kept in [visibleViews] and shown or hidden with the controls.
 */
open class DefaultControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {

    val binding: FeatureDefaultControlViewBinding =
        FeatureDefaultControlViewBinding.inflate(LayoutInflater.from(context), this)

    /** Keys of the features the player was set up with. */
    val features: MutableSet<ContextKind> = LinkedHashSet()

    /** The feature buttons shown with the controls. */
    val visibleViews: MutableSet<View> = LinkedHashSet()

    /** A locked control view keeps its feature buttons hidden. */
    var isLocked: Boolean = false

    /** While the user drags the progress bar, progress updates leave the bar alone. */
    var isSeeking: Boolean = false

    var behaviorStatistics: BehaviorStatistics? = null

    var isPlaying: Boolean = false
        private set

    var isControlViewShown: Boolean = true
        private set

    fun setPlaying(playing: Boolean) {
        isPlaying = playing
    }

    fun setSpeedButtonVisible(visible: Boolean) {
        binding.textSpeedButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows or hides the controls; [message] says why, for the log. */
    fun updateControlView(show: Boolean = false, message: String) {
        Log.i(TAG, message)
        isControlViewShown = show
        binding.bottomContainer.visibility = if (show) View.VISIBLE else View.GONE
        for (view in visibleViews) {
            view.visibility = if (show && !isLocked) View.VISIBLE else View.GONE
        }
    }

    private val autoHideTask = Runnable { updateControlView(false, "auto hide") }

    /** Shows the controls; with [autoHide] they hide again after [AUTO_HIDE_DELAY] ms. */
    fun showControlView(autoHide: Boolean, message: String) {
        updateControlView(true, message)
        removeCallbacks(autoHideTask)
        if (autoHide) {
            postDelayed(autoHideTask, AUTO_HIDE_DELAY)
        }
    }

    /** Back to the start: not playing, not seeking, progress 0. */
    fun resetControls() {
        setPlaying(false)
        isSeeking = false
        binding.progressView.progress = 0
        updateProgress(0)
    }

    /** Shows [position] (ms) as the played time. */
    fun updateProgress(position: Int) {
        val seconds = position / 1000
        binding.textPosition.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** The TV's progress while projecting; the bar follows unless the user is seeking. */
    fun bindProjectionProgress(position: Int, duration: Int, viewModel: ProjectionViewModel) {
        if (!viewModel.isConnected) {
            return
        }
        binding.progressView.max = duration
        if (!isSeeking) {
            binding.progressView.progress = position
            updateProgress(position)
        }
    }

    /**
     * Binds the features the player offers to the controls: quality switching, the TV projection
     * and the mirror projection (a null one is not offered). Answers whether quality switching is
     * supported.
     */
    fun bindFeatures(
        delegate: VideoViewDelegate,
        quality: QualityFeature?,
        projection: ProjectionViewModel?,
        mirrorProjection: MirrorProjectionView2?,
    ): Boolean {
        val supportQuality = Ref.BooleanRef()
        quality?.let(QualityFeatureBinder(supportQuality, this, delegate))
        projection?.let(ProjectionFeatureBinder(delegate, this))
        mirrorProjection?.let(MirrorProjectionBinder(delegate, this))
        return supportQuality.element
    }

    /** Counts what the user does with the player (projection events, ...). */
    interface BehaviorStatistics {
        fun onProjectionEvent()
    }

    /** An observer that hands each value to [block]. */
    class FunctionObserver<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            block(value)
        }
    }

    companion object {
        private const val TAG = "DefaultControlView"
        const val AUTO_HIDE_DELAY = 3000L
    }
}

/**
 * A projection ended: the projection is reset and the controls come back for local playback.
 */
internal suspend fun handleProjectionEnd(
    view: DefaultControlView,
    viewModel: ProjectionViewModel,
    delegate: VideoViewDelegate,
) {
    viewModel.reset()
    view.updateControlView(true, "TvPlayState-PROJECTION_END, showControlView")
}
