/*
 * Maps each projection playback state onto updates of the VideoPlayFragment's play flag, network
 * logic, tip view, projection panel and progress display. PLAYING and PLAYING_PAUSE cancel any
 * pending netChangeLogic and refresh the panel, PLAYING_ERROR and PLAYING_STOP stop projection and
 * reshow the panel, and PROJECTION_END exits projection and later resets progress and time. A null
 * state and any unlisted state do nothing.
 */
package com.vallenix.android.zebraenglish.fragment

import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebraenglish.util.ui.invisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DelayUtils
import unnamed.TextViewFormatter

internal class ProjectionStateListener(private val fragment: VideoPlayFragment) : (ProjectionPlayState?) -> Unit {

    override fun invoke(state: ProjectionPlayState?) {
        when (state) {
            ProjectionPlayState.PLAYING -> {
                fragment.run {
                    fragment.updatePlayState(true)
                    netChangeLogic?.cancel()
                    projectionTipView()?.invisible()
                    refreshProjectionPanel()
                }
            }

            ProjectionPlayState.PLAYING_ERROR -> {
                fragment.run {
                    onProjectionStopped()
                    showProjectionPanel()
                }
            }

            ProjectionPlayState.PLAYING_PAUSE -> {
                fragment.run {
                    fragment.updatePlayState(false)

                    netChangeLogic?.cancel()

                    refreshProjectionPanel()
                }
            }

            ProjectionPlayState.PLAYING_COMPLETE -> {
                fragment.run {
                    onPlayComplete()
                }
            }

            ProjectionPlayState.PROJECTION_END -> {
                // The exit is dispatched to the main thread while the reset below is scheduled
                // separately 500 ms later; the two are not chained to each other.
                fragment.launch(Dispatchers.Main) {
                    fragment.exitProjection(true)
                }
                DelayUtils.postDelayed(500L) {
                    fragment.run {
                        fragment.updatePlayState(true)
                        // isProjecting is not cleared until this delayed block runs, so it keeps
                        // its value for the 500 ms after PROJECTION_END.
                        fragment.isProjecting = false
                        videoProgress()?.setProgress(0L)
                        positionTimeView()?.let {
                            // Fills the %02d:%02d pattern with two zeros, showing 00:00; the 2
                            // matches the number of arguments in the array.
                            TextViewFormatter.setFormattedText(arrayOf<Any>(0, 0), 2, "%02d:%02d", it)
                        }
                    }
                }
            }

            ProjectionPlayState.PLAYING_STOP -> {
                fragment.run {
                    onProjectionStopped()

                    // The play flag is set false after onProjectionStopped, unlike PLAYING_ERROR,
                    // which leaves it unchanged.
                    fragment.updatePlayState(false)
                    showProjectionPanel()
                }
            }

            ProjectionPlayState.CONNECTING -> {
                fragment.run {
                    // The play flag is set true while connecting, before any PLAYING state
                    // arrives.
                    fragment.showProjectionPanel()

                    fragment.updatePlayState(true)
                }
            }

            ProjectionPlayState.LIST_REFRESHING -> {
                fragment.run {
                    showProjectionPanel()
                }
            }

            else -> Unit
        }
    }
}
