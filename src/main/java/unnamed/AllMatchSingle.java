package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Single that reports whether every item from source passes predicate.
 */
public final class AllMatchSingle<T> extends j58<Boolean> implements jv2<Boolean> {
    public final qs5 source;
    public final kf6<? super T> predicate;

    // Emits true when every item passes the predicate, false at the first one that fails.
    public static final class AllMatchObserver<T> implements gw5<T>, yw1 {
        public yw1 upstream;
        public boolean done;
        public final x58<? super Boolean> downstream;
        public final kf6<? super T> predicate;

        public AllMatchObserver(x58<? super Boolean> downstream, kf6<? super T> predicate) {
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
            // done stops a second terminal signal. An empty source completes with true.
            if (!this.done) {
                this.done = true;
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }

        @Override
        public final void onError(Throwable th) {
            // An error after a result has been emitted goes to sm7.b, not downstream, because
            // downstream has already terminated.
            if (this.done) {
                sm7.b(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            boolean z;
            if (!this.done) {
                try {
                    z = this.predicate.test(t);
                } catch (Throwable th) {
                    g62.p(th);
                    this.upstream.dispose();
                    onError(th);
                    z = true;
                }
                // The first failing item ends the check. Upstream is disposed, and done makes
                // later items be ignored.
                if (!z) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(Boolean.FALSE);
                }
            }
        }

        @Override
        public final void onSubscribe(yw1 disposable) {
            // Only the first subscription is accepted.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public AllMatchSingle(qs5 source, kf6 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final qs5<Boolean> a() {
        return new ss5<>(this.source, this.predicate);
    }

    @Override
    public final void c(x58<? super Boolean> observer) {
        AllMatchObserver allMatchObserver = new AllMatchObserver<>(observer, this.predicate);
        this.source.subscribe(allMatchObserver);
    }
}
