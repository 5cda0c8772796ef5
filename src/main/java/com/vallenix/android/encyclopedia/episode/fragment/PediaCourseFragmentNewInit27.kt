/*
 * Records a finished web app when the experiment is not skipped. The unfinished entry at the index
 * becomes a finished copy, the player gets the refreshed list, and the view model's course has the
 * matching web app flagged before it is saved as JSON for the state's course and episode.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.EncyclopediaStore
import unnamed.observeState

internal class PediaCourseFragmentNewInit27(
    val fragment: PediaCourseFragmentNew,
    val index: Int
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
        // An out-of-range index or a null slot yields null, not false, and skips all of this.
        if (!fragment.viewModel.skipExperiment && fragment.viewModel.webApps.getOrNull(index)?.finished == false) {
            fragment.viewModel.webApps[index] = fragment.viewModel.webApps[index]?.copy(
                finished = true
            )
            fragment.videoPlayerControl?.updateCourseContents(
                fragment.viewModel.webApps.filterNotNull(),
                fragment.viewModel.currentContent
            )
            observeState(fragment.viewModel) { state ->
                val course = fragment.viewModel.course ?: return@observeState
                val chapter = course.chapters?.firstOrNull()
                if (chapter != null) {
                    // Only the first chapter is searched by id; with no chapter or no match, the
                    // course is still saved unchanged.
                    val content = chapter.contents?.firstOrNull {
                        fragment.viewModel.webApps[index]?.id == it?.webApp?.id
                    }
                    content?.webApp?.finished = true
                }
                EncyclopediaStore.saveEpisode(state.args.courseId, state.args.episodeId, course.writeJson())
                EncyclopediaStore.saveTrialCourseInfo(state.args.courseId, state.args.episodeId, course.writeJson())
            }
        }
    }
}
