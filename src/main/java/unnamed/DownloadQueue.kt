package unnamed

import com.vallenix.android.zebraenglish.predownloader.predownload.ZBEasyDownloaderWrapper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * A downloader's tasks, run one after another on one thread. While paused a task stops between
 * files and waits here; [resume] runs the waiting tasks on. [retry] decides whether a failed file
 * is tried again.
 */
class DownloadQueue(private val retry: ZBEasyDownloaderWrapper.Callback?) {
    /** One thread, let go when the queue has been idle a while. */
    private val executor: ExecutorService = ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, LinkedBlockingQueue()) { runnable ->
        Thread(runnable, "zb-easy-download").apply { isDaemon = true }
    }.apply { allowCoreThreadTimeOut(true) }
    private val tasks = CopyOnWriteArrayList<FileDownloadTask>()

    @Volatile
    var paused = false
        private set

    fun add(task: FileDownloadTask) {
        tasks.add(task)
        schedule(task)
    }

    private fun schedule(task: FileDownloadTask) {
        executor.execute {
            if (!paused && tasks.contains(task) && task.run({ paused }, retry)) {
                tasks.remove(task)
            }
        }
    }

    /** The tasks not finished yet. */
    fun size(): Int = tasks.size

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
        tasks.forEach(::schedule)
    }

    /** Drops every task, stopping the one that runs. */
    fun clear() {
        val dropped = tasks.toList()
        tasks.clear()
        dropped.forEach { it.cancel() }
    }
}
