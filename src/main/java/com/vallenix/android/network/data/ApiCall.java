package com.vallenix.android.network.data;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import unnamed.ApiCallback;

/**
 * One Retrofit request handed to an {@link ApiCallback}: a successful response gives cache,
 * then onSuccess, with the body; an HTTP error or a failure gives onFailed. When the owner is a lifecycle owner,
 * the request is cancelled once it is destroyed and the callback is not called.
 */
public class ApiCall<T> {
    public final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    public void enqueue(Object owner, ApiCallback<T> callback) {
        if (owner instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    call.cancel();
                }
            });
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (callback == null || c.isCanceled()) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.cache(response.body());
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailed(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (callback != null && !c.isCanceled()) {
                    callback.onFailed(t);
                }
            }
        });
    }

    public void call(Object owner, ApiCallback<T> callback) {
        enqueue(owner, callback);
    }

    public void cancel() {
        call.cancel();
    }
}
