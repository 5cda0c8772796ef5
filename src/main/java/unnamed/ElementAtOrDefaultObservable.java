/*
 * Emits the element at a zero-based position of the upstream sequence and then completes; if the
 * source completes first, it emits a default value, completes empty or fails. The outer operator
 * only wires a new observer to the source for each subscription. The inner observer counts onNext
 * calls, and its done flag lets only the first of index reached, error or completion reach the
 * downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class ElementAtOrDefaultObservable<T> extends UpstreamObservable<T, T> {
    public final T defaultValue;
    public final long index;
    public final boolean failIfEmpty;

    public ElementAtOrDefaultObservable(final SourceObservable source, final long n, final Object defaultValue, final boolean failIfEmpty) {
        super(source);
        this.index = n;
        this.defaultValue = (T) defaultValue;
        this.failIfEmpty = failIfEmpty;
    }

    @Override
    public final void subscribeActual(final StreamObserver<? super T> observer) {
        this.source.subscribe(new ElementAtOrDefaultObserver<T>(observer, this.index, this.defaultValue, this.failIfEmpty));
    }

    public static final class ElementAtOrDefaultObserver<T> implements StreamObserver<T>, StreamDisposable
    {
        public final StreamObserver<? super T> downstream;
        public final long index;
        public final T defaultValue;
        public final boolean failIfEmpty;
        public StreamDisposable upstream;
        public long count;
        public boolean done;

        public ElementAtOrDefaultObserver(final StreamObserver<? super T> downstream, final long index, final T defaultValue, final boolean failIfEmpty) {
            this.downstream = downstream;
            this.index = index;
            this.defaultValue = defaultValue;
            this.failIfEmpty = failIfEmpty;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(final StreamDisposable upstream) {
            // validate rejects a second upstream while one is already set, so dispose and
            // isDisposed always act on a single upstream.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(final T count) {
            if (this.done) {
                return;
            }
            final long count2 = this.count;
            // Example: with index 2, the first two items raise count to 1 and 2 and are dropped;
            // the third matches, the upstream is disposed so it stops producing, and the item is
            // forwarded before completion.
            if (count2 == this.index) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(count);
                this.downstream.onComplete();
            } else {
                this.count = count2 + 1L;
            }
        }

        @Override
        public void onError(final Throwable t) {
            if (this.done) {
                // The downstream has already terminated, so a late error goes to the global
                // handler instead of being swallowed.
                RxErrorPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                final T defaultValue = this.defaultValue;
                // Reached only when the index was never hit. A null default with failIfEmpty ends
                // in NoSuchElementException, a null default without it completes empty, and a
                // non-null default is emitted whatever failIfEmpty says.
                if (defaultValue == null && this.failIfEmpty) {
                    this.downstream.onError(new NoSuchElementException());
                } else {
                    if (defaultValue != null) {
                        this.downstream.onNext(defaultValue);
                    }
                    this.downstream.onComplete();
                }
            }
        }
    }
}
