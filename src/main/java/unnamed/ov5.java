/*
 * Reduces a source to at most one item. The inner observer a keeps the first element, and on
 * completion calls onSuccess with it, or onComplete if none arrived. A second element disposes
 * upstream and fails with IllegalArgumentException. The flag d blocks signals after the first
 * terminal one.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ov5<T> extends z75<T> {
    public final qs5 a;

    public ov5(qs5 source) {
        a = source;
    }

    @Override
    public final void c(d85<? super T> observer) {
        // The downstream gets this inner observer in onSubscribe, so disposing it reaches the
        // upstream handle b.
        a<T> parent = new a<>(observer);
        a.subscribe(parent);
    }

    public static final class a<T> implements gw5<T>, yw1 {
        public yw1 b;
        public T c;
        public boolean d;
        public final d85<? super T> a;

        public a(d85<? super T> downstream) {
            a = downstream;
        }

        @Override
        public final void dispose() {
            b.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return b.isDisposed();
        }

        @Override
        public final void onComplete() {
            if (d) {
                return;
            }
            d = true;
            T value = this.c;
            this.c = null;
            d85<? super T> downstream = a;
            if (value == null) {
                downstream.onComplete();
            } else {
                downstream.onSuccess(value);
            }
        }

        @Override
        public final void onError(Throwable e) {
            // An error after termination goes to sm7.b instead of the downstream, which has
            // already received its terminal signal.
            if (d) {
                sm7.b(e);
                return;
            }
            d = true;
            a.onError(e);
        }

        @Override
        public final void onNext(T value) {
            if (d) {
                return;
            }
            if (this.c != null) {
                d = true;
                // Upstream is disposed before the error so no more elements arrive; d is already
                // set, so any that did would be ignored.
                b.dispose();
                IllegalArgumentException e = new IllegalArgumentException("Sequence contains more than one element!");
                a.onError(e);
                return;
            }
            this.c = value;
        }

        @Override
        public final void onSubscribe(yw1 disposable) {
            if (DisposableHelper.validate(this.b, disposable)) {
                this.b = disposable;
                a.onSubscribe(this);
            }
        }
    }
}
