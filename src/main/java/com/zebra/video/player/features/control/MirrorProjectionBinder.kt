/*
 * Connects a mirror projection view to the control view. `invoke` registers an observer on the
 * play state held by `ProjectionServiceApi.projectionManager`. It shows the projection button when
 * a mirror session is already running, and it reports visibility changes of the projection view.
 * Each play state turns into calls on the control view. `PROJECTION_END` is the exception: it
 * posts a `ProjectionEndProgressReset` to run 500 ms later. Every observer is registered with the
 * delegate's `viewLifecycleOwner`.
 */
package com.zebra.video.player.features.control

import android.view.View.GONE
import android.view.View.VISIBLE
import com.vallenix.android.projection.ProjectionPlayState
import com.zebra.service.projection.ProjectionServiceApi
import com.zebra.video.player.features.control.DefaultControlView.FunctionObserver
import com.zebra.video.player.videoview.VideoViewDelegate
import unnamed.MirrorProjectionView2 as MirrorProjectionView

internal class MirrorProjectionBinder(
    private val delegate: VideoViewDelegate,
    private val view: DefaultControlView,
) : (MirrorProjectionView) -> Unit {

    /**
     * The play-state source is the shared projection manager, not `projectionView`.
     * `projectionView` is read only for `isMirrorProjecting` and `visibilityLiveData`.
     */
    override fun invoke(projectionView: MirrorProjectionView) {
        ProjectionServiceApi.projectionManager.projectionPlayState.observe(
            delegate.viewLifecycleOwner,
            FunctionObserver { state ->
                when (state) {
                    ProjectionPlayState.PLAYING -> {
                        view.updateControlView(false, "initMirrorProjection")
                    }
                    // Pause sets playing to false before the update. `CONNECTING` below does the
                    // reverse: it updates first, then sets playing to true.
                    ProjectionPlayState.PLAYING_PAUSE -> {
                        view.setPlaying(false)
                        view.updateControlView(false, "initMirrorProjection")
                    }
                    ProjectionPlayState.CONNECTING -> {
                        view.updateControlView(false, "initMirrorProjection")
                        view.setPlaying(true)
                    }
                    ProjectionPlayState.PLAYING_STOP -> {
                        view.resetControls()
                    }
                    // Unlike `PLAYING_STOP`, which only resets, an error also calls
                    // `updateControlView` after the reset.
                    ProjectionPlayState.PLAYING_ERROR -> {
                        view.resetControls()
                        view.updateControlView(false, "initMirrorProjection")
                    }
                    ProjectionPlayState.BROWSING -> {
                        view.updateControlView(false, "initMirrorProjection")
                    }
                    // The reset is posted on the view to run 500 ms later instead of running
                    // inline.
                    ProjectionPlayState.PROJECTION_END -> {
                        view.postDelayed(
                            ProjectionEndProgressReset(view), 500
                        )
                    }
                    else -> {}
                }
            }
        )

        // This is checked once at bind time. The button is added to `visibleViews` even when
        // locked; only its visibility depends on `isLocked`.
        if (projectionView.isMirrorProjecting) {
            view.binding.projection.visibility = if (view.isLocked) GONE else VISIBLE
            view.visibleViews += view.binding.projection
        }

        // Any visibility emission counts as one projection event, whatever its value. Nothing is
        // recorded when `behaviorStatistics` is null.
        projectionView.visibilityLiveData.observe(
            delegate.viewLifecycleOwner,
            FunctionObserver {
                view.behaviorStatistics?.onProjectionEvent()
            }
        )
    }
}
