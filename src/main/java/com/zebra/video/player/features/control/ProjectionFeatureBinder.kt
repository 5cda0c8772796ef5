/*
 * Connects a `ProjectionViewModel` to the control view through three observers and a one-time
 * visibility check. The `progress` observer receives `ProjectionPlayState` values and maps each
 * one to `setPlaying`, `showControlView`, `updateControlView` or `resetControls` calls.
 * `playState` supplies position and duration to `bindProjectionProgress`, and each `deviceList`
 * emission is reported to `behaviorStatistics`. On `PROJECTION_END` it launches
 * `handleProjectionEnd` on `Dispatchers.Main` in `playerScope`, and separately posts
 * `ProjectionEndProgressReset` for 500 ms later.
 */
package com.zebra.video.player.features.control

import android.view.View.GONE
import android.view.View.VISIBLE
import com.vallenix.android.projection.ProjectionPlayState
import com.zebra.video.player.features.control.DefaultControlView.FunctionObserver
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ProjectionViewModel

/**
 * Binds the control view to a [ProjectionViewModel].
 */
internal class ProjectionFeatureBinder(
    private val delegate: VideoViewDelegate,
    private val view: DefaultControlView,
) : (ProjectionViewModel) -> Unit {

    override fun invoke(viewModel: ProjectionViewModel) {
        viewModel.progress.observe(
            delegate.viewLifecycleOwner,
            FunctionObserver { state ->
                when (state) {
                    // Only `PLAYING` hides the speed button. The controls are shown with `false`
                    // as the first argument.
                    ProjectionPlayState.PLAYING -> {
                        val (play, message) = true to "TvPlayState-PLAYING, showControlView"
                        view.setPlaying(play)
                        view.setSpeedButtonVisible(false)
                        view.showControlView(false, message)
                    }
                    // `play`, which is `false`, is passed both to `setPlaying` and as the first
                    // argument of `showControlView`.
                    ProjectionPlayState.PLAYING_PAUSE -> {
                        val (play, message) = false to "TvPlayState-PAUSE, showControlView"
                        view.setPlaying(play)
                        view.showControlView(play, message)
                    }
                    ProjectionPlayState.CONNECTING -> {
                        val (show, message) = false to "TvPlayState-CONNECTING, hideControlView"
                        view.updateControlView(show, message)
                        view.setPlaying(true)
                    }
                    // Order is reset, then playing set to false, then the update with `show`
                    // false.
                    ProjectionPlayState.PLAYING_STOP -> {
                        val (push, show, message) = Triple(
                            false,
                            false,
                            "TvPlayState-STOP, hideControlView"
                        )
                        view.resetControls()
                        view.setPlaying(push)
                        view.updateControlView(show, message)
                    }
                    // Only `message` is named, so `updateControlView` uses its default first
                    // argument here.
                    ProjectionPlayState.PLAYING_ERROR -> {
                        val message = "TvPlayState-ERROR, hideControlView"
                        view.resetControls()
                        view.updateControlView(message = message)
                    }
                    // This branch only updates the control view. States not listed, such as
                    // `BROWSING`, fall into the empty `else` and change nothing.
                    ProjectionPlayState.LIST_REFRESHING -> {
                        val (show, message) = false to "TvPlayState-LIST_REFRESHING, hideControlView"
                        view.updateControlView(show, message)
                    }
                    ProjectionPlayState.PROJECTION_END -> {
                        // The coroutine and the delayed reset below are started independently;
                        // nothing here orders them beyond the 500 ms delay.
                        delegate.playerScope.launch(Dispatchers.Main) {
                            handleProjectionEnd(view,viewModel,delegate)
                        }
                        view.postDelayed(ProjectionEndProgressReset(view), 500)
                    }
                    else -> {}
                }
            }
        )

        viewModel.playState.observe(
            delegate.viewLifecycleOwner,
            FunctionObserver {
                // The view model is passed along with the position and duration of each emission.
                view.bindProjectionProgress(it.position, it.duration, viewModel)
            }
        )

        // This is checked once at bind time. When connected, the button is shown unless locked and
        // is added to `visibleViews` either way.
        if (viewModel.isConnected) {
            view.binding.projection.visibility = if (view.isLocked) GONE else VISIBLE
            view.visibleViews += view.binding.projection
        }
        // Only the fact that `deviceList` emitted matters; the list itself is ignored.
        viewModel.deviceList.observe(
            delegate.viewLifecycleOwner,
            FunctionObserver {
                view.behaviorStatistics?.onProjectionEvent()
            }
        )
    }
}
