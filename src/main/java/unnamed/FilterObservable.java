/*
 * Subscribes one FilterObserver per downstream observer to the upstream source. The observer drops
 * items while the predicate holds and passes on everything from the first item that fails it.
 * Completion and errors go straight through, and disposal is delegated to the upstream handle
 * received in onSubscribe.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterObservable<T> extends UpstreamObservable<T, T> {
    public final ItemPredicate<? super T> predicate;

    public FilterObservable(UpstreamSource source, ItemPredicate predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new FilterObserver((Observer2) observer, this.predicate));
    }

    /**
     * 在谓词首次不成立之前丢弃数据，之后全部转发
     */
    public static final class FilterObserver<T> implements Observer2<T>, DisposableResource {
        public final ItemPredicate<? super T> predicate;
        public final Observer2<? super T> downstream;
        /**
         * Set once, on the first item that fails the predicate, and never cleared; after that the
         * predicate is no longer called.
         */
        public boolean emitting;
        public DisposableResource upstream;

        public FilterObserver(Observer2<? super T> downstream, ItemPredicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            // Precondition: onSubscribe must have stored upstream before this is called.
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            Observer2<? super T> observer = this.downstream;
            if (this.emitting) {
                observer.onNext(t);
                return;
            }
            boolean test;
            try {
                // A throwing predicate first passes the error to
                // LiveReportNavigator.handleThrowable, then disposes upstream and ends the stream
                // with that error.
                test = this.predicate.test(t);
            } catch (Throwable th) {
                LiveReportNavigator.handleThrowable(th);
                this.upstream.dispose();
                observer.onError(th);
                return;
            }
            // Example: with the predicate x < 3 and items 1, 2, 3, 1, items 1 and 2 are dropped.
            // Item 3 sets emitting and is sent, then the last 1 is sent untested.
            if (!test) {
                this.emitting = true;
                observer.onNext(t);
            }
        }

        @Override
        public final void onSubscribe(DisposableResource disposable) {
            // Only the first upstream handle is accepted; DisposableHelper.validate rejects a
            // second one. Downstream receives this observer, so its disposal goes through dispose
            // above.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
