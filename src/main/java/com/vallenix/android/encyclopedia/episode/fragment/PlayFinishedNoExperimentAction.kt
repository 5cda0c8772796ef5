/*
 * Same finished-marking path as PlayFinishedHandler, but with no experiment report, and only while
 * the view model's skipExperiment flag is off.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.observeState

internal class PlayFinishedNoExperimentAction(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        PediaCourseFragmentNew.logger.log("onPlayFinishedonPlayFinished ${fragment.viewModel.webApps} ${fragment.viewModel.webApps.size}")
        PediaCourseFragmentNew.logger.log("onPlayFinishedonPlayFinished ${fragment.viewModel.webApps.getOrNull(index)?.finished}")
        if (!fragment.viewModel.skipExperiment && fragment.viewModel.webApps.getOrNull(index)?.finished == false) {
            // The entry is replaced by a copy; toList passes the player a snapshot, and
            // MarkWebAppFinishedAction, given to observeState, writes the flag into the saved
            // course.
            fragment.viewModel.webApps[index] = fragment.viewModel.webApps[index]?.copy(finished = true)
            fragment.videoPlayerControl?.updateCourseContents(
                fragment.viewModel.webApps.toList(),
                fragment.viewModel.currentContent
            )
            observeState(fragment.viewModel, MarkWebAppFinishedAction(fragment, index))
        }
    }
}
