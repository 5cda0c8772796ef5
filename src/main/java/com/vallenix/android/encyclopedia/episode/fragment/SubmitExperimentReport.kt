/*
 * Suspending fragment extension that posts an experiment report built from the view model's user
 * id and the state's course and episode ids.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.api.EncyclopediaApi
import com.vallenix.android.encyclopedia.episode.data.ExperimentReport
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.zebra.android.network.retrofit.flow.FlowExtension

internal suspend fun PediaCourseFragmentNew.submitExperimentReport(state: PediaCourseState) {
    // The request goes through FlowExtension.prepare and then await; whatever await returns is
    // discarded.
    FlowExtension.await(
        FlowExtension.prepare(
            EncyclopediaApi.service.updateEncyclopediaExperimentReport(
                ExperimentReport(viewModel.userId, state.args.courseId, state.args.episodeId)
            )
        )
    )
}
