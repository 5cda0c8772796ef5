/*
 * Switches the view model to the experiment page, stores the given index as the fragment's
 * nodeIndex, and logs a Course/MindMap/Enter event carrying that index.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage

internal class PediaCourseFragmentNewInit24(
    val fragment: PediaCourseFragmentNew,
    val index: Int
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.setPage(PediaCoursePage.EXPERIMENT)
        fragment.nodeIndex = index
        EncyclopediaClogHelper.params("nodeIndex" to index)
            .logEvent("Course/MindMap/Enter")
    }
}
