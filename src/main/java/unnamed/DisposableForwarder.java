/*
 * Passes completion and errors straight to a downstream observer. It does not hand the upstream
 * disposable downstream; instead it stores it in a shared AtomicReference, so whoever owns that
 * reference controls cancellation.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableForwarder implements io.reactivex.CompletableObserver  {
    public final AtomicReference<io.reactivex.disposables.Disposable> disposableRef;
    public final io.reactivex.CompletableObserver downstream;

    public DisposableForwarder(AtomicReference<io.reactivex.disposables.Disposable> disposableRef, io.reactivex.CompletableObserver downstream) {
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
    public void onSubscribe(io.reactivex.disposables.Disposable disposable)  {
        // DisposableHelper.replace swaps in the new disposable without disposing the old one; if
        // the reference is already disposed, the incoming one is disposed instead.
        DisposableHelper.replace(this.disposableRef, disposable);
    }
}
