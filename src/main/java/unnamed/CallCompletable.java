package unnamed;

import com.airbnb.mvrx.BaseMvRxViewModel$a;

import io.reactivex.internal.functions.Functions;

public final class CallCompletable
        extends AbstractCompletable {

    public final BaseMvRxViewModel$a action;

    public CallCompletable(BaseMvRxViewModel$a function0) {
        this.action = function0;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        DisposableResource disposable = io.reactivex.disposables.a.a(Functions.b);
        // The observer gets the disposable before the action runs, so it can cancel mid-call.
        observer.onSubscribe(disposable);
        try {
            this.action.call();
        } catch (Throwable throwable) {
            LiveReportNavigator.throwIfFatal(throwable);
            // After disposal, errors go to RxPlugins instead of the observer, and completion is
            // not signalled.
            if (!disposable.isDisposed()) {
                observer.onError(throwable);
                return;
            }
            RxPlugins.reportUncaughtError(throwable);
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
