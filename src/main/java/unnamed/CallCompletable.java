/*
 * Completable that runs a callable on subscribe and signals either completion or the thrown error,
 * discarding the callable's return value.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;



public final class CallCompletable
        extends Completable {

    public final Callable<?> action;

    public CallCompletable(Callable<?> function0) {
        this.action = function0;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        Disposable disposable = Disposables.empty();
        // The empty disposable is handed over first, so the observer may dispose at any point;
        // disposal does not stop the call but suppresses the terminal signal.
        observer.onSubscribe(disposable);
        try {
            this.action.call();
        } catch (Throwable throwable) {
            // Fatal throwables are rethrown here instead of being delivered to the observer.
            Exceptions.throwIfFatal(throwable);
            if (!disposable.isDisposed()) {
                observer.onError(throwable);
                return;
            }
            // Once disposed, the observer can no longer take the error, so it goes to the global
            // RxJava error handler instead.
            RxJavaPlugins.onError(throwable);
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
