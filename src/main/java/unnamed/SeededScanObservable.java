/*
 * Single that folds an upstream source into one result, starting from a fresh seed for each
 * subscriber. subscribeActual first obtains the seed from the supplier. It then subscribes a
 * SeedObserver that applies the accumulator to each upstream item and delivers the final value to
 * the observer.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class SeededScanObservable<T, R> extends SingleBase<R> {
    public final UpstreamSource source;
    public final Callable<R> seedSupplier;
    public final ThrowingBiFunction<R, ? super T, R> accumulator;

    public SeededScanObservable(UpstreamSource source, Callable seedSupplier, ThrowingBiFunction accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public final void subscribeActual(SingleValueObserver<? super R> observer) {
        Object seed;
        // A throwing or null seed supplier ends the subscriber with that error, and upstream is
        // never subscribed. Fatal errors are rethrown before the error is delivered.
        try {
            seed = this.seedSupplier.call();
            Preconditions.checkNotNull(seed, "The seedSupplier returned a null value");
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }

        SeededReduceSingle.SeedObserver seedObserver = new SeededReduceSingle.SeedObserver<>(observer, this.accumulator, seed);
        this.source.subscribe(seedObserver);
    }
}
