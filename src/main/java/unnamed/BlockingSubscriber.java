package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

/**
 * An observer a thread waits on (as a latch of the given count): it keeps the upstream, and
 * subclasses store the value or error and count down; completion counts down.
 */
public abstract class BlockingSubscriber<T> extends CountDownLatch implements Observer<T> {
    public T value;
    public Throwable error;
    public Disposable upstream;

    public BlockingSubscriber(int count) {
        super(count);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}
