package unnamed;

import io.reactivex.internal.operators.single.SingleToObservable;

public abstract class BaseSingle<T> implements SingleProducer<T> {
    public abstract void subscribeActual(SingleConsumer<? super T> observer);

    /**
     * Only a NullPointerException leaves subscribe unchanged. Any other throwable goes to
     * rethrowFatal first, and is otherwise wrapped in a NullPointerException that keeps it as the
     * cause.
     */
    @Override
    public final void subscribe(SingleConsumer<? super T> observer) {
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

    public final ObservableStream<T> toObservable() {
        if (this instanceof ObservableFusion) {
            return ((ObservableFusion) this).fuseToObservable();
        }
        return new SingleToObservable(this);
    }
}
