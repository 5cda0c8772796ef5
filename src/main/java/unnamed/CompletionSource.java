/*
 * Completes the owned CompletableTask exactly once, with either a result or an exception. Both
 * setters check and set the complete flag under the task's lock, so the first call wins and later
 * calls are ignored. Completion wakes threads waiting on the lock and notifies the task's
 * listeners.
 */
package unnamed;

public final class CompletionSource<TResult> {

    public final CompletableTask<TResult> task = new CompletableTask<>();

    public final void setException(Exception exc) {
        CompletableTask<TResult> task = this.task;
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.exception = exc;
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }

    public final void setResult(TResult tresult) {
        CompletableTask<TResult> task = this.task;
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.result = tresult;
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }
}
