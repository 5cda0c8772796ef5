package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Factory for creating and starting a {@link ThreadPool} instance.
 */
public final class ThreadPoolFactory {

    /**
     * Creates a new {@link ThreadPool}, stops any running threads and starts fresh ones.
     *
     * @param context An Android {@link Context}.
     * @return The started pool.
     */
    @NonNull
    public static ThreadPool createThreadPool(Context context) {
        // The pool's processor wraps a request stack created with false.
        ExecutionProcessor executionProcessor = new ExecutionProcessor(
                new RequestStack(
                       false
                )
        );
        // The pool keeps the application context, so the caller's activity is not held alive. A
        // null context throws.
        Context c = context.getApplicationContext();
        QueueCreator queueCreator = new QueueCreator(c);
        ThreadPool builder = new ThreadPool(
                new QueueStore(queueCreator),
                executionProcessor
        );
        // Any running dispatcher and workers are stopped before new ones are made, so the pool
        // never has two sets of threads on the same queues.
        if(builder.dispatcher != null) {
            builder.dispatcher.quit();
        }
        WorkerThread[] threads = builder.workers;

        for(WorkerThread workerThread : threads) {
            if(workerThread != null) {
                // The quit flag is set before the interrupt, so a worker woken by the interrupt
                // sees it.
                workerThread.quit = true;
                workerThread.interrupt();
            }
        }

        // The dispatcher starts first. One worker is then started per slot in the workers array,
        // and all workers share the same work queue, processor, store and delivery.
        builder.dispatcher = new DispatcherThread(builder.inputQueue, builder.workQueue, builder.store, builder.delivery);
        builder.dispatcher.start();

        for (int i = 0; i < builder.workers.length; ++i) {
            WorkerThread workerThread = new WorkerThread(builder.workQueue, builder.processor, builder.store, builder.delivery);
            builder.workers[i] = workerThread;
            workerThread.start();
        }
        return builder;
    }
}
