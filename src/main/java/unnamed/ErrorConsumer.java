package unnamed;

public final class ErrorConsumer<T> implements cf1 {
    public final gw5<T> observer;

    public ErrorConsumer(gw5<T> observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Throws ClassCastException if the received value is not a Throwable.
        Throwable error = (Throwable) obj;
        observer.onError(error);
    }
}
