package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** Coroutine scopes of objects that outlive a page: on the main thread, ended by cancelling [job]. */
object ScopeFactory {
    @JvmStatic
    fun create(job: Job): CoroutineScope = CoroutineScope(job + Dispatchers.Main)
}
