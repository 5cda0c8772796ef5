/*
 * Emits a single value, the number of items the source produced, once the source completes.
 * subscribeActual wraps the downstream observer in a CountObserver, which increments a counter on
 * each onNext, passes errors straight through, and on completion emits the count and then
 * completes. The same observer is handed downstream as the Disposable and forwards dispose calls
 * to the upstream subscription.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CountObservable<T> extends Observable<Long> {

	public final ObservableSource<T> source;

	public CountObservable(ObservableSource<T> source) {
		this.source = source;
	}

	@Override
	public final void subscribeActual(Observer<? super Long> observer) {
		source.subscribe(new CountObserver(observer));
	}

	public static final class CountObserver implements Observer<Object>, Disposable {
		public final Observer<? super Long> downstream;
		public long count;
		public Disposable upstream;

		public CountObserver(Observer<? super Long> observer) {
			downstream = observer;
		}

		@Override
		public final void dispose() {
			upstream.dispose();
		}

		@Override
		public final boolean isDisposed() {
			return upstream.isDisposed();
		}

		@Override
		public final void onComplete() {
			// An empty source that completes at once emits 0.
			Long result = count;
			Observer<? super Long> observer = downstream;
			observer.onNext(result);
			observer.onComplete();
		}

		@Override
		public final void onError(Throwable throwable) {
			downstream.onError(throwable);
		}

		@Override
		public final void onNext(Object record) {
			++count;
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			// validate rejects a second subscription when upstream is already set, so only the
			// first one is stored and announced downstream.
			if (DisposableHelper.validate(upstream, disposable)) {
				upstream = disposable;
				downstream.onSubscribe(this);
			}
		}
	}
}
