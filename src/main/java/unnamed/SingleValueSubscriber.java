/*
 * Blocking subscriber that keeps only the first value it sees. Once the value arrives, it disposes
 * the upstream and releases the waiter.
 */
package unnamed;

public final class SingleValueSubscriber<T> extends BlockingSubscriber<T> {
    public SingleValueSubscriber(int count) {
        super(count);
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error is recorded only when no value has arrived yet, but the latch is counted down
        // either way.
        if (this.value == null) {
            this.error = throwable;
        }
        countDown();
    }

    @Override
    public final void onNext(T t) {
        // Values after the first are ignored, and disposing upstream stops further emissions.
        if (this.value == null) {
            this.value = t;
            this.upstream.dispose();
            countDown();
        }
    }
}
