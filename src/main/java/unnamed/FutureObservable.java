package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends qs5<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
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
                ls5.b(t, "Future returned null");
            } catch (Throwable ex) {
                LiveReportNavigator.throwIfFatal(ex);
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
