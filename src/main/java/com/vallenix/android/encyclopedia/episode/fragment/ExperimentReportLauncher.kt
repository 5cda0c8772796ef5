/*
 * Takes a course state and starts a coroutine in the fragment's scope that submits the experiment
 * report for that state, returning the Job.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ExperimentReportLauncher(
    private val fragment: PediaCourseFragmentNew
) : Function1<PediaCourseState, Job> {
    override fun invoke(state: PediaCourseState): Job {
        // Main.immediate starts the work without a redispatch when the caller is already on the
        // main thread.
        return fragment.launch(Dispatchers.Main.immediate) {
            fragment.submitExperimentReport(state)
        }
    }
}
