/*
 * Serves two jobs with one Runnable type, chosen by the constructor. The six fields are reused,
 * their meaning depends on mode, and run casts them back. In mode 0, several runnables can share
 * one task, one result queue, one result map and one finished queue. Each runnable drains the
 * task's waiting queue until the queue is empty or the task is cancelled, then counts the latch
 * down once. A waiter on the latch therefore learns when every worker has stopped.
 */
package unnamed

import android.content.Context
import android.os.Handler
import com.vallenix.android.zebra.downloadcomponent.core.FileDownloadTask
import io.flutter.embedding.engine.loader.FlutterLoader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

// mode 0 runs a download worker loop, mode 1 continues the FlutterLoader async initialization
internal class DownloadTaskRunnable : Runnable {
    /**
     * The download constructor sets this to 0 and the Flutter constructor sets it to 1. run treats
     * any non-zero value as the Flutter case.
     */
    val mode: Int
    val owner: Any
    val latchOrContext: Any
    val queueOrArgs: Any?
    val mapOrCallback: Any
    val queueOrHandler: Any

    constructor(
        task: FileDownloadTask,
        latch: CountDownLatch,
        resultQueue: ConcurrentLinkedQueue<String>,
        resultMap: ConcurrentHashMap<String, String>,
        finishedQueue: ConcurrentLinkedQueue<String>
    ) {
        mode = 0
        owner = task
        latchOrContext = latch
        queueOrArgs = resultQueue
        mapOrCallback = resultMap
        queueOrHandler = finishedQueue
    }

    constructor(loader: FlutterLoader, context: Context, args: Array<String>?, handler: Handler, callback: Runnable) {
        mode = 1
        owner = loader
        latchOrContext = context
        queueOrArgs = args
        queueOrHandler = handler
        mapOrCallback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> {
                val task = owner as FileDownloadTask
                val latch = latchOrContext as CountDownLatch
                val resultQueue = queueOrArgs as ConcurrentLinkedQueue<String>
                val resultMap = mapOrCallback as ConcurrentHashMap<String, String>
                val finishedQueue = queueOrHandler as ConcurrentLinkedQueue<String>
                // The size is checked outside the lock, so another worker can empty the queue
                // before poll runs. In that case poll yields null, the iteration only logs, and
                // the loop checks again.
                while (task.waitingQueue.size != 0 && !task.isCancelled) {
                    // A shared reference lets the progress listener see the same item that was
                    // polled here.
                    val itemRef = Ref.ObjectRef<DownloadItem?>()
                    val name = Thread.currentThread().name
                    // Locking on the task makes polling, starting and removing from waitingMap one
                    // step with respect to other workers.
                    synchronized(task) {
                        itemRef.element = task.waitingQueue.poll()
                        val item = itemRef.element
                        if (item != null) {
                            val url = item.url
                            if (url != null) {
                                task.onStartDownload(url, name)
                                task.waitingMap.remove(url)
                            }
                        }
                    }
                    val url = itemRef.element?.url
                    task.log("thread $name  start download : $url")
                    if (url != null) {
                        val downloader = task.downloaderFactory.create(url)
                        // The downloader is mapped to its thread name while it runs and removed
                        // after download returns.
                        task.runningDownloaders[downloader] = name
                        if (downloader.download(DownloadProgressListener(task, itemRef, name, resultQueue, resultMap))) {
                            // Only URLs whose download returns true go to the finished queue.
                            finishedQueue.add(url)
                        }
                        task.runningDownloaders.remove(downloader)
                    }
                }
                // Counted down once per runnable, after its loop ends.
                latch.countDown()
            }

            else -> {
                // Passes the stored fields to FlutterLoader.b in the order the second constructor
                // received them.
                FlutterLoader.b(
                    owner as FlutterLoader,
                    latchOrContext as Context,
                    queueOrArgs as Array<String>?,
                    queueOrHandler as Handler,
                    mapOrCallback as Runnable
                )
            }
        }
    }
}
