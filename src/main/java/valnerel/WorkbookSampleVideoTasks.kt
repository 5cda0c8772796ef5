package valnerel

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * One running task per url: a second start for a url joins the running one, and a task leaves
 * the map when it ends. [pending] is the same map under the name the poster code uses.
 */
internal class WorkbookSampleVideoTasks<T>(private val scope: CoroutineScope) {
    val tasks = ConcurrentHashMap<String, Deferred<T?>>()
    val pending: MutableMap<String, Deferred<T?>> get() = tasks

    @Synchronized
    fun getOrStart(url: String, block: suspend () -> T?): Deferred<T?> {
        tasks[url]?.let { return it }
        val task = scope.async { block() }
        tasks[url] = task
        task.invokeOnCompletion { tasks.remove(url, task) }
        return task
    }

    /** The task's result; null when it failed or was cancelled. */
    suspend fun awaitTask(task: Deferred<T?>): T? = try {
        task.await()
    } catch (e: CancellationException) {
        if (!task.isCancelled) throw e
        null
    } catch (e: Exception) {
        null
    }
}
