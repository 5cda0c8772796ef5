/*
 * Handles the end of playback for node index: marks its web app finished, refreshes the player's
 * contents and queues persistence, then queues the experiment report if the task needs one.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaQuestionTask
import unnamed.observeState

internal class PlayFinishedHandler(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int,
    private val task: PediaQuestionTask
) : Function0<Unit> {
    override fun invoke() {
        PediaCourseFragmentNew.logger.log("onPlayFinishedonPlayFinished ${fragment.viewModel.webApps} ${fragment.viewModel.webApps.size}")
        PediaCourseFragmentNew.logger.log("onPlayFinishedonPlayFinished ${fragment.viewModel.webApps.getOrNull(index)?.finished}")
        // Only a flag that is exactly false passes; a null entry, a null flag or an out-of-range
        // index skips the update.
        if (fragment.viewModel.webApps.getOrNull(index)?.finished == false) {
            fragment.viewModel.webApps[index] = fragment.viewModel.webApps[index]?.copy(finished = true)
            fragment.videoPlayerControl?.updateCourseContents(
                fragment.viewModel.webApps.toList(),
                fragment.viewModel.currentContent
            )
            observeState(fragment.viewModel, MarkWebAppFinishedAction(fragment, index))
        }
        // This check runs even when the web app was already finished.
        if (task.needsExperiment) {
            observeState(fragment.viewModel, ExperimentReportLauncher(fragment))
        }
    }
}
