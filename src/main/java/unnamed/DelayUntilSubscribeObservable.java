package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

/**
 * Subscribes to source only after other emits its first item or completes. Items and terminals
 * from source go straight downstream.
 */
public final class DelayUntilSubscribeObservable<T, U> extends bt5<T> {
    public final bt5<T> source;
    public final fw5<U> other;

    public final class TriggerObserver implements sw5<U> {
        public final SequentialDisposable disposable;
        public final sw5<? super T> downstream;
        public boolean done;

        public final class SourceObserver implements sw5<T> {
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
            public void onSubscribe(cx1 cx1Var) {
                TriggerObserver.this.disposable.update(cx1Var);
            }
        }

        public TriggerObserver(SequentialDisposable sequentialDisposable, sw5<? super T> sw5Var) {
            this.disposable = sequentialDisposable;
            this.downstream = sw5Var;
        }

        @Override
        public void onComplete() {
            // done ensures source is subscribed at most once, even if other both emits and
            // completes.
            if (this.done) {
                return;
            }
            this.done = true;
            DelayUntilSubscribeObservable.this.source.subscribe(new SourceObserver());
        }

        @Override
        public void onError(Throwable th) {
            // Errors after the trigger fired go to sm7.b, not downstream, so downstream never gets
            // a second terminal from here.
            if (this.done) {
                sm7.b(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onNext(U u) {
            // The first item counts as the trigger; later items do nothing because done is already
            // set.
            onComplete();
        }

        @Override
        public void onSubscribe(cx1 cx1Var) {
            // update disposes the previous disposable, so source's subscription replaces and
            // cancels other's.
            this.disposable.update(cx1Var);
        }
    }

    public DelayUntilSubscribeObservable(bt5<T> bt5Var, fw5<U> fw5Var) {
        this.source = bt5Var;
        this.other = fw5Var;
    }

    @Override
    public void subscribeActual(sw5<? super T> sw5Var) {
        SequentialDisposable sequentialDisposable = new SequentialDisposable();
        // Downstream gets the SequentialDisposable before either subscription, so disposing it
        // cancels whichever stage is active.
        sw5Var.onSubscribe(sequentialDisposable);
        this.other.subscribe(new TriggerObserver(sequentialDisposable, sw5Var));
    }
}
