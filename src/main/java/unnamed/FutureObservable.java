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
        DeferredScalarDisposable d = new DeferredScalarDisposable(observer);
        observer.onSubscribe(d);
        // If the observer disposed during onSubscribe, the blocking get is skipped.
        if (!d.isDisposed()) {
            T t;
            try {
                TimeUnit unitCopy = this.unit;
                // A null unit waits with no limit; with a unit, a timeout exception is caught
                // below and sent to onError.
                t = (unitCopy != null)
                        ? this.future.get(this.timeout, unitCopy)
                        : this.future.get();
                io.reactivex.internal.functions.ObjectHelper.requireNonNull(t, "Future returned null");
            } catch (Throwable ex) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                // Nothing is delivered after disposal, not even the error.
                if (!d.isDisposed()) {
                    observer.onError(ex);
                }
                return;
            }
            d.complete(t);
        }
    }
}
