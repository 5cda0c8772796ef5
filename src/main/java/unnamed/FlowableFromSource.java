package unnamed;

/**
 * Each subscriber is passed straight to source.subscribe, with nothing added.
 */
public final class FlowableFromSource<T> extends qs5<T> {
    public final tv5<T> source;

    public FlowableFromSource(tv5<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(gw5<? super T> observer) {
        this.source.subscribe(observer);
    }
}
