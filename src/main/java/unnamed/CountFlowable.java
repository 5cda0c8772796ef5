/*
 * Counts how many items an Observable emits and delivers that total once, as a Single, when the
 * source completes. Subscribing wraps the downstream SingleObserver in a CountObserver. It
 * increments on each item, ignores the items' values and passes errors straight through.
 * fuseToObservable offers the same count as an Observable through CountObservable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CountFlowable<T> extends Single<Long> implements FuseToObservable<Long> {
    public final Observable source;

    public static final class CountObserver implements Observer<Object>, Disposable {
        /**
         * Incremented only from onNext and read once in onComplete. A source emitting three items
         * and then completing yields onSuccess(3); an empty source yields 0.
         */
        public long count;
        public final SingleObserver<? super Long> downstream;
        public Disposable upstream;

        @Override
        public final void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onError(Throwable error) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(Object item) {
            this.count++;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second upstream when one is already set, so the downstream
            // receives onSubscribe at most once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        public CountObserver(SingleObserver<? super Long> observer) {
            this.downstream = observer;
        }

        @Override
        public final void onComplete() {
            // Upstream is marked disposed before the result is signalled, so isDisposed reports
            // true after the terminal event.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(Long.valueOf(this.count));
        }
    }

    @Override
    public final Observable<Long> fuseToObservable() {
        return new CountObservable<>(this.source);
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Long> observer) {
        this.source.subscribe(new CountObserver(observer));
    }

    public CountFlowable(Observable source) {
        this.source = source;
    }
}
