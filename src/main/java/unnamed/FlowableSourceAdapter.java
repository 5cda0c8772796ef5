package unnamed;

import org.reactivestreams.Subscription;

/**
 * Exposes an ObservableStream as a FlowableStream with no backpressure. request is ignored, so
 * items reach the subscriber as fast as the source emits them.
 */
public final class FlowableSourceAdapter<T> extends FlowableStream<T> {
    public final ObservableStream<T> source;

    public static final class DisposableSubscription<T> implements Observer2<T>, Subscription {
        public final StreamSubscriber downstream;
        public StreamDisposable upstream;

        public DisposableSubscription(StreamSubscriber streamSubscriber) {
            this.downstream = streamSubscriber;
        }

        /**
         * Only valid after onSubscribe has set upstream.
         */
        @Override
        public final void cancel() {
            this.upstream.dispose();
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
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(StreamDisposable streamDisposable) {
            // upstream is stored before this object reaches the downstream, so a cancel made
            // inside onSubscribe has something to dispose.
            this.upstream = streamDisposable;
            this.downstream.onSubscribe(this);
        }

        @Override
        public final void request(long j) {
        }
    }

    public FlowableSourceAdapter(ObservableStream<T> observableStream) {
        this.source = observableStream;
    }

    @Override
    public final void subscribeActual(StreamSubscriber streamSubscriber) {
        DisposableSubscription subscription = new DisposableSubscription<>(streamSubscriber);
        this.source.subscribe(subscription);
    }
}
