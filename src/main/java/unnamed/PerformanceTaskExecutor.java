/*
 * Shared execution resources, created once in the static initializer: a main-thread handler, a
 * cached thread pool, a handler on its own started background thread, and a single-thread
 * executor. Only the cached pool is used by execute; the others are exposed as static fields for
 * callers.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public final class PerformanceTaskExecutor {
    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NotNull
    public static final ExecutorService cachedExecutor;
    @NotNull
    public static final Handler backgroundHandler;
    @NotNull
    public static final ExecutorService serialExecutor;

    static {
        ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
        cachedExecutor = newCachedThreadPool;
        HandlerThread handlerThread = new HandlerThread("PerformanceTaskHandlerThread");
        // getLooper returns null unless the thread has been started, so the thread is started
        // first.
        handlerThread.start();
        backgroundHandler = new Handler(handlerThread.getLooper());
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        serialExecutor = newSingleThreadExecutor;
    }

    public static void execute(@NotNull PerformanceTask task) {
        ExecutorService executor = cachedExecutor;
        // Once the pool is shut down, tasks are dropped without notice.
        if (!executor.isShutdown()) {
            try {
                executor.execute(task);
            } catch (InternalError e) {
                LogFacade.logError(3, null, e);
            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
            }
        }
    }
}
