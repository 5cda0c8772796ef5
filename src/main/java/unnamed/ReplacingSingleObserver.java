/*
 * Relays a Single's result to downstream while storing the upstream Disposable in a shared
 * AtomicReference. onSubscribe uses DisposableHelper.replace, which does not dispose the previous
 * value but disposes the new one if the holder is already disposed; success and error pass
 * straight to downstream, whose onSubscribe is never called here.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplacingSingleObserver<T> implements SingleObserver<T> {
    public final AtomicReference<Disposable> disposable;
    public final SingleObserver<? super T> downstream;

    public ReplacingSingleObserver(SingleObserver downstream, AtomicReference disposable) {
        this.disposable = disposable;
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace(this.disposable, d);
    }

    @Override
    public final void onSuccess(T value) {
        this.downstream.onSuccess(value);
    }
}
