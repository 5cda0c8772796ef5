/*
 * Delays subscribing to source until the signal observable produces its first item or completes,
 * and never forwards the signal's items downstream. One SequentialDisposable is handed downstream
 * at once and holds first the signal's subscription, then the source's, so disposing downstream
 * cancels whichever subscription is active. SignalObserver's done flag makes the switch happen at
 * most once, and SourceObserver passes every source event straight to the downstream observer.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;

/**
 * Subscribes to the source once the signal emits or completes.
 */
public final class ResubscribeOnSignal<T, U> extends Observable<T> {
    public final Observable source;

    public final ObservableSource<U> signal;

    @Override
    public final void subscribeActual(Observer<? super T> downstream) {
        SequentialDisposable sd = new SequentialDisposable();
        // Downstream gets sd before the signal is subscribed, so it can dispose even while the
        // signal has not yet fired.
        downstream.onSubscribe(sd);
        SignalObserver signalObserver = new SignalObserver(sd, downstream);
        this.signal.subscribe(signalObserver);
    }



    public ResubscribeOnSignal(Observable source, ObservableSource signal) {
        this.source = source;
        this.signal = signal;
    }


    public final class SignalObserver implements Observer<U> {
        public boolean done;
        public final SequentialDisposable sd;
        public final Observer<? super T> downstream;

        public SignalObserver(SequentialDisposable sd, Observer<? super T> downstream) {
            this.sd = sd;
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            this.sd.update(d);
        }

        @Override
        public final void onNext(U value) {
            // Any value counts as the trigger; the value itself is discarded.
            this.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            if (!this.done) {
                this.done = true;
                this.downstream.onError(e);
            } else {
                // After the switch an error can no longer go downstream, so it is sent to the
                // global handler.
                RxPlugins.reportUncaughtError(e);
            }

        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                ResubscribeOnSignal.this.source.subscribe(new SourceObserver());
            }
        }


        public final class SourceObserver implements Observer<T> {

            @Override
            public final void onSubscribe(Disposable d) {
                // update disposes the signal subscription it replaces, so the signal cannot
                // trigger anything after the switch.
                SignalObserver.this.sd.update(d);
            }

            @Override
            public final void onNext(T t) {
                SignalObserver.this.downstream.onNext(t);
            }

            @Override
            public final void onError(Throwable e) {
                SignalObserver.this.downstream.onError(e);
            }

            @Override
            public final void onComplete() {
                SignalObserver.this.downstream.onComplete();
            }
        }
    }

}
