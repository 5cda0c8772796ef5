/*
 * Refreshes the fragment with the pages after the experiment task, and also skips the page right
 * after it when the view model asks to skip the experiment.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask

internal class PediaCourseFragmentNewInit26(
    val fragment: PediaCourseFragmentNew
) : Function0<Unit> {

    override fun invoke() {
            // With no experiment task, find gives null and indexOf gives -1, so fromIndex starts
            // at 0 and the whole list is refreshed.
            val experimentTaskIndex =
                fragment.pages.indexOf(fragment.pages.find { it is PediaExperimentTask })
            var fromIndex = experimentTaskIndex + 1
            if (fragment.viewModel.skipExperiment) {
                // Example: experiment task at 2 with skipExperiment gives fromIndex 4; with 6
                // tasks, tasks 4 and 5 load.
                fromIndex = experimentTaskIndex + 2
            }
            if (fromIndex < fragment.pages.size) {
                val submitList = fragment.pages.subList(
                    fromIndex,
                    fragment.pages.size
                )
                fragment.refreshPages(submitList, true)
            }
    }
}
