package unnamed;

public abstract class BaseObservable<T> implements StreamProducer<T> {
    public abstract void subscribeActual(StreamConsumer<? super T> observer);

    @Override
    public final void subscribe(StreamConsumer<? super T> observer) {
        ObjectChecks.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex2) {
            CardLayoutConfig.rethrowFatal(ex2);
            NullPointerException e = new NullPointerException("subscribeActual failed");
            e.initCause(ex2);
            throw e;
        }
    }
}
