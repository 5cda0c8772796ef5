/*
 * Turns a Future into an Observable: for each subscriber it blocks on the future, then emits the
 * single value and completes, or reports an error.
 */
package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends io.reactivex.Observable<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public final void subscribeActual(io.reactivex.Observer<? super T> observer) {
        // The disposable is handed over before the blocking get, so a subscriber that disposes at
        // once skips the wait entirely.
        DeferredScalarDisposable disposable = new DeferredScalarDisposable(observer);
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            T result;
            try {
                TimeUnit unitCopy = this.unit;
                // A null unit means waiting with no limit; with a unit, a timeout raises
                // TimeoutException, which is delivered through onError.
                result = (unitCopy != null)
                        ? this.future.get(this.timeout, unitCopy)
                        : this.future.get();
                // A null result becomes a NullPointerException with this message.
                io.reactivex.internal.functions.ObjectHelper.requireNonNull(result, "Future returned null");
            } catch (Throwable ex) {
                // Fatal errors are rethrown; others reach onError only if the subscriber hasn't
                // disposed.
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                if (!disposable.isDisposed()) {
                    observer.onError(ex);
                }
                return;
            }
            // Emits the value and then onComplete, unless the subscriber disposed during the wait.
            disposable.complete(result);
        }
    }
}
