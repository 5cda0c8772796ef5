package unnamed;

/**
 * Adapts a consumer callback by passing each value straight to downstream.onNext.
 */
public final class ObserverForwarder<T> implements ValueConsumer<T>
{
    public final StreamObserver<T> downstream;

    public ObserverForwarder(final StreamObserver<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void accept(final T t) throws Exception {
        this.downstream.onNext(t);
    }
}
