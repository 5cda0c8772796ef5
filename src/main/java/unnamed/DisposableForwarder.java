package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes completion and errors to downstream. The subscription goes into the shared reference
 * instead.
 */
public final class DisposableForwarder implements CompletionObserver  {
    public final AtomicReference<DisposableHandle> disposableRef;
    public final CompletionObserver downstream;

    public DisposableForwarder(AtomicReference<DisposableHandle> disposableRef, CompletionObserver downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    @Override
    public void onComplete()  {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(DisposableHandle disposable)  {
        // Swaps in the new disposable without disposing the old one. If the reference is already
        // disposed, the new one is disposed at once.
        DisposableHelper.replace(this.disposableRef, disposable);
    }
}
