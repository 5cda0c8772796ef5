/*
 * Lets the step-group page use case stop or restart the close-reading fragment's work by reaching
 * directly into its task list, generation counter, jobs and step controller; null jobs or
 * controller are skipped.
 */
package unnamed

import dormera.closereading.CloseReadingStudioFragment
import dormera.stepgroup.viewmodel.StepGroupPageUseCaseImpl

class CloseReadingCallback(val fragment: CloseReadingStudioFragment) :
    StepGroupPageUseCaseImpl.Callback {

    override fun onStopAll() {
        fragment.currentTasks = emptyList()
        fragment.executeGeneration++
        fragment.executeJob?.cancel()
        fragment.observeJob?.cancel()
        fragment.stepController?.stop()
    }

    override fun onRefresh() {
        fragment.executeTasks(fragment.allTasks)
    }
}
