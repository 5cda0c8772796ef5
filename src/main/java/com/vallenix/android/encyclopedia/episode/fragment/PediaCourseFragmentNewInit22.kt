/*
 * Handles a finished play at a given web-app position. An entry that is still unfinished is
 * replaced with a finished copy, the player control gets the refreshed non-null list, and
 * MarkWebAppFinishedAction is run against the view model through observeState. Separately, when
 * the task needs an experiment, the current view-model state supplies the course and episode ids
 * for an experiment report sent from a coroutine on the fragment.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.api.EncyclopediaApi
import com.vallenix.android.encyclopedia.episode.data.ExperimentReport
import com.vallenix.android.encyclopedia.episode.task.PediaQuestionTask
import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.observeState

internal class PediaCourseFragmentNewInit22(
    val fragment: PediaCourseFragmentNew,
    val index: Int,
    val task: PediaQuestionTask
) : Function0<Unit> {

    override fun invoke() {
        // 记录播放
        PediaCourseFragmentNew.logger.i(
            "onPlayFinishedonPlayFinished ${fragment.viewModel.webApps} ${fragment.viewModel.webApps.size}"
        )
        PediaCourseFragmentNew.logger.i(
            "onPlayFinishedonPlayFinished ${
                fragment.viewModel.webApps.getOrNull(
                    index
                )?.finished
            }"
        )
        // getOrNull yields null for an out-of-range index or a null slot, and null is not false,
        // so only an entry known to be unfinished is touched; a repeat call skips this block.
        if (fragment.viewModel.webApps.getOrNull(index)?.finished == false)  {
            fragment.viewModel.webApps[index] = fragment.viewModel.webApps[index]?.copy(finished = true)
            fragment.videoPlayerControl?.updateCourseContents(fragment.viewModel.webApps.filterNotNull(), fragment.viewModel.currentContent)
            observeState(
                fragment.viewModel,
                MarkWebAppFinishedAction(fragment, index)
            )
        }
        // This is not tied to the block above, so the report is sent even when the entry was
        // already finished.
        if (task.needsExperiment) {
            // Report the experiment result for the current course and episode
            observeState(fragment.viewModel) { state ->
                fragment.launch(Dispatchers.Main.immediate) {
                    FlowExtension.await(
                        FlowExtension.prepare(
                            EncyclopediaApi.service.updateEncyclopediaExperimentReport(
                                ExperimentReport(
                                    fragment.viewModel.userId,
                                    state.args.courseId,
                                    state.args.episodeId
                                )
                            )
                        )
                    )
                }
            }
        }
    }
}
