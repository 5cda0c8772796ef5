/*
 * Plugs into Retrofit so that a service method returning Call<Foo> gets a call whose asynchronous
 * callbacks run on AppContextHolder.MAIN_THREAD. get builds an adapter that wraps each Call in an
 * ExecutorCallbackCall. On that wrapper, enqueue routes results through CallbackDelegate, which
 * posts them to the executor. The synchronous and control methods pass straight through to the
 * wrapped call.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.internal.EverythingIsNonNull;

@EverythingIsNonNull
public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    public final HandlerExecutor callbackExecutor;

    public ExecutorCallAdapterFactory() {
        this.callbackExecutor = AppContextHolder.MAIN_THREAD;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Nullable
    public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so Retrofit
        // tries other factories.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // A raw Call has no type argument from which to read the body type, so it is rejected.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized"
                            + " as Call<Foo> or Call<? extends Foo>");
        }
        // Takes the upper bound of the first type argument, so Call<? extends Foo> yields Foo as
        // the response type.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);

        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                return new ExecutorCallbackCall<>(callbackExecutor, call);
            }
        };
    }

    public static final class ExecutorCallbackCall<T> implements Call<T> {
        public final HandlerExecutor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCallbackCall(HandlerExecutor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            // Fails before anything reaches the delegate, so a null callback is never wrapped or
            // enqueued.
            if (callback == null) throw new NullPointerException("callback == null");

            delegate.enqueue(new CallbackDelegate<>(this, callback));
        }

        @Override public boolean isExecuted() {
            return delegate.isExecuted();
        }

        /**
         * Skips the executor entirely: the response is returned on the caller's own thread.
         */
        @Override public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override public void cancel() {
            delegate.cancel();
        }

        @Override public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @SuppressWarnings("CloneDoesntCallSuperClone") // Performing deep clone.
        @Override
        public Call<T> clone() {
            // The copy shares the executor but wraps a fresh clone of the delegate, so it can run
            // on its own.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
