/*
 * Wraps a caller's Retrofit Callback so that results from the underlying call are not delivered
 * directly. Instead they are posted to the owning ExecutorCallbackCall's callbackExecutor, wrapped
 * in a ResponseRunnable or a FailureRunnable.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallbackDelegate<T> implements Callback<T> {
    public final ExecutorCallAdapterFactory.ExecutorCallbackCall<T> call;
    public final Callback<T> callback;

    public CallbackDelegate(ExecutorCallAdapterFactory.ExecutorCallbackCall<T> call, Callback<T> callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A successful response reaches a SuccessCallback's onSuccess at once on the calling
        // thread, before the executor-posted onResponse and in addition to it.
        if (response.isSuccessful()) {
            if (callback instanceof SuccessCallback) {
                ((SuccessCallback) callback).onSuccess(response);
            }
        }
        this.call.callbackExecutor.execute(new ResponseRunnable<>(this, response));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        this.call.callbackExecutor.execute(new FailureRunnable<>(this, t));
    }
}
