/*
 * Adapts an RxJava Consumer to an observer's error channel: each accepted value is cast to
 * Throwable and passed to onError.
 */
package unnamed;

public final class ErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final io.reactivex.Observer<T> observer;

    public ErrorConsumer(io.reactivex.Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable error = (Throwable) obj;
        observer.onError(error);
    }
}
