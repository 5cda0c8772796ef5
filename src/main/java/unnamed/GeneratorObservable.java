/*
 * An Observable that produces items by repeatedly calling a generator with a per-subscriber state.
 * subscribeActual gets the initial state from stateSupplier and hands the downstream a
 * GeneratorSubscription as its disposable and emitter. It then loops on the subscribing thread,
 * replacing the state with each generator result until the subscription is disposed or done.
 * Whenever the loop stops, the last state is cleared from the subscription and passed once to
 * stateDisposer.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class GeneratorObservable<T, S> extends RxObservable<T> {
    public final Callable<S> stateSupplier;
    public final RxBiFunction<S, RxEmitter<T>, S> generator;
    public final RxConsumer<? super S> stateDisposer;

    public static final class GeneratorSubscription<T, S> implements RxEmitter<T>, RxDisposable {
        /**
         * volatile because dispose may be called from another thread while the generation loop
         * reads this flag.
         */
        public volatile boolean disposed;
        /**
         * Becomes true on the first onError. The generation loop exits once it is set, and later
         * errors go to RxPlugins instead of downstream.
         */
        public boolean done;
        public final Observer2<? super T> downstream;
        public final RxConsumer<? super S> stateDisposer;
        public S state;

        public GeneratorSubscription(Observer2<? super T> observer2, RxBiFunction<S, ? super RxEmitter<T>, S> generator, RxConsumer<? super S> stateDisposer, S s) {
            this.downstream = observer2;
            this.stateDisposer = stateDisposer;
            this.state = s;
        }

        /**
         * Exceptions from the disposer are not thrown to the caller. They pass through
         * LiveReportNavigator.throwIfFatal and then go to RxPlugins.onError.
         */
        public final void disposeState(S s) {
            try {
                this.stateDisposer.accept(s);
            } catch (Throwable th) {
                LiveReportNavigator.throwIfFatal(th);
                RxPlugins.onError(th);
            }
        }

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                RxPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer2) {
        S initialState;
        try {
            initialState = this.stateSupplier.call();
        } catch (Throwable th) {
            LiveReportNavigator.throwIfFatal(th);
            // If the supplier fails, the observer gets onSubscribe with an empty disposable
            // followed by the error, and the generator never runs.
            EmptyDisposable.error(th, observer2);
            return;
        }
        RxBiFunction generator = this.generator;
        GeneratorSubscription subscription = new GeneratorSubscription<>(observer2, generator, this.stateDisposer, initialState);
        // onSubscribe runs before the loop. A downstream that disposes inside it skips generation,
        // and only the initial state is disposed.
        observer2.onSubscribe(subscription);
        Object state = subscription.state;
        if (!subscription.disposed) {
            // Feed the state through the generator until disposed or done.
            do {
                // This check runs before every generator call, so a disposal made inside the
                // generator or from another thread stops the loop before the next call.
                if (subscription.disposed) {
                    subscription.state = null;
                    subscription.disposeState(state);
                    return;
                }
                try {
                    state = generator.apply(state, subscription);
                } catch (Throwable th) {
                    LiveReportNavigator.throwIfFatal(th);
                    subscription.state = null;
                    // A generator failure marks the subscription disposed and reports the error
                    // downstream. It then disposes the state that was passed into the failed call.
                    subscription.disposed = true;
                    subscription.onError(th);
                    subscription.disposeState(state);
                    return;
                }
            } while (!subscription.done);
            // Normal termination through done also marks the subscription disposed, so isDisposed
            // reports true afterwards.
            subscription.disposed = true;
            subscription.state = null;
            subscription.disposeState(state);
            return;
        }
        subscription.state = null;
        subscription.disposeState(state);
    }

    public GeneratorObservable(Callable<S> callable, RxBiFunction<S, RxEmitter<T>, S> generator, RxConsumer<? super S> stateDisposer) {
        this.stateSupplier = callable;
        this.generator = generator;
        this.stateDisposer = stateDisposer;
    }
}
