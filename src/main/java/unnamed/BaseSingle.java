/*
 * Base for an RxJava SingleSource. subscribe checks the observer, delegates to subscribeActual and
 * turns any non-fatal throwable other than a NullPointerException into a NullPointerException with
 * the original as cause. toObservable uses the subclass's own fuseToObservable when it implements
 * FuseToObservable, and otherwise wraps this in SingleToObservable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;

import io.reactivex.internal.operators.single.SingleToObservable;

public abstract class BaseSingle<T> implements SingleSource<T> {
    public abstract void subscribeActual(SingleObserver<? super T> observer);

    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex2) {
            // throwIfFatal rethrows VM-level errors such as OutOfMemoryError before any wrapping
            // happens.
            Exceptions.throwIfFatal(ex2);
            NullPointerException e = new NullPointerException("subscribeActual failed");
            e.initCause(ex2);
            throw e;
        }
    }

    public final Observable<T> toObservable() {
        if (this instanceof FuseToObservable) {
            return ((FuseToObservable) this).fuseToObservable();
        }
        return new SingleToObservable(this);
    }
}
