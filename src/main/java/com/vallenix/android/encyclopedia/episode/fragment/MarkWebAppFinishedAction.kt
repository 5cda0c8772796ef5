/*
 * Flags the course's copy of webApps[index] as finished, then saves the whole course JSON twice,
 * under the state's course and episode ids.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.data.PediaWebApp
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import unnamed.EncyclopediaStore

internal class MarkWebAppFinishedAction(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int
) : Function1<PediaCourseState, Unit> {
    override fun invoke(state: PediaCourseState) {
        // With no loaded course, nothing is flagged or saved.
        val course = fragment.viewModel.course ?: return
        var target: PediaWebApp? = null
        course.chapters?.firstOrNull()?.contents?.firstOrNull {
            // Only the first chapter's contents are searched; a null id on both sides also counts
            // as a match, and with no match the course is saved unchanged.
            fragment.viewModel.webApps[index]?.id == it?.webApp?.id
        }?.let {
            target = it.webApp
            target?.finished = true
        }
        EncyclopediaStore.saveEpisode(
            state.args.courseId,
            state.args.episodeId,
            course.writeJson()
        )
        EncyclopediaStore.saveTrialCourseInfo(
            state.args.courseId,
            state.args.episodeId,
            course.writeJson()
        )
    }
}
