/*
 * Hands each completed task to the worker by scheduling a TaskRunnable3 built from this listener
 * and the task with case 1.
 */
package unnamed;

public final class TaskCompletionListener<TResult> implements CompletionListener<TResult> {

    public final Object lock;

    public final TaskSource<TResult> taskSource;

    public final TaskDispatch.Worker executor;

    public TaskCompletionListener(TaskDispatch.Worker executor, TaskSource<TResult> taskSource) {
        this.lock = new Object();
        this.taskSource = taskSource;
        this.executor = executor;
    }

    @Override
    public final void onComplete(PendingTask task) {
        executor.execute(new TaskRunnable3(this, task, 1));
    }
}
