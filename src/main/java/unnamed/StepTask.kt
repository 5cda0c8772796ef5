package unnamed

/**
 * One part of a native step page, run in order by dormera.learncharacter.task.runTasks: its
 * load (getting ready, the loading view showing for a task that is no video), then its execute
 * (until it is done); its container comes to the front when it starts, and it is released when
 * the page goes on to another task.
 */
interface StepTask {
    /** Whether the task plays the step's video (it loads without the loading view). */
    val isVideoTask: Boolean

    suspend fun load()

    suspend fun execute()

    fun bringContainerToFront()

    fun release()
}
