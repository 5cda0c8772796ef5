/*
 * Single that hands its stored BridgeResult to each subscriber synchronously, with a no-op
 * disposable. It never signals an error.
 */
package unnamed;

import io.bridge.core.BridgeResult;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class BridgeResultSingle<T> extends Single<T> {

    public final BridgeResult result;
    public BridgeResultSingle(BridgeResult result) {
        super();
        this.result = result;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> subscriber) {
        subscriber.onSubscribe(EmptyDisposable.INSTANCE);
        // Unchecked cast to an erased T, so a mismatched type only fails where the observer uses
        // the value.
        subscriber.onSuccess((T) result);
    }
}
