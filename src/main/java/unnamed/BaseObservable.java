/*
 * Base for an RxJava ObservableSource whose subclasses supply subscribeActual. subscribe rejects a
 * null observer, lets a NullPointerException from the subclass pass through, rethrows fatal
 * errors, and wraps any other throwable as the cause of a new NullPointerException.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

public abstract class BaseObservable<T> implements ObservableSource<T> {
    public abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex2) {
            Exceptions.throwIfFatal(ex2);
            NullPointerException e = new NullPointerException("subscribeActual failed");
            e.initCause(ex2);
            throw e;
        }
    }
}
