package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptySingle extends qs5<Object> implements ct7<Object> {
    /**
     * One shared instance, which holds no state.
     */
    public static final EmptySingle INSTANCE = new EmptySingle();

    @Override
    public final Object call() {
        // Yields null because there is never an item.
        return null;
    }

    // Completes immediately without emitting anything.
    @Override
    public final void subscribeActual(gw5<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
