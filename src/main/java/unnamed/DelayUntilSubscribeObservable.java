/*
 * Holds back subscription to the source until another source emits its first item or completes,
 * then relays every source signal downstream. Downstream receives one SequentialDisposable up
 * front, which first tracks the trigger subscription and is then moved to the source subscription.
 * An error from the trigger before it fires ends downstream with that error.
 */
package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

public final class DelayUntilSubscribeObservable<T, U> extends io.reactivex.Observable<T> {
    public final io.reactivex.Observable<T> source;
    public final io.reactivex.ObservableSource<U> other;

    public final class TriggerObserver implements io.reactivex.Observer<U> {
        public final SequentialDisposable disposable;
        public final io.reactivex.Observer<? super T> downstream;
        /**
         * Set on the first trigger item, completion or error, so later trigger signals can never
         * subscribe the source a second time.
         */
        public boolean done;

        public final class SourceObserver implements io.reactivex.Observer<T> {
            public SourceObserver() {
            }

            @Override
            public void onComplete() {
                TriggerObserver.this.downstream.onComplete();
            }

            @Override
            public void onError(Throwable th) {
                TriggerObserver.this.downstream.onError(th);
            }

            @Override
            public void onNext(T t) {
                TriggerObserver.this.downstream.onNext(t);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable cx1Var) {
                // update disposes the trigger subscription it held and now tracks the source, so
                // disposing downstream stops the source.
                TriggerObserver.this.disposable.update(cx1Var);
            }
        }

        public TriggerObserver(SequentialDisposable sequentialDisposable, io.reactivex.Observer<? super T> sw5Var) {
            this.disposable = sequentialDisposable;
            this.downstream = sw5Var;
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            DelayUntilSubscribeObservable.this.source.subscribe(new SourceObserver());
        }

        @Override
        public void onError(Throwable th) {
            // Errors after the trigger fired go to RxJavaPlugins.onError, not downstream, so downstream never gets
            // a second terminal from here.
            if (this.done) {
                io.reactivex.plugins.RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onNext(U u) {
            // Any trigger item counts as the go signal: the first one subscribes the source, and
            // later ones return at the done check.
            onComplete();
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable cx1Var) {
            this.disposable.update(cx1Var);
        }
    }

    public DelayUntilSubscribeObservable(io.reactivex.Observable<T> bt5Var, io.reactivex.ObservableSource<U> fw5Var) {
        this.source = bt5Var;
        this.other = fw5Var;
    }

    @Override
    public void subscribeActual(io.reactivex.Observer<? super T> sw5Var) {
        SequentialDisposable sequentialDisposable = new SequentialDisposable();
        // Downstream gets the disposable before the trigger is subscribed, so it can cancel during
        // the wait.
        sw5Var.onSubscribe(sequentialDisposable);
        this.other.subscribe(new TriggerObserver(sequentialDisposable, sw5Var));
    }
}
