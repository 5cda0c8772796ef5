/*
 * Exposes an RxJava Observable as a Flowable. Each subscriber gets its own DisposableSubscription.
 * The Observable feeds it, and it passes every signal on to the subscriber unchanged. The same
 * object is also the subscriber's Subscription, so a cancel from downstream disposes the upstream.
 */
package unnamed;

import org.reactivestreams.Subscription;

public final class FlowableSourceAdapter<T> extends io.reactivex.Flowable<T> {
    public final io.reactivex.Observable<T> source;

    public static final class DisposableSubscription<T> implements io.reactivex.Observer<T>, Subscription {
        public final org.reactivestreams.Subscriber downstream;
        public io.reactivex.disposables.Disposable upstream;

        public DisposableSubscription(org.reactivestreams.Subscriber streamSubscriber) {
            this.downstream = streamSubscriber;
        }

        @Override
        public final void cancel() {
            // Depends on onSubscribe having stored upstream first.
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(T item) {
            this.downstream.onNext(item);
        }

        @Override
        public final void onSubscribe(io.reactivex.disposables.Disposable streamDisposable) {
            // Stores upstream before handing itself downstream, so a cancel made inside the
            // subscriber's onSubscribe already finds it set.
            this.upstream = streamDisposable;
            this.downstream.onSubscribe(this);
        }

        /**
         * Demand is not counted. Items are passed on as the Observable emits them, whatever amount
         * was requested.
         */
        @Override
        public final void request(long count) {
        }
    }

    public FlowableSourceAdapter(io.reactivex.Observable<T> observableStream) {
        this.source = observableStream;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber streamSubscriber) {
        // A new subscription is made for each subscriber, so separate subscribers never share
        // upstream state.
        DisposableSubscription subscription = new DisposableSubscription<>(streamSubscriber);
        this.source.subscribe(subscription);
    }
}
