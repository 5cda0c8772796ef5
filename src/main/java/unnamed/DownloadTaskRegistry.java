/*
 * Keeps at most one download task per info id in a shared map guarded by the lock object.
 * registerTask either returns a still-active task already stored under the id or stores the task
 * it was given. unregisterTask removes an entry only when it still points to that same object, so
 * a task that was replaced cannot remove its successor. Both methods hold the lock for their whole
 * check-then-update step, so registering and removing tasks from several threads cannot
 * interleave.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.zebra.android.downloader.core.DownloadTask;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.NotNull;

public final class DownloadTaskRegistry {
    @NotNull
    public static final LinkedHashMap tasks = new LinkedHashMap<>();
    @NotNull
    public static final Object lock = new Object();

    // Returns the still active task registered under the same id, otherwise registers the given task.
    @NotNull
    public static DownloadTask registerTask(@NotNull DownloadTask task) {
        synchronized (lock) {
            DownloadTask oldTask = (DownloadTask) tasks.get(task.info.id);
            // A stored task whose scope is no longer active counts as finished, and the put below
            // overwrites it with the new task.
            if (oldTask != null && CoroutineScopeKt.isActive(oldTask.getScope())) {
                DownloadLogger.Companion.getInstance().debug("reuse the task already in map, drop the task passed in.", null);
                return oldTask;
            }
            DownloadLogger.Companion.getInstance().debug("put the task passed in into map.", null);
            tasks.put(task.info.id, task);

            return task;
        }
    }

    public static void unregisterTask(@NotNull DownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        synchronized (lock) {
            // Removal goes by id, but only when the entry under this id is this same task
            // object.
            if (tasks.get(task.info.id) == task) {
                DownloadLogger.Companion.getInstance().debug("remove the task from map.", null);
                tasks.remove(task.info.id);
            } else {
                DownloadLogger.Companion.getInstance().debug("the task is not in map.", null);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
