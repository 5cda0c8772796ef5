package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask

internal class RefreshAfterExperimentAction(
    private val fragment: PediaCourseFragmentNew
) : Function0<Unit> {
    override fun invoke() {
        // Refresh the pages that follow the experiment task (one more is skipped when the flag is set)
        val experimentTask = fragment.pages.firstOrNull { it is PediaExperimentTask }
        // With no experiment task, indexOf returns -1, so the refresh starts at 0. Example: with
        // the task at 2 of 5 pages, pages 3–4 are refreshed, or page 4 alone with the skip flag.
        var nextIndex = fragment.pages.indexOf(experimentTask) + 1
        if (fragment.viewModel.skipExperiment) {
            nextIndex++
        }
        if (nextIndex < fragment.pages.size) {
            fragment.refreshPages(fragment.pages.subList(nextIndex, fragment.pages.size), true)
        }
    }
}
