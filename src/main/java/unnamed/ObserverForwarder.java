/*
 * Adapts an Observer to a Consumer so each value given to accept reaches onNext; errors and
 * completion are not forwarded.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public final class ObserverForwarder<T> implements Consumer<T>
{
    public final Observer<T> downstream;

    public ObserverForwarder(final Observer<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void accept(final T t) throws Exception {
        this.downstream.onNext(t);
    }
}
