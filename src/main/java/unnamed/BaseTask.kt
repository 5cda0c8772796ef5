package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow

/**
 * Base of the native step's tasks, run on [activity]'s page: nothing to load or release unless a
 * task says so; [eventFlow2] holds the events a task tells its page while it runs.
 */
abstract class BaseTask(
    protected val activity: FragmentActivity,
    override val isVideoTask: Boolean
) : StepTask {

    open val eventFlow2: Flow<Any>? = null

    override suspend fun load() {
    }

    override fun bringContainerToFront() {
    }

    override fun release() {
    }
}
