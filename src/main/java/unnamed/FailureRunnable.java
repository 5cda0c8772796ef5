/*
 * Runs on the callback executor to report a failure to the wrapped callback, passing the
 * ExecutorCallbackCall wrapper rather than the raw call.
 */
package unnamed;

public final class FailureRunnable<T> implements Runnable {
    public final CallbackDelegate<T> delegate;
    public final Throwable throwable;

    public FailureRunnable(CallbackDelegate<T> delegate, Throwable throwable) {
        this.delegate = delegate;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        delegate.callback.onFailure(delegate.call, throwable);
    }
}
