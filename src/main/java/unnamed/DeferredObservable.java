package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

/**
 * Calls a Callable for each individual Observer to return the actual ObservableSource source to
 * be subscribed to.
 *
 * @param <T> the element type of the ObservableSource
 */
public final class DeferredObservable<T> extends io.reactivex.Observable<T> {

    public final Callable<? extends io.reactivex.ObservableSource<? extends T>> supplier;

    public DeferredObservable(Callable<? extends io.reactivex.ObservableSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(io.reactivex.Observer<? super T> observer) {
        io.reactivex.ObservableSource source;

        try {
            // A throwing supplier, or one returning null, ends this observer with that error
            // instead of subscribing. Fatal throwables are rethrown first.
            Object result = supplier.call();
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(result, "null ObservableSource supplied");
            source = (io.reactivex.ObservableSource) result;
        } catch (Throwable t) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(t);
            EmptyDisposable.error(t, observer);
            return;
        }

        // Subscription happens outside the try, so an exception from it propagates to the caller
        // rather than reaching the observer.
        source.subscribe(observer);
    }
}
