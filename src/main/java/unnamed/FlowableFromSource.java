/*
 * Adapts any ObservableSource into an io.reactivex Observable by forwarding each subscription
 * straight to the wrapped source, with no operators or scheduling added.
 */
package unnamed;

public final class FlowableFromSource<T> extends io.reactivex.Observable<T> {
    public final io.reactivex.ObservableSource<T> source;

    public FlowableFromSource(io.reactivex.ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(io.reactivex.Observer<? super T> observer) {
        this.source.subscribe(observer);
    }
}
