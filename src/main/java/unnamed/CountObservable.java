package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CountObservable<T> extends UpstreamObservable<T, Long> {

	public CountObservable(ObservableSource2 source) {
		super(source);
	}

	@Override
	public final void subscribeActual(Observer2<? super Long> observer) {
		source.subscribe(new CountObserver(observer));
	}

	public static final class CountObserver implements Observer2<Object>, Disposable2 {
		public final Observer2<? super Long> downstream;
		/**
		 * Not synchronized. Relies on onNext calls arriving one at a time.
		 */
		public long count;
		public Disposable2 upstream;

		public CountObserver(Observer2<? super Long> observer) {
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
			// The count goes out only at completion, then completion follows. An empty source
			// emits 0.
			Long result = count;
			Observer2<? super Long> observer = downstream;
			observer.onNext(result);
			observer.onComplete();
		}

		@Override
		public final void onError(Throwable throwable) {
			// On error, no count is emitted.
			downstream.onError(throwable);
		}

		@Override
		public final void onNext(Object record) {
			++count;
		}

		@Override
		public final void onSubscribe(Disposable2 disposable) {
			// A second onSubscribe is rejected and its disposable disposed. The first upstream
			// stays.
			if (DisposableHelper.validate(upstream, disposable)) {
				upstream = disposable;
				downstream.onSubscribe(this);
			}
		}
	}
}
