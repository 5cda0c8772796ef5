/*
 * An RxJava operator that passes the upstream through and, only when the upstream completes
 * without emitting, subscribes the same observer to a second source. One SequentialDisposable is
 * handed downstream at subscribe time and updated with each source's disposable, so disposing it
 * cancels whichever source is live. Errors from either source go straight downstream.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

import io.reactivex.internal.disposables.SequentialDisposable;

public final class ObservableConcatWith<T> extends AbstractObservableWithUpstream<T, T> {
    public final ObservableSource<? extends T> other;

    public ObservableConcatWith(final Observable source, final ObservableSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(final Observer<? super T> observer) {
        final ConcatWithObserver<T> concatWithObserver = new ConcatWithObserver<>(observer, this.other);
        // The arbiter reaches downstream before the upstream subscribes, so a disposal that
        // happens early still reaches each later source through update.
        observer.onSubscribe(concatWithObserver.arbiter);
        this.source.subscribe(concatWithObserver);
    }

    /** Forwards the upstream and switches to the other source if the upstream completes without items. */
    public static final class ConcatWithObserver<T> implements Observer<T>
    {
        public final Observer<? super T> downstream;
        public final ObservableSource<? extends T> other;
        public final SequentialDisposable arbiter;
        /**
         * True until the first item arrives. It is also cleared when switching sources, so
         * completion of the second source ends the stream instead of subscribing again.
         */
        public boolean empty;

        public ConcatWithObserver(final Observer<? super T> downstream, final ObservableSource<? extends T> other) {
            this.downstream = downstream;
            this.other = other;
            this.empty = true;
            this.arbiter = new SequentialDisposable();
        }

        @Override
        public final void onComplete() {
            if (this.empty) {
                this.empty = false;
                // Reuses this observer, so the second source's onSubscribe replaces the finished
                // upstream's disposable in the arbiter.
                this.other.subscribe(this);
            }
            else {
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(final Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public final void onNext(final T t) {
            if (this.empty) {
                this.empty = false;
            }
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(final Disposable disposable) {
            // update replaces the held disposable without disposing it; if the arbiter is already
            // disposed, the new disposable is disposed at once.
            this.arbiter.update(disposable);
        }
    }
}
