/*
 * Wraps an Observable as a Single<Boolean> that reports whether the predicate accepts every item.
 * subscribeActual subscribes an AllMatchObserver to the source. The observer tests each item in
 * onNext and ends the Single with false at the first rejection, with true when the source
 * completes, or with the source's error. Its done flag is the state these paths share: once it is
 * set, later items are ignored and downstream gets no further result. fuseToObservable gives the
 * same check as an Observable through RxJava's ObservableAll.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableAll;
import io.reactivex.plugins.RxJavaPlugins;

public final class AllMatchSingle<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
    public final Observable source;
    public final Predicate<? super T> predicate;

    // Emits true when every item passes the predicate, false at the first one that fails.
    public static final class AllMatchObserver<T> implements Observer<T>, Disposable {
        /**
         * Set once by onSubscribe; dispose and isDisposed forward to it, which is why the observer
         * can hand itself downstream as the Disposable.
         */
        public Disposable upstream;
        /**
         * Set before each terminal call to downstream, so downstream receives at most one result
         * or error from this observer.
         */
        public boolean done;
        public final SingleObserver<? super Boolean> downstream;
        public final Predicate<? super T> predicate;

        public AllMatchObserver(SingleObserver<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }

        @Override
        public final void onError(Throwable error) {
            // An error after a result has been emitted goes to RxJavaPlugins.onError, not downstream, because
            // downstream has already terminated.
            if (this.done) {
                RxJavaPlugins.onError(error);
                return;
            }
            this.done = true;
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(T t) {
            boolean passed;
            if (!this.done) {
                // A predicate exception disposes upstream and is routed through onError; passed is
                // then set to true only so the false branch below is skipped, since onError has
                // already ended the Single.
                try {
                    passed = this.predicate.test(t);
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    passed = true;
                }
                // Disposing upstream at the first failure stops further items; for example, with
                // the predicate "is even" and items 2, 3, 4, the Single ends with false at 3 and 4
                // is never tested.
                if (!passed) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(Boolean.FALSE);
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription by disposing the new disposable and reporting
            // it to RxJavaPlugins, so the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public AllMatchSingle(Observable source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Observable<Boolean> fuseToObservable() {
        // Used instead of this Single when the operator chain asks for an Observable; it applies
        // the same predicate to the same source.
        return new ObservableAll<>(this.source, this.predicate);
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> observer) {
        this.source.subscribe(new AllMatchObserver<>(observer, this.predicate));
    }
}
