/*
 * Callback that switches the view model to the experiment page, stores the entered node index on
 * the fragment, and logs an enter event carrying that index.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage

internal class ExperimentEnterAction(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setPage(PediaCoursePage.EXPERIMENT)
        fragment.nodeIndex = index
        EncyclopediaClogHelper.params("nodeIndex" to index)
            .logEvent("Course/MindMap/Enter")
    }
}
