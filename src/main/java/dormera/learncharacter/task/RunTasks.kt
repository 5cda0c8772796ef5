package dormera.learncharacter.task

import kotlinx.coroutines.yield
import unnamed.StepTask

/**
 * Runs [tasks] in order: each is loaded, then the page hears the transition to it
 * ([onTaskTransition], with its index), its container comes to the front and it executes until it
 * is done. While a task that is no video loads, the loading view shows ([onLoadingChanged]; it
 * shows from the start with [initialLoading]). [taskFilter] is asked before each load and each
 * start: true means the page has replaced this run's tasks, and the run stops. Without
 * [immediate] the first task starts after the page's current work. [switchToTaskByTag] is the
 * page's way to move to a task by its tag; no task in this build asks for it.
 */
suspend fun runTasks(
    tasks: List<StepTask>,
    initialLoading: Boolean = false,
    onLoadingChanged: (Boolean) -> Unit = {},
    onTaskTransition: (Int) -> Unit = {},
    switchToTaskByTag: (String) -> Unit = {},
    taskFilter: (List<StepTask>) -> Boolean = { false },
    immediate: Boolean = false,
) {
    var loading = initialLoading
    if (loading) {
        onLoadingChanged(true)
    }
    if (!immediate) {
        yield()
    }
    try {
        for ((index, task) in tasks.withIndex()) {
            if (taskFilter(tasks)) {
                return
            }
            val showLoading = !task.isVideoTask
            if (showLoading != loading) {
                loading = showLoading
                onLoadingChanged(loading)
            }
            task.load()
            if (loading) {
                loading = false
                onLoadingChanged(false)
            }
            if (taskFilter(tasks)) {
                return
            }
            onTaskTransition(index)
            task.bringContainerToFront()
            task.execute()
        }
    } finally {
        if (loading) {
            onLoadingChanged(false)
        }
    }
}
