/*
 * Singleton Observable that completes at once without items. As a ScalarCallable it returns null
 * from call, which RxJava operators read as an empty source and can handle without subscribing.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptySingle extends io.reactivex.Observable<Object> implements io.reactivex.internal.fuseable.ScalarCallable<Object> {
    public static final EmptySingle INSTANCE = new EmptySingle();

    @Override
    public final Object call() {
        return null;
    }

    // Completes immediately without emitting anything.
    @Override
    public final void subscribeActual(io.reactivex.Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
