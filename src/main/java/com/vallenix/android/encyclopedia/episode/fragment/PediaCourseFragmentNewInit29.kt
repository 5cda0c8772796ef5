/*
 * Switches the view model to the mind-map page, keeps the given index as the fragment's nodeIndex,
 * and logs Course/MindMap/Enter with that index.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage

internal class PediaCourseFragmentNewInit29(
    val fragment: PediaCourseFragmentNew,
    val index: Int
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.setPage(PediaCoursePage.MINDMAP)
        fragment.nodeIndex = index
        EncyclopediaClogHelper.params("nodeIndex" to index)
            .logEvent("Course/MindMap/Enter")
    }
}
